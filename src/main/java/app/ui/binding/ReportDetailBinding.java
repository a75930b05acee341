/*
 * Binds a large report layout with two included sub-layouts. mapBindings fills a 52-slot array:
 * slot 0 is the root, slots 1 and 2 are containers wrapping the includes, slots 3 and 4 are the
 * included bindings, and slots 5 to 51 are views found by id. The private constructor passes most
 * slots to the DetailsFormBinding base and keeps the root, the containers and the toolbar binding
 * itself. invalidateAll, hasPendingBindings and executeBindings each act on this binding's own
 * flag and then on toolbarLayoutBinding and the inherited nestedBinding, so a parent pass also
 * covers both children.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class ReportDetailBinding extends DetailsFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        // Sized 52 to match the slot count given to mapBindings. Each setIncludes entry says that
        // inside the container at the first index, the include with the given tag becomes a child
        // binding at the given slot, inflated from the given layout. So actvity_list_selector
        // inside slot 1 goes to slot 4, and toolbarlayout inside slot 2 goes to slot 3.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(52);
        includedLayouts.setIncludes(
            1,
            new String[] {"actvity_list_selector"},
            new int[] {4},
            new int[] {com.lead.pm.nr.R.layout.actvity_list_selector});
        includedLayouts.setIncludes(
            2,
            new String[] {"toolbarlayout"},
            new int[] {3},
            new int[] {com.lead.pm.nr.R.layout.toolbarlayout});
    }
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Ids map to slots 5 through 51, because slots 0 to 4 are filled from tags and includes. A
        // new view id would take slot 52, and the counts in IncludedLayouts and mapBindings would
        // have to grow with it.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.previousScreen, 5);
        viewsWithIds.put(R.id.nextScreen, 6);
        viewsWithIds.put(R.id.txt_subtitle, 7);
        viewsWithIds.put(R.id.report_view, 8);
        viewsWithIds.put(R.id.customer_name, 9);
        viewsWithIds.put(R.id.distributor_id, 10);
        viewsWithIds.put(R.id.dsr_name, 11);
        viewsWithIds.put(R.id.report_display_name, 12);
        viewsWithIds.put(R.id.check_hsse, 13);
        viewsWithIds.put(R.id.check_tco, 14);
        viewsWithIds.put(R.id.distributor_profile, 15);
        viewsWithIds.put(R.id.check_site_assessment, 16);
        viewsWithIds.put(R.id.service_page, 17);
        viewsWithIds.put(R.id.distributor_logo_warnging, 18);
        viewsWithIds.put(R.id.distributor_logo, 19);
        viewsWithIds.put(R.id.company_logo_pic, 20);
        viewsWithIds.put(R.id.company_logo_attachment, 21);
        viewsWithIds.put(R.id.tablelist, 22);
        viewsWithIds.put(R.id.txt_product, 23);
        viewsWithIds.put(R.id.txt_premium, 24);
        viewsWithIds.put(R.id.text3, 25);
        viewsWithIds.put(R.id.txt_equipment, 26);
        viewsWithIds.put(R.id.total_equipment, 27);
        viewsWithIds.put(R.id.in_use_equipment, 28);
        viewsWithIds.put(R.id.txt_application, 29);
        viewsWithIds.put(R.id.total_application, 30);
        viewsWithIds.put(R.id.in_use_application, 31);
        viewsWithIds.put(R.id.txt_good_practices, 32);
        viewsWithIds.put(R.id.total_good_pratices, 33);
        viewsWithIds.put(R.id.in_use_good_practices, 34);
        viewsWithIds.put(R.id.txt_improvement_needed, 35);
        viewsWithIds.put(R.id.total_improvement, 36);
        viewsWithIds.put(R.id.in_ues_improvemnet, 37);
        viewsWithIds.put(R.id.txt_current_product, 38);
        viewsWithIds.put(R.id.total_current_product, 39);
        viewsWithIds.put(R.id.in_use_current_product, 40);
        viewsWithIds.put(R.id.txt_suggesstion, 41);
        viewsWithIds.put(R.id.total_suggessted_product, 42);
        viewsWithIds.put(R.id.in_use_suggessted_product, 43);
        viewsWithIds.put(R.id.lt_viewbottom, 44);
        viewsWithIds.put(R.id.share, 45);
        viewsWithIds.put(R.id.txt_remainder, 46);
        viewsWithIds.put(R.id.save, 47);
        viewsWithIds.put(R.id.tex_delet, 48);
        viewsWithIds.put(R.id.lt_download, 49);
        viewsWithIds.put(R.id.download_ppt, 50);
        viewsWithIds.put(R.id.download_pdf, 51);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * firstContainer and secondContainer are the slot 1 and slot 2 layouts that wrap the two
     * includes. In this class they are used only to clear their tags.
     */
    @NonNull
    private final android.widget.LinearLayout firstContainer;
    @NonNull
    private final android.widget.LinearLayout secondContainer;
    // included toolbar layout
    private final ImageTitleBinding toolbarLayoutBinding;

    /**
     * Sets this binding's flag to 0x2, replacing the all-ones start value, and invalidates both
     * children before scheduling a pass. The constructor assigns toolbarLayoutBinding before its
     * closing call to this method. Run earlier, the child call would hit a null field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        toolbarLayoutBinding.invalidateAll();
        nestedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own flag first, then each child, so a pending change in either included
        // layout makes the whole screen report pending.
        if (toolbarLayoutBinding.hasPendingBindings()) {
            return true;
        }
        if (nestedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public ReportDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52, includedLayouts, viewsWithIds));
    }
    private ReportDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order (13, 16, 14, 21,
        // 20 and so on), and each cast must match the view at that slot. Moving one entry shifts
        // every later view into the wrong base field or makes a cast fail.
        super(bindingComponent, root, 1
            , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[13]
            , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[16]
            , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[9]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[10]
            , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[19]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[18]
            , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[15]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[51]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[50]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[11]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[37]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[31]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[40]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[28]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[34]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[43]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[44]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[6]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[5]
            , (com.priromex.lead.shell.utility.CustomEditText) bindings[12]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[47]
            , (ActivityListSelectorBinding) bindings[4]
            , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[17]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TableLayout) bindings[22]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[48]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[25]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[30]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[39]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[27]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[33]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[36]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[42]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[29]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[38]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[26]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[32]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[35]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[24]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[23]
            , (android.widget.TextView) bindings[46]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[7]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[41]
            );
        // Clears the tags of the root and both containers now that mapBindings has placed them in
        // slots 0 to 2.
        this.rootLayout =  (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstContainer =  (android.widget.LinearLayout) bindings[1];
        this.firstContainer.setTag(null);
        this.secondContainer =  (android.widget.LinearLayout) bindings[2];
        this.secondContainer.setTag(null);
        // Slot 3 holds the toolbar include's binding. Registering it makes this binding its parent
        // for rebind scheduling. It must be assigned before the invalidateAll below, which calls
        // into it.
        this.toolbarLayoutBinding = (ImageTitleBinding) bindings[3];
        setContainedBinding(toolbarLayoutBinding);
        setRootTag(root);
        // invalidate flags
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There are no expressions at this level, so this binding's own pass only clears the flag.
        // executeBindingsOn then lets each child run its own pending bindings.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayoutBinding);
        executeBindingsOn(nestedBinding);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Rejects every variable id, because no variables are declared at this level.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
