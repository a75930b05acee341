/*
 * Binds a list screen whose RelativeLayout root holds a RecyclerView, a LinearLayout and a
 * CustomButtom found by id, with no included layouts and no variables. mapBindings fills a
 * four-slot array that the private constructor hands to ContinueListBinding. With nothing to bind,
 * executeBindings only resets the dirty flags.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomButtom;
import com.lead.pm.nr.R;

public class MerchandisingListBinding extends ContinueListBinding {

    /**
     * Null means the layout has no includes, so mapBindings locates views only through
     * sViewsWithIds.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.merchadising_list, 1);
        sViewsWithIds.put(R.id.lt_button, 2);
        sViewsWithIds.put(R.id.btn_continue, 3);
    }

    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mRootLayout;

    public MerchandisingListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private MerchandisingListBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View view,
            Object[] bindings) {
        // The views are passed in base-constructor order, not slot order: slot 3 (btn_continue),
        // then slot 2 (lt_button), then slot 1 (merchadising_list).
        super(
                bindingComponent,
                view,
                0,
                (CustomButtom) bindings[3],
                (android.widget.LinearLayout) bindings[2],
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
            // Any nonzero value makes hasPendingBindings report true until the next
            // executeBindings.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
