package app.ui.binding;

import android.view.View;

import com.lead.pm.nr.R;

/**
 * No local fields, so 0x1 marks a full rebind. Both includes are private here, each inside its own
 * LinearLayout.
 */
public class CurrentIssuesSiteasSw600dp extends DualTextBinding {

    /**
     * Nine slots, 0 to 8. The toolbar include sits in the view at index 1 and fills slot 3. The
     * list-selector include sits in the view at index 2 and fills slot 4.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes.setIncludes(1, new String[]{"toolbarlayout"}, new int[]{3}, new int[]{R.layout.toolbarlayout});
        includes.setIncludes(2, new String[]{"actvity_list_selector"}, new int[]{4}, new int[]{R.layout.actvity_list_selector});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.txt_subtitle, 5);
        viewsWithIds.put(R.id.report_view, 6);
        viewsWithIds.put(R.id.previousScreen, 7);
        viewsWithIds.put(R.id.nextScreen, 8);
    }
    // pending-rebind bit mask
    private long dirtyFlags;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final app.ui.binding.ImageTitleBinding toolbar;
    private final android.widget.LinearLayout mboundView2;
    private final app.ui.binding.ActivityListSelectorBinding listSelector;

    public CurrentIssuesSiteasSw600dp(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 9 must equal the IncludedLayouts size and cover slot 8, the highest used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private CurrentIssuesSiteasSw600dp(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets only the four plain views. The includes never reach it.
        super(bindingComponent, root, 0
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[8]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[7]
            , (android.view.View) bindings[6]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[5]
            );
        // Every bit is dirty until invalidateAll narrows it to 0x1.
        this.dirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (app.ui.binding.ImageTitleBinding) bindings[3];
        // Contained includes route their rebind requests through this binding.
        setContainedBinding(this.toolbar);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.listSelector = (app.ui.binding.ActivityListSelectorBinding) bindings[4];
        setContainedBinding(this.listSelector);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
        // The toolbar is bound before the list selector on each pass.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.listSelector);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Either include with pending work makes this binding report pending. Both are checked
        // after this lock is released.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (listSelector.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        // Both includes are invalidated before the single rebind request, so one pass refreshes
        // all three bindings.
        toolbar.invalidateAll();
        listSelector.invalidateAll();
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
