/*
 * Binds a layout with a root LinearLayout and eight text views found by id, and passes the text
 * views to ActivityListSelectorBinding. There are no included layouts, variables or observed
 * fields. So invalidateAll only sets the dirty flag and requests a rebind, executeBindings only
 * clears it, and hasPendingBindings reports that flag alone.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class CustomerDetailsBinding5 extends ActivityListSelectorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot from 1 to 8; slot 0 is the root, which is why mapBindings
        // below is given 9.
        sViewsWithIds.put(R.id.basic_customer_details, 1);
        sViewsWithIds.put(R.id.application, 2);
        sViewsWithIds.put(R.id.good_practices, 3);
        sViewsWithIds.put(R.id.improvement_needed, 4);
        sViewsWithIds.put(R.id.current_product, 5);
        sViewsWithIds.put(R.id.product_suggesstion, 6);
        sViewsWithIds.put(R.id.site_notes, 7);
        sViewsWithIds.put(R.id.view_reports, 8);
    }

    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;

    public CustomerDetailsBinding5(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CustomerDetailsBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 2 goes
        // first and slot 1 second. A new base parameter needs a matching cast here, and the cast
        // type must match the view class in the layout or construction throws ClassCastException.
        // The 0 is the count of local observed fields.
        super(bindingComponent, root, 0
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[2]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[1]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[5]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[3]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[4]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[6]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[7]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[8]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock because a plain 64-bit write without volatile or a lock is
            // not guaranteed atomic, and executeBindings clears the same field.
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
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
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
