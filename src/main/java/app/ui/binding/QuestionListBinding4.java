/*
 * Binds a question list screen: a RecyclerView, a continue LinearLayout and a button, passed by
 * slot to BottomListBinding, under a RelativeLayout root whose tag is cleared here. There are no
 * variables or includes, so the class only keeps a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomButtom;
import com.lead.pm.nr.R;

public class QuestionListBinding4 extends BottomListBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slots 1 to 3 of the four-entry array come from ids. btn_continue at slot 2 is the view
        // cast to LinearLayout, and cont at slot 3 is the one cast to CustomButtom.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.question_list, 1);
        viewIdMap.put(R.id.btn_continue, 2);
        viewIdMap.put(R.id.cont, 3);
    }
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public QuestionListBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                includedLayouts, viewIdMap));
    }
    private QuestionListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (CustomButtom) bindings[3]
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Read under the instance lock, which is the same lock that executeBindings and
        // invalidateAll hold when they write the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
