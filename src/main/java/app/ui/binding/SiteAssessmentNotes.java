package app.ui.binding;

import android.view.View;

import com.lead.pm.nr.R;

/**
 * Binding with two included layouts that are kept in step with this one.
 */
public class SiteAssessmentNotes extends AppListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewIds;
    static {
        // 12 slots: the root, contentLayout, two includes and eight id-mapped views. It must equal
        // the count passed to mapBindings.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The list-selector include sits inside the root, slot 0, and gets slot 3.
        includedLayouts.setIncludes(0, 
            new String[] {"actvity_list_selector"},
            new int[] {3},
            new int[] {R.layout.actvity_list_selector});
        // The toolbar include sits inside slot 1, contentLayout, and gets slot 2.
        includedLayouts.setIncludes(1, 
            new String[] {"toolbarlayout"},
            new int[] {2},
            new int[] {R.layout.toolbarlayout});
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.previousScreen, 4);
        viewIds.put(R.id.nextScreen, 5);
        viewIds.put(R.id.txt_subtitle, 6);
        viewIds.put(R.id.report_view, 7);
        viewIds.put(R.id.create_notes, 8);
        viewIds.put(R.id.notes_list, 9);
        viewIds.put(R.id.btn_continue, 10);
        viewIds.put(R.id.btn_save, 11);
    }
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.LinearLayout contentLayout;

    public SiteAssessmentNotes(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIds));
    }
    private SiteAssessmentNotes(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one per include, using dirty bits 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[10]
            , (com.priromex.lead.shell.utility.CustomButtom) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (ImageTitleBinding) bindings[2]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[4]
            , (android.view.View) bindings[7]
            , (ActivityListSelectorBinding) bindings[3]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[6]
            );
        // initialize components
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is 1 << 2, this binding's own bit after the two include fields.
                mDirtyFlags = 0x4L;
        }
        // Both includes are refreshed along with this binding, so their views don't fall behind.
        toolbarInclude.invalidateAll();
        listSelectorInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include makes this binding pending too.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (listSelectorInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the includes run, so an invalidation during their run is not lost.
            mDirtyFlags = 0L;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarInclude);
        androidx.databinding.ViewDataBinding.executeBindingsOn(listSelectorInclude);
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
