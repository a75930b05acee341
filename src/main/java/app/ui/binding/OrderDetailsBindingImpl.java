/*
 * Binds the order details layout, which has a header-title include and a toolbar include, and
 * hands both includes and the views found by id to the base class. Its own state is a dirty flag.
 * Every binding operation covers that flag and both includes: a pass clears the flag and then runs
 * each include, and the pending check returns true if the flag or either include has work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomEditText;
import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class OrderDetailsBindingImpl extends B2CReportBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots. The header-title include inside the root (slot 0) goes to slot 3, and the
        // toolbar include inside slot 1 goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"header_title"}, new int[] {3}, new int[] {R.layout.header_title});
        sIncludes.setIncludes(1, new String[] {"toolbarlayout"}, new int[] {2}, new int[] {R.layout.toolbarlayout});
        // Ids fill slots 4 to 15; note that the view with id txt_ is the one stored in slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_cname, 4);
        sViewsWithIds.put(R.id.ll_cname, 5);
        sViewsWithIds.put(R.id.customer_name, 6);
        sViewsWithIds.put(R.id.txt_, 7);
        sViewsWithIds.put(R.id.ll_startdate, 8);
        sViewsWithIds.put(R.id.event_date, 9);
        sViewsWithIds.put(R.id.order_list, 10);
        sViewsWithIds.put(R.id.order_promotion, 11);
        sViewsWithIds.put(R.id.order_merchandising, 12);
        sViewsWithIds.put(R.id.lt_comment, 13);
        sViewsWithIds.put(R.id.comment, 14);
        sViewsWithIds.put(R.id.save, 15);
    }
    // views
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public OrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Sixteen must cover slots 0 through 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private OrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to the header-title binding and slot 2 to the toolbar binding, matching
        // the include table; the other casts follow the base constructor's order, not the slot
        // numbers.
        super(bindingComponent, root, 2
            , (CustomEditText) bindings[14]
            , (CustomTextViewNormal) bindings[6]
            , (CustomTextViewNormal) bindings[9]
            , (app.ui.binding.HeaderTitleBinding) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[13]
            , (RecyclerView) bindings[10]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[11]
            , (CustomButtom) bindings[15]
            , (app.ui.binding.ImageTitleBinding) bindings[2]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[4]
            );
        // Both containers were located by their tags, so the tags are cleared once mapping is
        // done.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes the binding retrievable from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag first means an invalidation that arrives while the includes are
            // running stays recorded.
            mDirtyFlags = 0;
        }
        // Runs the pending work of each include; this binding sets no view values of its own.
        ViewDataBinding.executeBindingsOn(header);
        ViewDataBinding.executeBindingsOn(footer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The local flag is read under the lock; the two includes are checked after it is
            // released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets the flag to a single nonzero bit so hasPendingBindings() reports work; both includes are
            // invalidated as well.
            mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated before the rebind is requested, so the coming pass finds
        // them dirty.
        header.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }
}
