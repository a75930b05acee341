/*
 * Binds a customer-visit list screen. mapBindings fills 9 slots: the root (0), two included layout
 * bindings (1 and 2) and six id-mapped views (3 to 8), which the ListScreenBinding3 constructor
 * receives in its own order. A pass clears the local dirty word and then runs the two included
 * bindings. The binding reports pending work if any of the three is dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class CustomerVisitBinding2 extends ListScreenBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 9 must equal the slot count passed to mapBindings below; both includes sit directly
        // under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"editedtoolbarlayout", "header_title"}, new int[]{1, 2}, new int[]{R.layout.editedtoolbarlayout, R.layout.header_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customer_name, 3);
        sViewsWithIds.put(R.id.accompained, 4);
        sViewsWithIds.put(R.id.visited, 5);
        sViewsWithIds.put(R.id.customer_list, 6);
        sViewsWithIds.put(R.id.lt_continue, 7);
        sViewsWithIds.put(R.id.work_with_call_button1, 8);
    }

    // views
    private final LinearLayout mRootView;
    private long mDirtyFlags = -1;

    public CustomerVisitBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CustomerVisitBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: slot 4 (accompained) comes first and slot 8
        // last, and the included bindings are passed as slot 2, then slot 1.
        super(bindingComponent, root, 2, (CustomTextView) bindings[4], (RecyclerView) bindings[6], (CustomTextView) bindings[3], (HeaderTitleBinding) bindings[2], (ImagePairBinding) bindings[1], (LinearLayout) bindings[7], (CustomTextView) bindings[5], (CustomTextView) bindings[8]);
        // initialize
        this.mRootView = (LinearLayout) bindings[0];
        // Removes the tag that mapBindings matched the root by; setRootTag then attaches this
        // binding to the root view.
        this.mRootView.setTag(null);
        // bind
        setRootTag(root);
        // invalidate all
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The toolbar runs before the header, and executeBindingsOn has each child execute its own
        // pending bindings.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.headerTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (headerTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets one bit so hasPendingBindings returns true, then invalidates both children so
            // that the next pass also rebinds everything in them.
            this.mDirtyFlags = 0x4L;
        }
        this.toolbar.invalidateAll();
        this.headerTitle.invalidateAll();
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
