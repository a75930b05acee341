/*
 * Binds a 52-slot report form: slots 0 to 2 are LinearLayout panels, slot 3 an included toolbar
 * layout, slot 4 an included list-selector layout, and slots 5 to 51 views found by id. The public
 * constructor lets mapBindings build the array from the two static tables. The private constructor
 * hands every slot from 4 to 51 to DetailsFormBinding and keeps the panels and slot 3. With no
 * variables or observed fields, binding clears mDirtyFlags and drives the toolbar binding and the
 * inherited nestedBinding: invalidateAll marks both, hasPendingBindings asks both, and
 * executeBindings runs both.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomCheckBox;
import com.priromex.lead.shell.utility.CustomEditText;
import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;

public class DistributorReportBinding extends DetailsFormBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        // Size 52 matches the array length given to mapBindings. The toolbar layout inside the
        // panel at slot 2 is stored at slot 3, and the selector layout inside the panel at slot 1
        // at slot 4.
        includedLayouts = new ViewDataBinding.IncludedLayouts(52);
        includedLayouts.setIncludes(1, new String[]{"actvity_list_selector"}, new int[]{4}, new int[]{com.lead.pm.nr.R.layout.actvity_list_selector});
        includedLayouts.setIncludes(2, new String[]{"toolbarlayout"}, new int[]{3}, new int[]{com.lead.pm.nr.R.layout.toolbarlayout});
    }
    @SuppressWarnings("unused")
    private static final SparseIntArray viewIds;
    static {
        // Each id has one fixed slot; for example R.id.download_pdf takes slot 51, the highest,
        // and reaches the superclass as the eleventh view argument.
        viewIds = new SparseIntArray();
        viewIds.put(com.lead.pm.nr.R.id.previousScreen, 5);
        viewIds.put(com.lead.pm.nr.R.id.nextScreen, 6);
        viewIds.put(com.lead.pm.nr.R.id.txt_subtitle, 7);
        viewIds.put(com.lead.pm.nr.R.id.report_view, 8);
        viewIds.put(com.lead.pm.nr.R.id.customer_name, 9);
        viewIds.put(com.lead.pm.nr.R.id.distributor_id, 10);
        viewIds.put(com.lead.pm.nr.R.id.dsr_name, 11);
        viewIds.put(com.lead.pm.nr.R.id.report_display_name, 12);
        viewIds.put(com.lead.pm.nr.R.id.check_hsse, 13);
        viewIds.put(com.lead.pm.nr.R.id.check_tco, 14);
        viewIds.put(com.lead.pm.nr.R.id.distributor_profile, 15);
        viewIds.put(com.lead.pm.nr.R.id.check_site_assessment, 16);
        viewIds.put(com.lead.pm.nr.R.id.service_page, 17);
        viewIds.put(com.lead.pm.nr.R.id.distributor_logo_warnging, 18);
        viewIds.put(com.lead.pm.nr.R.id.distributor_logo, 19);
        viewIds.put(com.lead.pm.nr.R.id.company_logo_pic, 20);
        viewIds.put(com.lead.pm.nr.R.id.company_logo_attachment, 21);
        viewIds.put(com.lead.pm.nr.R.id.tablelist, 22);
        viewIds.put(com.lead.pm.nr.R.id.txt_product, 23);
        viewIds.put(com.lead.pm.nr.R.id.txt_premium, 24);
        viewIds.put(com.lead.pm.nr.R.id.text3, 25);
        viewIds.put(com.lead.pm.nr.R.id.txt_equipment, 26);
        viewIds.put(com.lead.pm.nr.R.id.total_equipment, 27);
        viewIds.put(com.lead.pm.nr.R.id.in_use_equipment, 28);
        viewIds.put(com.lead.pm.nr.R.id.txt_application, 29);
        viewIds.put(com.lead.pm.nr.R.id.total_application, 30);
        viewIds.put(com.lead.pm.nr.R.id.in_use_application, 31);
        viewIds.put(com.lead.pm.nr.R.id.txt_good_practices, 32);
        viewIds.put(com.lead.pm.nr.R.id.total_good_pratices, 33);
        viewIds.put(com.lead.pm.nr.R.id.in_use_good_practices, 34);
        viewIds.put(com.lead.pm.nr.R.id.txt_improvement_needed, 35);
        viewIds.put(com.lead.pm.nr.R.id.total_improvement, 36);
        viewIds.put(com.lead.pm.nr.R.id.in_ues_improvemnet, 37);
        viewIds.put(com.lead.pm.nr.R.id.txt_current_product, 38);
        viewIds.put(com.lead.pm.nr.R.id.total_current_product, 39);
        viewIds.put(com.lead.pm.nr.R.id.in_use_current_product, 40);
        viewIds.put(com.lead.pm.nr.R.id.txt_suggesstion, 41);
        viewIds.put(com.lead.pm.nr.R.id.total_suggessted_product, 42);
        viewIds.put(com.lead.pm.nr.R.id.in_use_suggessted_product, 43);
        viewIds.put(com.lead.pm.nr.R.id.lt_viewbottom, 44);
        viewIds.put(com.lead.pm.nr.R.id.share, 45);
        viewIds.put(com.lead.pm.nr.R.id.txt_remainder, 46);
        viewIds.put(com.lead.pm.nr.R.id.save, 47);
        viewIds.put(com.lead.pm.nr.R.id.tex_delet, 48);
        viewIds.put(com.lead.pm.nr.R.id.lt_download, 49);
        viewIds.put(com.lead.pm.nr.R.id.download_ppt, 50);
        viewIds.put(com.lead.pm.nr.R.id.download_pdf, 51);
    }
    // views
    private final android.widget.LinearLayout headerPanel;
    private final android.widget.LinearLayout listPanel;
    private final android.widget.LinearLayout footerPanel;
    /**
     * The slot 3 include, cast to ImageTitleBinding and kept here instead of going to the
     * superclass.
     */
    private final ImageTitleBinding toolbarBinding;

    public DistributorReportBinding(DataBindingComponent bindingComponent, View root) {
        // 52 must stay equal to the IncludedLayouts size and exceed every slot in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, includedLayouts, viewIds));
    }
    private DistributorReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1. Slots are cast by position, so this order must match the
        // DetailsFormBinding constructor. A type mismatch throws ClassCastException, while
        // swapping two slots of the same type, such as the CustomCheckBox slots 13 and 16, would
        // wire the wrong views without any error.
        super(bindingComponent, root, 1
            , (CustomCheckBox) bindings[13]
            , (CustomCheckBox) bindings[16]
            , (CustomCheckBox) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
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
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[44]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[5]
            , (CustomEditText) bindings[12]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[47]
            , (ActivityListSelectorBinding) bindings[4]
            , (CustomCheckBox) bindings[17]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TableLayout) bindings[22]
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
            , (android.widget.TextView) bindings[46]
            , (CustomTextView) bindings[7]
            , (CustomTextViewNormal) bindings[41]
            );
        this.headerPanel = (android.widget.LinearLayout) bindings[0];
        // Each panel's tag is cleared once it is in the array.
        this.headerPanel.setTag(null);
        this.listPanel = (android.widget.LinearLayout) bindings[1];
        this.listPanel.setTag(null);
        this.footerPanel = (android.widget.LinearLayout) bindings[2];
        this.footerPanel.setTag(null);
        this.toolbarBinding = (ImageTitleBinding) bindings[3];
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Runs after the field initializer set mDirtyFlags to all ones, replacing that with 0x2
        // and scheduling the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared under the lock invalidateAll takes, before the toolbar binding and
        // then nestedBinding run. An invalidateAll arriving after the reset sets the flag again,
        // so it is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(nestedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this object's flag is read under the lock. The toolbar binding and nestedBinding
        // are then asked in turn, and the first true ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (nestedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 sits one place above the single local field declared to the superclass; any
            // nonzero value counts as pending.
            mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        nestedBinding.invalidateAll();
        // Both included bindings are invalidated before the rebind is requested, so the scheduled
        // pass also finds them dirty.
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted; every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }
}
