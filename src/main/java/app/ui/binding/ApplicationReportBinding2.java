/*
 * Connects a details-table layout to its views. The public constructor walks the root with
 * mapBindings into a 24-slot array. The private constructor hands most slots to the superclass,
 * keeps the three tagged LinearLayouts and the included toolbar binding, and marks everything
 * dirty. The layout declares no variables or observed fields, so a rebind clears the dirty flag
 * and then runs the two included bindings. dirtyFlags is guarded by the instance lock, and
 * hasPendingBindings also asks both included bindings.
 */
package app.ui.binding;

import com.lead.pm.nr.R;

public class ApplicationReportBinding2  extends DetailsTableBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 to 2 are the tagged containers, 3 and 4 are the included layouts, and 5
        // to 23 are views found by id. A count that does not match the indices below leaves slots
        // null and breaks the casts in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The list selector layout included inside container slot 1 is bound into slot 4, and the
        // toolbar layout inside slot 2 is bound into slot 3.
        sIncludes.setIncludes(1, new String[] {"actvity_list_selector"},
            new int[] {4},
            new int[] {R.layout.actvity_list_selector});
        sIncludes.setIncludes(2, new String[] {"toolbarlayout"},
            new int[] {3},
            new int[] {R.layout.toolbarlayout});
        // Maps each view id to its slot. For example R.id.dot lands in slot 21, which the
        // constructor passes as the first ImageView argument.
        sViewsWithIds = new android.util.SparseIntArray();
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
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout headerContainer;
    /**
     * Binding of the layout included into slot 3, kept so that executeBindings, hasPendingBindings
     * and invalidateAll can reach it.
     */
    @androidx.annotation.Nullable
    private final ImageTitleBinding toolbar;
    /**
     * Slot 1, the container that holds the included list selector layout.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout bodyContainer;
    /**
     * Slot 2, the container that holds the included toolbar layout.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout footerContainer;
    // dirty flag
    private long dirtyFlags = -1L;

    /**
     * mapBindings fills the 24 slots from the view tree using the include and id tables above, and
     * the array goes straight to the private constructor.
     */
    public ApplicationReportBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull final android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the superclass parameter expects, so a view of another type
     * throws ClassCastException here. The 1 is the local field count.
     */
    private ApplicationReportBinding2(androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final java.lang.Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[16]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[12]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[18]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[14]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[20]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[22]
            , (android.view.View) bindings[6]
            , (ActivityListSelectorBinding) bindings[4]
            , (android.widget.TableLayout) bindings[7]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[10]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[11]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[17]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[13]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[15]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[19]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[9]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[8]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[5]
            );
        this.headerContainer = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.headerContainer.setTag(null);
        this.bodyContainer = (android.widget.LinearLayout) bindings[1];
        this.bodyContainer.setTag(null);
        this.footerContainer = (android.widget.LinearLayout) bindings[2];
        this.footerContainer.setTag(null);
        this.toolbar = (ImageTitleBinding) bindings[3];
        // Marks the toolbar binding as contained by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.toolbar);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Runs last because it touches both included bindings, which must already be assigned.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        // The flag is cleared before the children run, so an invalidation that arrives during them
        // survives for the next pass.
        synchronized(this) {
                dirtyFlags = 0L;
        }
        // This layout has no expressions of its own, so the rebind consists only of these two
        // included bindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        // dirtyFlags starts at -1, so this reports pending until the first executeBindings. The
        // children are asked only after the lock is released.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the bit one above the single local field slot passed to the superclass. Any
            // non-zero value makes hasPendingBindings return true.
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        toolbarBinding.invalidateAll();
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    /**
     * No variables are declared, so every id is refused with false and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
