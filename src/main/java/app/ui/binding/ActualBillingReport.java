/*
 * Binds a layout with a root LinearLayout and two text views and has no variables, so its only job
 * is to track whether a rebind is pending. Creation and invalidateAll mark it dirty, and
 * executeBindings clears the flag without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

/**
 * Binds actul_billing_report: the root at slot 0 and 2 views by id.
 */
public class ActualBillingReport extends SalesReportBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.customer, 1);
        viewIds.put(R.id.volume, 2);
    }
    // views
    private final LinearLayout rootLayout;

    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public ActualBillingReport(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array: the root in slot 0 and the views registered under
        // customer and volume in slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private ActualBillingReport(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag tags the root with this binding so the
        // binding can be found again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value makes hasPendingBindings report true until executeBindings resets
            // it to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, so no variable can be set on this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
