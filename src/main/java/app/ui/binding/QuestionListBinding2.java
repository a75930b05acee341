/*
 * Binds a list screen whose RelativeLayout root holds a RecyclerView and two more views found by
 * id, with no included layouts and no variables. The private constructor passes the cast slots to
 * BottomListBinding, and the lifecycle methods only set, test and clear a dirty flag.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class QuestionListBinding2 extends BottomListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.question_list, 1);
        sViewsWithIds.put(R.id.btn_continue, 2);
        sViewsWithIds.put(R.id.cont, 3);
    }

    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mRootLayout;

    public QuestionListBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private QuestionListBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View view,
            Object[] bindings) {
        // Slot 2 (id btn_continue) is cast to LinearLayout and slot 3 (id cont) to CustomButtom.
        // The layout must declare those ids with these types, or construction throws
        // ClassCastException.
        super(
                bindingComponent,
                view,
                0,
                (android.widget.LinearLayout) bindings[2],
                (com.priromex.lead.shell.utility.CustomButtom) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        mRootLayout = (android.widget.RelativeLayout) bindings[0];
        mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 keeps hasPendingBindings true until executeBindings sets the flags back to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
