/*
 * Binds a report screen whose root LinearLayout stacks a top layout including toolbarlayout and a
 * bottom layout including actvity_list_selector, with checkboxes, image views, text views, an edit
 * text, a table and action layouts between them. The constructor builds a 52-slot array from the
 * view tree, passes most views and the ActivityListSelectorBinding to DetailsFormBinding, and
 * keeps the root, both layouts and the toolbar binding itself. A local field count of 1 moves the
 * invalidate-all flag to bit 0x2. invalidateAll, hasPendingBindings and executeBindings span this
 * binding, the toolbar binding and the superclass's nestedBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomCheckBox;
import com.priromex.lead.shell.utility.CustomEditText;
import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;

  public class DistributorReportBinding2 extends DetailsFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
      // The count of 52 matches the bindings array size. The view in slot 1 contains
      // actvity_list_selector, whose binding fills slot 4; slot 2 contains toolbarlayout, whose
      // binding fills slot 3.
      sIncludes = new ViewDataBinding.IncludedLayouts(52);
      sIncludes.setIncludes(1, new String[] {"actvity_list_selector"},
          new int[] {4},
          new int[] {com.lead.pm.nr.R.layout.actvity_list_selector});
      sIncludes.setIncludes(2, new String[] {"toolbarlayout"},
          new int[] {3},
          new int[] {com.lead.pm.nr.R.layout.toolbarlayout});
      // Ids take slots 5 to 51; slots 0 to 4 are the root, the two layouts that hold includes, and
      // the two included bindings.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.lead.pm.nr.R.id.previousScreen, 5);
      sViewsWithIds.put(com.lead.pm.nr.R.id.nextScreen, 6);
      sViewsWithIds.put(com.lead.pm.nr.R.id.txt_subtitle, 7);
      sViewsWithIds.put(com.lead.pm.nr.R.id.report_view, 8);
      sViewsWithIds.put(com.lead.pm.nr.R.id.customer_name, 9);
      sViewsWithIds.put(com.lead.pm.nr.R.id.distributor_id, 10);
      sViewsWithIds.put(com.lead.pm.nr.R.id.dsr_name, 11);
      sViewsWithIds.put(com.lead.pm.nr.R.id.report_display_name, 12);
      sViewsWithIds.put(com.lead.pm.nr.R.id.check_hsse, 13);
      sViewsWithIds.put(com.lead.pm.nr.R.id.check_tco, 14);
      sViewsWithIds.put(com.lead.pm.nr.R.id.distributor_profile, 15);
      sViewsWithIds.put(com.lead.pm.nr.R.id.check_site_assessment, 16);
      sViewsWithIds.put(com.lead.pm.nr.R.id.service_page, 17);
      sViewsWithIds.put(com.lead.pm.nr.R.id.distributor_logo_warnging, 18);
      sViewsWithIds.put(com.lead.pm.nr.R.id.distributor_logo, 19);
      sViewsWithIds.put(com.lead.pm.nr.R.id.company_logo_pic, 20);
      sViewsWithIds.put(com.lead.pm.nr.R.id.company_logo_attachment, 21);
      sViewsWithIds.put(com.lead.pm.nr.R.id.tablelist, 22);
      sViewsWithIds.put(com.lead.pm.nr.R.id.txt_product, 23);
      sViewsWithIds.put(com.lead.pm.nr.R.id.txt_premium, 24);
      sViewsWithIds.put(com.lead.pm.nr.R.id.text3, 25);
      sViewsWithIds.put(com.lead.pm.nr.R.id.txt_equipment, 26);
      sViewsWithIds.put(com.lead.pm.nr.R.id.total_equipment, 27);
      sViewsWithIds.put(com.lead.pm.nr.R.id.in_use_equipment, 28);
      sViewsWithIds.put(com.lead.pm.nr.R.id.txt_application, 29);
      sViewsWithIds.put(com.lead.pm.nr.R.id.total_application, 30);
      sViewsWithIds.put(com.lead.pm.nr.R.id.in_use_application, 31);
      sViewsWithIds.put(com.lead.pm.nr.R.id.txt_good_practices, 32);
      sViewsWithIds.put(com.lead.pm.nr.R.id.total_good_pratices, 33);
      sViewsWithIds.put(com.lead.pm.nr.R.id.in_use_good_practices, 34);
      sViewsWithIds.put(com.lead.pm.nr.R.id.txt_improvement_needed, 35);
      sViewsWithIds.put(com.lead.pm.nr.R.id.total_improvement, 36);
      sViewsWithIds.put(com.lead.pm.nr.R.id.in_ues_improvemnet, 37);
      sViewsWithIds.put(com.lead.pm.nr.R.id.txt_current_product, 38);
      sViewsWithIds.put(com.lead.pm.nr.R.id.total_current_product, 39);
      sViewsWithIds.put(com.lead.pm.nr.R.id.in_use_current_product, 40);
      sViewsWithIds.put(com.lead.pm.nr.R.id.txt_suggesstion, 41);
      sViewsWithIds.put(com.lead.pm.nr.R.id.total_suggessted_product, 42);
      sViewsWithIds.put(com.lead.pm.nr.R.id.in_use_suggessted_product, 43);
      sViewsWithIds.put(com.lead.pm.nr.R.id.lt_viewbottom, 44);
      sViewsWithIds.put(com.lead.pm.nr.R.id.share, 45);
      sViewsWithIds.put(com.lead.pm.nr.R.id.txt_remainder, 46);
      sViewsWithIds.put(com.lead.pm.nr.R.id.save, 47);
      sViewsWithIds.put(com.lead.pm.nr.R.id.tex_delet, 48);
      sViewsWithIds.put(com.lead.pm.nr.R.id.lt_download, 49);
      sViewsWithIds.put(com.lead.pm.nr.R.id.download_ppt, 50);
      sViewsWithIds.put(com.lead.pm.nr.R.id.download_pdf, 51);
    }

    /**
     * Slots 0 to 3 are kept here; slot 4 goes to the superclass constructor instead.
     */
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.LinearLayout bottomLayout;
    private final android.widget.LinearLayout topLayout;
    private final ImageTitleBinding toolbarBinding;

      private long dirtyFlags = -1L;

    public DistributorReportBinding2(DataBindingComponent component,
            View root) {
        // The count of 52 must equal the IncludedLayouts size, since both index the same array.
        this(component, root, ViewDataBinding.mapBindings(component, root, 52, sIncludes, sViewsWithIds));
    }
        private DistributorReportBinding2(DataBindingComponent component, View root,
                                    Object[] bindings) {
            // The third argument, 1, is the local field count. The views follow
            // DetailsFormBinding's parameter order, not slot order, and each cast throws
            // ClassCastException if the view with that id has another type.
            super(component, root, 1
        
        , (CustomCheckBox) bindings[13]
        , (CustomCheckBox) bindings[16]
        , (CustomCheckBox) bindings[14]
        , (ImageView) bindings[21]
        , (ImageView) bindings[20]
        , (CustomTextViewNormal) bindings[9]
        , (CustomTextViewNormal) bindings[10]
        , (CustomCheckBox) bindings[19]
        , (CustomTextViewNormal) bindings[18]
        , (CustomCheckBox) bindings[15]
        , (CustomTextView) bindings[51]
        , (CustomTextView) bindings[50]
        , (CustomTextViewNormal) bindings[11]
        , (CustomTextViewNormal) bindings[37]
        , (CustomTextViewNormal) bindings[31]
        , (CustomTextViewNormal) bindings[40]
        , (CustomTextViewNormal) bindings[28]
        , (CustomTextViewNormal) bindings[34]
        , (CustomTextViewNormal) bindings[43]
        , (LinearLayout) bindings[49]
        , (LinearLayout) bindings[44]
        , (CustomTextView) bindings[6]
        , (CustomTextView) bindings[5]
        , (CustomEditText) bindings[12]
        , (View) bindings[8]
        , (LinearLayout) bindings[47]
        , (ActivityListSelectorBinding) bindings[4]
        , (CustomCheckBox) bindings[17]
        , (LinearLayout) bindings[45]
        , (TableLayout) bindings[22]
        , (CustomTextView) bindings[48]
        , (CustomTextView) bindings[25]
        , (CustomTextViewNormal) bindings[30]
        , (CustomTextViewNormal) bindings[39]
        , (CustomTextViewNormal) bindings[27]
        , (CustomTextViewNormal) bindings[33]
        , (CustomTextViewNormal) bindings[36]
        , (CustomTextViewNormal) bindings[42]
        , (CustomTextViewNormal) bindings[29]
        , (CustomTextViewNormal) bindings[38]
        , (CustomTextViewNormal) bindings[26]
        , (CustomTextViewNormal) bindings[32]
        , (CustomTextViewNormal) bindings[35]
        , (CustomTextView) bindings[24]
        , (CustomTextView) bindings[23]
        , (TextView) bindings[46]
        , (CustomTextView) bindings[7]
        , (CustomTextViewNormal) bindings[41]
        );
            // Clearing the tags on the root and the two layouts removes the markers the mapping
            // step read from them.
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
                this.rootLayout.setTag(null);
            this.bottomLayout = (android.widget.LinearLayout) bindings[1];
                this.bottomLayout.setTag(null);
            this.topLayout = (android.widget.LinearLayout) bindings[2];
                this.topLayout.setTag(null);
            this.toolbarBinding = (ImageTitleBinding) bindings[3];
            // Makes this binding the toolbar binding's container, so the child's rebind requests
            // are forwarded here.
            setContainedBinding(toolbarBinding);
                setRootTag(root);
        // Called after all fields are set because it calls into both toolbarBinding and
        // nestedBinding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 belongs to the one local field, so invalidate-all uses the next bit up;
                // the constructor's call replaces the initial -1.
                dirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        // nestedBinding is a DetailsFormBinding field; invalidating it with the toolbar marks the
        // whole tree dirty in one call.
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
        // Either included binding with pending work makes this binding report pending work.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (nestedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run; no expression here reads them.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
        // Runs the pending bindings of the toolbar first, then of nestedBinding, as part of this
        // pass.
        executeBindingsOn(nestedBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field change, so no rebind is requested from here.
        return false;
    }
}
