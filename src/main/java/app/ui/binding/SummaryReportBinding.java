/*
 * Binds a summary report layout that includes two sub-layouts: an activity list selector inside
 * the LinearLayout at slot 1 and a toolbar inside the one at slot 2. mapBindings fills a 24-slot
 * array. It holds the three container layouts at slots 0 to 2, the two included bindings at 3 and
 * 4, and 19 id-bearing views at 5 to 23. Checking, invalidating and executing pending work are
 * also applied to the toolbar binding kept here and to the inherited toolbarBinding, so the whole
 * tree rebinds together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class SummaryReportBinding extends DetailsTableBinding  {

    /**
     * For each container slot, records which layout is included, under which name, and in which
     * slot its binding is stored.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The count of 24 matches the array size given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Container slot 1 holds actvity_list_selector, whose binding goes to slot 4 and is passed
        // to the superclass as an ActivityListSelectorBinding.
        sIncludes.setIncludes(1, new String[] {"actvity_list_selector"}, new int[] {4}, new int[] {R.layout.actvity_list_selector});
        // Container slot 2 holds toolbarlayout, whose binding goes to slot 3 and is kept in
        // toolbarBinding3.
        sIncludes.setIncludes(2, new String[] {"toolbarlayout"}, new int[] {3}, new int[] {R.layout.toolbarlayout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_subtitle, 5);
        sViewsWithIds.put(R.id.report_view, 6);
        sViewsWithIds.put(R.id.tablelist, 7);
        sViewsWithIds.put(R.id.txt_product, 8);
        sViewsWithIds.put(R.id.txt_premium, 9);
        sViewsWithIds.put(R.id.text3, 10);
        sViewsWithIds.put(R.id.total_application, 11);
        sViewsWithIds.put(R.id.in_use_application, 12);
        sViewsWithIds.put(R.id.total_good_pratices, 13);
        sViewsWithIds.put(R.id.in_use_good_practices, 14);
        sViewsWithIds.put(R.id.total_improvement, 15);
        sViewsWithIds.put(R.id.in_ues_improvemnet, 16);
        sViewsWithIds.put(R.id.total_current_product, 17);
        sViewsWithIds.put(R.id.in_use_current_product, 18);
        sViewsWithIds.put(R.id.total_suggessted_product, 19);
        sViewsWithIds.put(R.id.in_use_suggessted_product, 20);
        sViewsWithIds.put(R.id.dot, 21);
        sViewsWithIds.put(R.id.material, 22);
        sViewsWithIds.put(R.id.download_en, 23);
    }
    // views
    private final LinearLayout topLayout;
    private final LinearLayout middleLayout;
    private final LinearLayout bottomLayout;
    /**
     * The included toolbar's binding, which is checked, invalidated and executed together with
     * this one.
     */
    private final ImageTitleBinding toolbarBinding3;

    private long mDirtyFlags = -1L;

    public SummaryReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private SummaryReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[6] is cast only to View, so report_view may be any view type. The ImageViews
        // for dot (21) and download_en (23) are passed first.
        super(bindingComponent, root, 1
            , (ImageView) bindings[21]
            , (ImageView) bindings[23]
            , (CustomTextViewNormal) bindings[16]
            , (CustomTextViewNormal) bindings[12]
            , (CustomTextViewNormal) bindings[18]
            , (CustomTextViewNormal) bindings[14]
            , (CustomTextViewNormal) bindings[20]
            , (CustomTextViewNormal) bindings[22]
            , (View) bindings[6]
            , (ActivityListSelectorBinding) bindings[4]
            , (TableLayout) bindings[7]
            , (CustomTextView) bindings[10]
            , (CustomTextViewNormal) bindings[11]
            , (CustomTextViewNormal) bindings[17]
            , (CustomTextViewNormal) bindings[13]
            , (CustomTextViewNormal) bindings[15]
            , (CustomTextViewNormal) bindings[19]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[5]
            );
        this.topLayout = (LinearLayout) bindings[0];
        this.topLayout.setTag(null);
        this.middleLayout = (LinearLayout) bindings[1];
        this.middleLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[2];
        this.bottomLayout.setTag(null);
        this.toolbarBinding3 = (ImageTitleBinding) bindings[3];
        // Registers the toolbar as a binding contained in this one, so a rebind it requests is
        // routed through this binding.
        setContainedBinding(toolbarBinding3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending for this layout.
        if (toolbarBinding3.hasPendingBindings()) {
            return true;
        }
        // toolbarBinding is an inherited field and is dereferenced here without a null check.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is nonzero, so hasPendingBindings reports true until executeBindings resets the
            // flag.
            mDirtyFlags = 0x2L;
        }
        // The included bindings are invalidated before this binding requests its own rebind.
        toolbarBinding3.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work right after this layout clears its own flag.
        ViewDataBinding.executeBindingsOn(toolbarBinding3);
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
