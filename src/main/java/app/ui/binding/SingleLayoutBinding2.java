/*
 * Binds a layout that has a single LinearLayout and no id views or includes: mapBindings fills one
 * slot, and SingleLayoutBinding stores it as container. The lifecycle methods only set or clear
 * mDirtyFlags, since nothing is data-bound and no variable is accepted.
 */
package app.ui.binding;

import android.view.View;

public class SingleLayoutBinding2 extends SingleLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * A null map works here because the root in slot 0 is the only view that gets mapped.
     */
    private static final android.util.SparseIntArray viewIds = null;
    private long mDirtyFlags = -1L;

    public SingleLayoutBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIds));
    }
    private SingleLayoutBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass keeps slot 0 as container, so the tag is cleared through that field
        // after super returns.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // initialize components
        this.container.setTag(null);
        // This registers the binding on the root view so the library can look it up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending; 0x1 is enough when there are no observed
                // fields.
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
            mDirtyFlags = 0L;
        }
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
