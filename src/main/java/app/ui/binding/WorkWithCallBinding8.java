/*
 * Binds a work-with-call list screen: a LinearLayout root, editedtoolbarlayout and header_title
 * includes, and four id views (report_view, a title text, a RecyclerView and a CustomTextView with
 * a button id). The constructor maps seven slots, passes the typed views to ContentBinding2 and
 * invalidates. The lifecycle methods handle mDirtyFlags first and then titleInclude and
 * headerInclude in that order.
 */
package app.ui.binding;

import android.view.View;

import com.lead.pm.nr.R;

public class WorkWithCallBinding8 extends ContentBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewIds;
    static {
        // The slot plan is 0 for the root, 1 editedtoolbarlayout, 2 header_title and 3 to 6 from
        // viewIds, with both includes directly under slot 0.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, 
            new String[] {"editedtoolbarlayout", "header_title"},
            new int[] {1, 2},
            new int[] {R.layout.editedtoolbarlayout, R.layout.header_title});
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.report_view, 4);
        viewIds.put(R.id.work_with_call_button1, 6);
        viewIds.put(R.id.work_with_list, 5);
        viewIds.put(R.id.worl_call_titile1, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;

    public WorkWithCallBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }
    private WorkWithCallBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count is 2. Slot 2 goes first, as HeaderTitleBinding, and slot 1
        // second, as ImagePairBinding, following the superclass parameter order.
        super(bindingComponent, root, 2
            , (HeaderTitleBinding) bindings[2]
            , (ImagePairBinding) bindings[1]
            , (android.view.View) bindings[4]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[3]
            );
        // initialize components
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleInclude.invalidateAll();
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first true, so an include is only asked when this binding's own flags
        // are 0.
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is reset before the includes execute, so an invalidation that arrives
            // during their pass is not lost.
            mDirtyFlags = 0L;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleInclude);
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerInclude);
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
