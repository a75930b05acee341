/*
 * Binds a lead-details form layout of 77 slots to the typed view fields of its parent binding
 * class, and carries one included toolbar layout as a child binding. The static tables tell
 * mapBindings which resource id and which include go to which array slot. The private constructor
 * casts those slots into the superclass constructor and keeps the root, the toolbar container and
 * the toolbar child. There are no variables or observed fields, so the only state is a dirty flag:
 * invalidateAll raises it, executeBindings clears it and hasPendingBindings reads it, and each of
 * the three also acts on the toolbar child.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomCheckBox;
import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class LeadDetailsBinding3 extends ShopFormBinding {

    //region Initializing
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps each view resource id to its slot in the bindings array. Slots 3 to 76 come from here,
     * while slots 0, 1 and 2 hold the root, the toolbar container and the included toolbar
     * binding.
     */
    private static final SparseIntArray viewIds;

    /**
     * Starts at -1, so the binding counts as pending before the first invalidateAll. Any nonzero
     * value means pending, and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final ImageTitleBinding toolbarBinding;
    private final LinearLayout toolbarContainer;

    static {
        // Sized to the same 77 slots passed to mapBindings, so the highest index used below, 76,
        // still fits.
        includes = new ViewDataBinding.IncludedLayouts(77);
        // The view in slot 1 includes the toolbarlayout layout, and mapBindings puts that layout's
        // own binding object in slot 2. The constructor later reads it back as an
        // ImageTitleBinding.
        includes.setIncludes(1, new String[]{"toolbarlayout"}, new int[]{2}, new int[]{R.layout.toolbarlayout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.txt_subtitle, 3);
        viewIds.put(R.id.lt_cutomerDetails, 4);
        viewIds.put(R.id.downArrow1, 5);
        viewIds.put(R.id.txt_customerdetails, 6);
        viewIds.put(R.id.view_details, 7);
        viewIds.put(R.id.lt_leadData, 8);
        viewIds.put(R.id.txt_name, 9);
        viewIds.put(R.id.new_name, 10);
        viewIds.put(R.id.txt_csect, 11);
        viewIds.put(R.id.new_sector, 12);
        viewIds.put(R.id.txt_optype, 13);
        viewIds.put(R.id.new_optype, 14);
        viewIds.put(R.id.txt_stage, 15);
        viewIds.put(R.id.lt_custstage, 16);
        viewIds.put(R.id.new_custstage, 17);
        viewIds.put(R.id.txt_totvol, 18);
        viewIds.put(R.id.new_totval, 19);
        viewIds.put(R.id.txt_targetvol, 20);
        viewIds.put(R.id.new_targval, 21);
        viewIds.put(R.id.txt_prodgrp, 22);
        viewIds.put(R.id.new_prdgrp, 23);
        viewIds.put(R.id.txt_estimate, 24);
        viewIds.put(R.id.new_estdate, 25);
        viewIds.put(R.id.txt_topfive, 26);
        viewIds.put(R.id.new_topfive, 27);
        viewIds.put(R.id.txt_premium, 28);
        viewIds.put(R.id.new_premium, 29);
        viewIds.put(R.id.txt_dflts, 30);
        viewIds.put(R.id.new_dflt, 31);
        viewIds.put(R.id.lt_oem, 32);
        viewIds.put(R.id.txt_oem, 33);
        viewIds.put(R.id.new_oem, 34);
        viewIds.put(R.id.vw_oem, 35);
        viewIds.put(R.id.dflt_action, 36);
        viewIds.put(R.id.downArrow2, 37);
        viewIds.put(R.id.txt_actiondfltssoprt, 38);
        viewIds.put(R.id.lt_support, 39);
        viewIds.put(R.id.dsr_join_call, 40);
        viewIds.put(R.id.join_call, 41);
        viewIds.put(R.id.dsr_troubleshooting, 42);
        viewIds.put(R.id.troubleshooting, 43);
        viewIds.put(R.id.dsr_technicalaudit, 44);
        viewIds.put(R.id.technicalaudit, 45);
        viewIds.put(R.id.dsr_lube_coaching, 46);
        viewIds.put(R.id.lube_coaching, 47);
        viewIds.put(R.id.lt_no_ppl, 48);
        viewIds.put(R.id.txt_no_ppl, 49);
        viewIds.put(R.id.et_no_ppl, 50);
        viewIds.put(R.id.dsr_lube_analysis, 51);
        viewIds.put(R.id.lube_analysis, 52);
        viewIds.put(R.id.dsr_development, 53);
        viewIds.put(R.id.development, 54);
        viewIds.put(R.id.dsr_oem_approval, 55);
        viewIds.put(R.id.oem_approval, 56);
        viewIds.put(R.id.lt_oem_action, 57);
        viewIds.put(R.id.txt_lube_plate_program, 58);
        viewIds.put(R.id.oem_check1, 59);
        viewIds.put(R.id.check_lube_plate_program, 60);
        viewIds.put(R.id.txt_joined_action, 61);
        viewIds.put(R.id.oem_check2, 62);
        viewIds.put(R.id.check_joined_action, 63);
        viewIds.put(R.id.dsr_field_trial, 64);
        viewIds.put(R.id.field_trial, 65);
        viewIds.put(R.id.dsr_seell_offer, 66);
        viewIds.put(R.id.seell_offer, 67);
        viewIds.put(R.id.lt_remainder, 68);
        viewIds.put(R.id.remainder, 69);
        viewIds.put(R.id.txt_remainder, 70);
        viewIds.put(R.id.lt_key_notes, 71);
        viewIds.put(R.id.key_notes, 72);
        viewIds.put(R.id.txt_keynotes, 73);
        viewIds.put(R.id.lt_save, 74);
        viewIds.put(R.id.img_save, 75);
        viewIds.put(R.id.txt_save, 76);
    }

    public LeadDetailsBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns an array of 77 entries, filled by
        // following includes and viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 77, includes, viewIds));
    }

    private LeadDetailsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the view's actual class in the layout and the parameter order
        // of the superclass constructor. A mismatch throws ClassCastException here or hands a view
        // to the wrong field. For example, slot 63, the check_joined_action view, goes first as a
        // CustomCheckBox.
        super(bindingComponent, root, 0, (CustomCheckBox) bindings[63],
                (CustomCheckBox) bindings[60], (CustomCheckBox) bindings[54],
                (LinearLayout) bindings[36], (ImageView) bindings[5],
                (ImageView) bindings[37], (CustomCheckBox) bindings[53],
                (CustomCheckBox) bindings[64], (CustomCheckBox) bindings[40],
                (CustomCheckBox) bindings[51], (CustomCheckBox) bindings[46],
                (CustomCheckBox) bindings[55], (CustomCheckBox) bindings[66],
                (CustomCheckBox) bindings[44], (CustomCheckBox) bindings[42],
                (EditText) bindings[50], (CustomCheckBox) bindings[65],
                (ImageView) bindings[75], (CustomCheckBox) bindings[41],
                (ImageView) bindings[72], (LinearLayout) bindings[16],
                (LinearLayout) bindings[4], (LinearLayout) bindings[71],
                (LinearLayout) bindings[8], (LinearLayout) bindings[48],
                (LinearLayout) bindings[32], (LinearLayout) bindings[57],
                (LinearLayout) bindings[68], (LinearLayout) bindings[74],
                (LinearLayout) bindings[39], (CustomCheckBox) bindings[52],
                (CustomCheckBox) bindings[47], (TextView) bindings[17],
                (TextView) bindings[31], (TextView) bindings[25],
                (TextView) bindings[10], (TextView) bindings[34],
                (TextView) bindings[14], (TextView) bindings[23],
                (TextView) bindings[29], (TextView) bindings[12],
                (TextView) bindings[21], (TextView) bindings[27],
                (TextView) bindings[19], (CustomCheckBox) bindings[56],
                (CustomCheckBox) bindings[59], (CustomCheckBox) bindings[62],
                (ImageView) bindings[69], (CustomCheckBox) bindings[67],
                (CustomCheckBox) bindings[45], (CustomCheckBox) bindings[43],
                (CustomTextView) bindings[38], (TextView) bindings[11],
                (CustomTextView) bindings[6], (TextView) bindings[30],
                (TextView) bindings[24], (CustomTextViewNormal) bindings[61],
                (TextView) bindings[73], (CustomTextViewNormal) bindings[58],
                (TextView) bindings[9], (CustomTextViewNormal) bindings[49],
                (TextView) bindings[33], (TextView) bindings[13],
                (TextView) bindings[28], (TextView) bindings[22],
                (TextView) bindings[70], (TextView) bindings[76],
                (TextView) bindings[15], (TextView) bindings[3],
                (TextView) bindings[20], (TextView) bindings[26],
                (TextView) bindings[18], (ImageView) bindings[7],
                (View) bindings[35]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the layout tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.toolbarContainer = (LinearLayout) bindings[1];
        this.toolbarContainer.setTag(null);
        this.toolbarBinding = (ImageTitleBinding) bindings[2];
        // Registers the toolbar binding as a child, so its rebind requests are routed through this
        // binding instead of being scheduled on their own.
        setContainedBinding(this.toolbarBinding);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Sets the dirty flag and schedules the first bind pass. It runs last because
        // invalidateAll dereferences toolbarBinding, which must already be assigned.
        invalidateAll();
    }

    /**
     * Clears the flag under the lock, then lets the toolbar child run its own pending bindings.
     * This binding has no expressions of its own to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarBinding);
    }

    /**
     * Marks this binding and the toolbar child dirty, then asks for a rebind. For example, after
     * construction dirtyFlags goes from -1 to 1, and hasPendingBindings returns true until
     * executeBindings sets it back to 0.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because it reads the child's own state. A pending toolbar makes
        // the whole binding pending even when this flag is 0.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    //endregion

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables are declared, so every id is rejected and the caller learns the
        // variable was not used.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }
}
