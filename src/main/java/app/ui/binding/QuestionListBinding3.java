/*
 * Maps a four-slot layout that has no includes and passes the views to BottomListBinding. Slot 0
 * is the root RelativeLayout, and slots 1 to 3 are a RecyclerView, a LinearLayout and a
 * CustomButtom found by id. With no children or variables, invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear this binding's own dirty word.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomButtom;
import com.lead.pm.nr.R;

public class QuestionListBinding3 extends BottomListBinding{

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There is no include table, so mapBindings fills slots only from the root tag and the
        // three ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // question_list maps to slot 1, btn_continue to slot 2 and cont to slot 3.
        sViewsWithIds.put(R.id.question_list, 1);
        sViewsWithIds.put(R.id.btn_continue, 2);
        sViewsWithIds.put(R.id.cont, 3);
    }

    // views
    @NonNull
    private final RelativeLayout mRootLayout;

    public QuestionListBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 covers slot 0 and the three id-mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QuestionListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. Slot 2 is cast to LinearLayout and slot 3 to CustomButtom,
        // and the order follows BottomListBinding's parameters rather than the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (CustomButtom) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the mapping tag from the root taken from slot 0.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 replaces the all-ones initial value, and requestRebind schedules the
                // bind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the word is all that a bind does here, because no view depends on any data.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never request a rebind.
        return false;
    }
}
