package app.ui.binding;

import android.view.View;

import com.lead.pm.nr.R;

/**
 * Binding with no variables and no includes. With no local fields, 0x1 is the only mask bit and
 * marks a full rebind.
 */
public class SiteUniProductChildSw600dp extends TripleTextBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.application, 1);
        viewsWithIds.put(R.id.brand, 2);
        viewsWithIds.put(R.id.product, 3);
    }
    // pending-rebind bit mask
    private long dirtyFlags;
    // views
    private final android.widget.LinearLayout mboundView0;

    public SiteUniProductChildSw600dp(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root LinearLayout at 0 and the three text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private SiteUniProductChildSw600dp(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[1]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[2]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[3]
            );
        // -1L marks every bit dirty until invalidateAll narrows it.
        this.dirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // No values to push into views, so clearing the mask is the whole rebind.
                this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, because a full rebind supersedes any pending bit.
            this.dirtyFlags = 0x1L;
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
