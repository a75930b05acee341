/*
 * Binds a customer list screen whose root LinearLayout includes two layouts, editedtoolbarlayout
 * and header_title. The root also holds four CustomTextView views, a RecyclerView and a
 * LinearLayout, each looked up by id. The public constructor has mapBindings fill a nine-slot
 * array, and the private one casts each slot and hands it to the ListScreenBinding3 constructor.
 * After that, executeBindings, invalidateAll and hasPendingBindings each act on this binding's
 * dirty flags and then pass on to the two included bindings, toolbar and headerTitle.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class CustomerListBinding extends ListScreenBinding3 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Both layouts are included directly in the root, slot 0. editedtoolbarlayout lands in
        // slot 1 and is cast to ImagePairBinding; header_title lands in slot 2 and is cast to
        // HeaderTitleBinding.
        sIncludes.setIncludes(0, new String[]{"editedtoolbarlayout", "header_title"},
                new int[]{1, 2}, new int[]{R.layout.editedtoolbarlayout, R.layout.header_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customer_name, 3);
        sViewsWithIds.put(R.id.accompained, 4);
        sViewsWithIds.put(R.id.visited, 5);
        sViewsWithIds.put(R.id.customer_list, 6);
        sViewsWithIds.put(R.id.lt_continue, 7);
        sViewsWithIds.put(R.id.work_with_call_button1, 8);
    }

    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mRootLayout;

    public CustomerListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private CustomerListBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View view,
            Object[] bindings) {
        // Each cast must fit the type the layout declares for that slot, otherwise this
        // constructor throws ClassCastException.
        super(
                bindingComponent,
                view,
                2,
                (com.priromex.lead.shell.utility.CustomTextView) bindings[4],
                (androidx.recyclerview.widget.RecyclerView) bindings[6],
                (com.priromex.lead.shell.utility.CustomTextView) bindings[3],
                (HeaderTitleBinding) bindings[2],
                (ImagePairBinding) bindings[1],
                (android.widget.LinearLayout) bindings[7],
                (com.priromex.lead.shell.utility.CustomTextView) bindings[5],
                (com.priromex.lead.shell.utility.CustomTextView) bindings[8]);
        mRootLayout = (android.widget.LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are reset under the lock before either included binding runs, so an
            // invalidateAll from another thread during that work sets them again and is not lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(headerTitle);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is bit 2; any nonzero value keeps hasPendingBindings true until executeBindings
            // resets the flags to 0.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        headerTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first included binding that reports pending work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (headerTitle.hasPendingBindings()) {
            return true;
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
