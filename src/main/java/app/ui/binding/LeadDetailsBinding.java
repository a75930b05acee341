/*
 * Connects a long lead-details form to the ShopFormBinding fields. The form holds label and value
 * rows, groups of CustomCheckBox options, a number-of-people EditText, and reminder, key notes and
 * save rows. mapBindings fills 77 slots; the two outer LinearLayouts and the included toolbar
 * binding stay in this class, and the views with ids go to the base. The toolbar binding is
 * registered as contained, and each lifecycle method updates this binding's flag before forwarding
 * to it, so the toolbar stays in step with the form.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomCheckBox;
import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class LeadDetailsBinding extends ShopFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Slot 0, the outer layout.
     */
    private final LinearLayout headerLayout;
    /**
     * Slot 1, the layout that contains the toolbarlayout include.
     */
    private final LinearLayout containerLayout;

    /**
     * Binding of the included toolbarlayout, taken from slot 2; unlike the views, it is held here
     * and not passed to the base.
     */
    private final ImageTitleBinding toolbarBinding;

    private long dirtyFlags = -1L;

    static {
        // 77 matches the mapBindings size: 0 and 1 for the two layouts, 2 for the include, and 3
        // to 76 for the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(77);
        sIncludes.setIncludes(
                1,
                new String[]{"toolbarlayout"},
                new int[]{2},
                new int[]{R.layout.toolbarlayout});
        sViewsWithIds = new SparseIntArray();
        // Most rows pair a label with a value view: txt_name is slot 9 and new_name slot 10, both
        // cast to TextView in the constructor.
        sViewsWithIds.put(R.id.txt_subtitle, 3);
        sViewsWithIds.put(R.id.lt_cutomerDetails, 4);
        sViewsWithIds.put(R.id.downArrow1, 5);
        sViewsWithIds.put(R.id.txt_customerdetails, 6);
        sViewsWithIds.put(R.id.view_details, 7);
        sViewsWithIds.put(R.id.lt_leadData, 8);
        sViewsWithIds.put(R.id.txt_name, 9);
        sViewsWithIds.put(R.id.new_name, 10);
        sViewsWithIds.put(R.id.txt_csect, 11);
        sViewsWithIds.put(R.id.new_sector, 12);
        sViewsWithIds.put(R.id.txt_optype, 13);
        sViewsWithIds.put(R.id.new_optype, 14);
        sViewsWithIds.put(R.id.txt_stage, 15);
        sViewsWithIds.put(R.id.lt_custstage, 16);
        sViewsWithIds.put(R.id.new_custstage, 17);
        sViewsWithIds.put(R.id.txt_totvol, 18);
        sViewsWithIds.put(R.id.new_totval, 19);
        sViewsWithIds.put(R.id.txt_targetvol, 20);
        sViewsWithIds.put(R.id.new_targval, 21);
        sViewsWithIds.put(R.id.txt_prodgrp, 22);
        sViewsWithIds.put(R.id.new_prdgrp, 23);
        sViewsWithIds.put(R.id.txt_estimate, 24);
        sViewsWithIds.put(R.id.new_estdate, 25);
        sViewsWithIds.put(R.id.txt_topfive, 26);
        sViewsWithIds.put(R.id.new_topfive, 27);
        sViewsWithIds.put(R.id.txt_premium, 28);
        sViewsWithIds.put(R.id.new_premium, 29);
        sViewsWithIds.put(R.id.txt_dflts, 30);
        sViewsWithIds.put(R.id.new_dflt, 31);
        sViewsWithIds.put(R.id.lt_oem, 32);
        sViewsWithIds.put(R.id.txt_oem, 33);
        sViewsWithIds.put(R.id.new_oem, 34);
        sViewsWithIds.put(R.id.vw_oem, 35);
        sViewsWithIds.put(R.id.dflt_action, 36);
        sViewsWithIds.put(R.id.downArrow2, 37);
        sViewsWithIds.put(R.id.txt_actiondfltssoprt, 38);
        sViewsWithIds.put(R.id.lt_support, 39);
        // Options come in pairs of check boxes: dsr_join_call in slot 40 and join_call in slot 41
        // are both CustomCheckBox, so a swapped index still compiles and silently exchanges the
        // two fields.
        sViewsWithIds.put(R.id.dsr_join_call, 40);
        sViewsWithIds.put(R.id.join_call, 41);
        sViewsWithIds.put(R.id.dsr_troubleshooting, 42);
        sViewsWithIds.put(R.id.troubleshooting, 43);
        sViewsWithIds.put(R.id.dsr_technicalaudit, 44);
        sViewsWithIds.put(R.id.technicalaudit, 45);
        sViewsWithIds.put(R.id.dsr_lube_coaching, 46);
        sViewsWithIds.put(R.id.lube_coaching, 47);
        // lt_no_ppl, txt_no_ppl and et_no_ppl take slots 48 to 50 and are cast to LinearLayout,
        // CustomTextViewNormal and EditText in turn. The cast at each slot must match the view
        // type in the layout, or construction throws ClassCastException.
        sViewsWithIds.put(R.id.lt_no_ppl, 48);
        sViewsWithIds.put(R.id.txt_no_ppl, 49);
        sViewsWithIds.put(R.id.et_no_ppl, 50);
        sViewsWithIds.put(R.id.dsr_lube_analysis, 51);
        sViewsWithIds.put(R.id.lube_analysis, 52);
        sViewsWithIds.put(R.id.dsr_development, 53);
        sViewsWithIds.put(R.id.development, 54);
        sViewsWithIds.put(R.id.dsr_oem_approval, 55);
        sViewsWithIds.put(R.id.oem_approval, 56);
        sViewsWithIds.put(R.id.lt_oem_action, 57);
        sViewsWithIds.put(R.id.txt_lube_plate_program, 58);
        sViewsWithIds.put(R.id.oem_check1, 59);
        sViewsWithIds.put(R.id.check_lube_plate_program, 60);
        sViewsWithIds.put(R.id.txt_joined_action, 61);
        sViewsWithIds.put(R.id.oem_check2, 62);
        sViewsWithIds.put(R.id.check_joined_action, 63);
        sViewsWithIds.put(R.id.dsr_field_trial, 64);
        sViewsWithIds.put(R.id.field_trial, 65);
        sViewsWithIds.put(R.id.dsr_seell_offer, 66);
        sViewsWithIds.put(R.id.seell_offer, 67);
        sViewsWithIds.put(R.id.lt_remainder, 68);
        sViewsWithIds.put(R.id.remainder, 69);
        sViewsWithIds.put(R.id.txt_remainder, 70);
        sViewsWithIds.put(R.id.lt_key_notes, 71);
        sViewsWithIds.put(R.id.key_notes, 72);
        sViewsWithIds.put(R.id.txt_keynotes, 73);
        sViewsWithIds.put(R.id.lt_save, 74);
        sViewsWithIds.put(R.id.img_save, 75);
        // txt_save takes slot 76, the last index inside the 77-slot array.
        sViewsWithIds.put(R.id.txt_save, 76);
    }

    public LeadDetailsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }

    private LeadDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each of slots 3 to 76 is passed exactly once, in the base constructor's parameter order
        // rather than slot order; the first argument is slot 63, check_joined_action. Moving a
        // put() to another slot means changing the matching index here as well.
        super(bindingComponent, root, 0
                , (CustomCheckBox) bindings[63]
                , (CustomCheckBox) bindings[60]
                , (CustomCheckBox) bindings[54]
                , (LinearLayout) bindings[36]
                , (ImageView) bindings[5]
                , (ImageView) bindings[37]
                , (CustomCheckBox) bindings[53]
                , (CustomCheckBox) bindings[64]
                , (CustomCheckBox) bindings[40]
                , (CustomCheckBox) bindings[51]
                , (CustomCheckBox) bindings[46]
                , (CustomCheckBox) bindings[55]
                , (CustomCheckBox) bindings[66]
                , (CustomCheckBox) bindings[44]
                , (CustomCheckBox) bindings[42]
                , (EditText) bindings[50]
                , (CustomCheckBox) bindings[65]
                , (ImageView) bindings[75]
                , (CustomCheckBox) bindings[41]
                , (ImageView) bindings[72]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[71]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[48]
                , (LinearLayout) bindings[32]
                , (LinearLayout) bindings[57]
                , (LinearLayout) bindings[68]
                , (LinearLayout) bindings[74]
                , (LinearLayout) bindings[39]
                , (CustomCheckBox) bindings[52]
                , (CustomCheckBox) bindings[47]
                , (TextView) bindings[17]
                , (TextView) bindings[31]
                , (TextView) bindings[25]
                , (TextView) bindings[10]
                , (TextView) bindings[34]
                , (TextView) bindings[14]
                , (TextView) bindings[23]
                , (TextView) bindings[29]
                , (TextView) bindings[12]
                , (TextView) bindings[21]
                , (TextView) bindings[27]
                , (TextView) bindings[19]
                , (CustomCheckBox) bindings[56]
                , (CustomCheckBox) bindings[59]
                , (CustomCheckBox) bindings[62]
                , (ImageView) bindings[69]
                , (CustomCheckBox) bindings[67]
                , (CustomCheckBox) bindings[45]
                , (CustomCheckBox) bindings[43]
                , (CustomTextView) bindings[38]
                , (TextView) bindings[11]
                , (CustomTextView) bindings[6]
                , (TextView) bindings[30]
                , (TextView) bindings[24]
                , (CustomTextViewNormal) bindings[61]
                , (TextView) bindings[73]
                , (CustomTextViewNormal) bindings[58]
                , (TextView) bindings[9]
                , (CustomTextViewNormal) bindings[49]
                , (TextView) bindings[33]
                , (TextView) bindings[13]
                , (TextView) bindings[28]
                , (TextView) bindings[22]
                , (TextView) bindings[70]
                , (TextView) bindings[76]
                , (TextView) bindings[15]
                , (TextView) bindings[3]
                , (TextView) bindings[20]
                , (TextView) bindings[26]
                , (TextView) bindings[18]
                , (ImageView) bindings[7]
                , (View) bindings[35]

        );
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.toolbarBinding = (ImageTitleBinding) bindings[2];
        // Marks this binding as the container of the toolbar binding, so rebinds requested by the
        // toolbar are routed through this binding.
        setContainedBinding(this.toolbarBinding);

        setRootTag(root);
        // Runs after the toolbar is registered, because it also invalidates toolbarBinding.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The form has no variables, so the only real work in a rebind is refreshing the toolbar
        // include.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts as pending for the whole form, even when this binding's own
        // flag is 0.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The toolbar is marked dirty before requestRebind, so the scheduled pass refreshes it
        // too.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is rejected by returning false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
