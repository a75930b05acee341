/*
 * Binds a lead-details screen of 77 views: a root LinearLayout, a LinearLayout that holds an
 * included toolbar layout, and many text views, check boxes, images and sub-layouts. The public
 * constructor lets mapBindings walk the tree into a 77-slot array. The private constructor passes
 * most slots to the ShopFormBinding constructor and keeps the root, the toolbar holder and the
 * toolbar's own ImageTitleBinding. The toolbar binding is a child whose state is linked to this
 * binding's state: invalidateAll, executeBindings and hasPendingBindings each forward to it, so
 * the whole screen rebinds and reports as one unit. No variables or observables are declared.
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

public class LeadDetailsBinding2 extends ShopFormBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_BY_ID;

    static {
        // The table is sized to the full slot count of 77, so any slot can carry includes.
        INCLUDES = new ViewDataBinding.IncludedLayouts(77);
        // The view in slot 1 includes the toolbarlayout layout, and mapBindings places that
        // layout's binding object in slot 2. This is why neither slot 1 nor slot 2 appears in
        // VIEWS_BY_ID.
        INCLUDES.setIncludes(1, new String[]{"toolbarlayout"}, new int[]{2}, new int[]{R.layout.toolbarlayout});
        VIEWS_BY_ID = new SparseIntArray();
        // Id-mapped slots start at 3 because slot 0 is the root, slot 1 the toolbar holder and
        // slot 2 the included binding. They run up to txt_save in slot 76.
        VIEWS_BY_ID.put(R.id.txt_subtitle, 3);
        VIEWS_BY_ID.put(R.id.lt_cutomerDetails, 4);
        VIEWS_BY_ID.put(R.id.downArrow1, 5);
        VIEWS_BY_ID.put(R.id.txt_customerdetails, 6);
        VIEWS_BY_ID.put(R.id.view_details, 7);
        VIEWS_BY_ID.put(R.id.lt_leadData, 8);
        VIEWS_BY_ID.put(R.id.txt_name, 9);
        VIEWS_BY_ID.put(R.id.new_name, 10);
        VIEWS_BY_ID.put(R.id.txt_csect, 11);
        VIEWS_BY_ID.put(R.id.new_sector, 12);
        VIEWS_BY_ID.put(R.id.txt_optype, 13);
        VIEWS_BY_ID.put(R.id.new_optype, 14);
        VIEWS_BY_ID.put(R.id.txt_stage, 15);
        VIEWS_BY_ID.put(R.id.lt_custstage, 16);
        VIEWS_BY_ID.put(R.id.new_custstage, 17);
        VIEWS_BY_ID.put(R.id.txt_totvol, 18);
        VIEWS_BY_ID.put(R.id.new_totval, 19);
        VIEWS_BY_ID.put(R.id.txt_targetvol, 20);
        VIEWS_BY_ID.put(R.id.new_targval, 21);
        VIEWS_BY_ID.put(R.id.txt_prodgrp, 22);
        VIEWS_BY_ID.put(R.id.new_prdgrp, 23);
        VIEWS_BY_ID.put(R.id.txt_estimate, 24);
        VIEWS_BY_ID.put(R.id.new_estdate, 25);
        VIEWS_BY_ID.put(R.id.txt_topfive, 26);
        VIEWS_BY_ID.put(R.id.new_topfive, 27);
        VIEWS_BY_ID.put(R.id.txt_premium, 28);
        VIEWS_BY_ID.put(R.id.new_premium, 29);
        VIEWS_BY_ID.put(R.id.txt_dflts, 30);
        VIEWS_BY_ID.put(R.id.new_dflt, 31);
        VIEWS_BY_ID.put(R.id.lt_oem, 32);
        VIEWS_BY_ID.put(R.id.txt_oem, 33);
        VIEWS_BY_ID.put(R.id.new_oem, 34);
        VIEWS_BY_ID.put(R.id.vw_oem, 35);
        VIEWS_BY_ID.put(R.id.dflt_action, 36);
        VIEWS_BY_ID.put(R.id.downArrow2, 37);
        VIEWS_BY_ID.put(R.id.txt_actiondfltssoprt, 38);
        VIEWS_BY_ID.put(R.id.lt_support, 39);
        VIEWS_BY_ID.put(R.id.dsr_join_call, 40);
        VIEWS_BY_ID.put(R.id.join_call, 41);
        VIEWS_BY_ID.put(R.id.dsr_troubleshooting, 42);
        VIEWS_BY_ID.put(R.id.troubleshooting, 43);
        VIEWS_BY_ID.put(R.id.dsr_technicalaudit, 44);
        VIEWS_BY_ID.put(R.id.technicalaudit, 45);
        VIEWS_BY_ID.put(R.id.dsr_lube_coaching, 46);
        VIEWS_BY_ID.put(R.id.lube_coaching, 47);
        VIEWS_BY_ID.put(R.id.lt_no_ppl, 48);
        VIEWS_BY_ID.put(R.id.txt_no_ppl, 49);
        VIEWS_BY_ID.put(R.id.et_no_ppl, 50);
        VIEWS_BY_ID.put(R.id.dsr_lube_analysis, 51);
        VIEWS_BY_ID.put(R.id.lube_analysis, 52);
        VIEWS_BY_ID.put(R.id.dsr_development, 53);
        VIEWS_BY_ID.put(R.id.development, 54);
        VIEWS_BY_ID.put(R.id.dsr_oem_approval, 55);
        VIEWS_BY_ID.put(R.id.oem_approval, 56);
        VIEWS_BY_ID.put(R.id.lt_oem_action, 57);
        VIEWS_BY_ID.put(R.id.txt_lube_plate_program, 58);
        VIEWS_BY_ID.put(R.id.oem_check1, 59);
        VIEWS_BY_ID.put(R.id.check_lube_plate_program, 60);
        VIEWS_BY_ID.put(R.id.txt_joined_action, 61);
        VIEWS_BY_ID.put(R.id.oem_check2, 62);
        VIEWS_BY_ID.put(R.id.check_joined_action, 63);
        VIEWS_BY_ID.put(R.id.dsr_field_trial, 64);
        VIEWS_BY_ID.put(R.id.field_trial, 65);
        VIEWS_BY_ID.put(R.id.dsr_seell_offer, 66);
        VIEWS_BY_ID.put(R.id.seell_offer, 67);
        VIEWS_BY_ID.put(R.id.lt_remainder, 68);
        VIEWS_BY_ID.put(R.id.remainder, 69);
        VIEWS_BY_ID.put(R.id.txt_remainder, 70);
        VIEWS_BY_ID.put(R.id.lt_key_notes, 71);
        VIEWS_BY_ID.put(R.id.key_notes, 72);
        VIEWS_BY_ID.put(R.id.txt_keynotes, 73);
        VIEWS_BY_ID.put(R.id.lt_save, 74);
        VIEWS_BY_ID.put(R.id.img_save, 75);
        VIEWS_BY_ID.put(R.id.txt_save, 76);
    }

    private final LinearLayout rootLayout;
    /**
     * The tagged layout that wraps the included toolbar, resolved from slot 1.
     */
    private final LinearLayout toolbarLayout1;
    /**
     * Binding object of the included toolbar layout. It is driven through the forwarding in
     * invalidateAll, executeBindings and hasPendingBindings.
     */
    private final ImageTitleBinding toolbarBinding;

    public LeadDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        // Requests 77 slots, 0 through 76, which matches the highest index in VIEWS_BY_ID plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, INCLUDES, VIEWS_BY_ID));
    }

    private LeadDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are listed in the superclass parameter order, and each cast must match the
        // view type the layout puts at that slot. For example, check_joined_action in slot 63 is
        // passed first as a CustomCheckBox, txt_subtitle in slot 3 is passed late as a TextView,
        // and vw_oem in slot 35 is passed last as a plain View.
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
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the binding tag from the root now that mapBindings has resolved it.
        this.rootLayout.setTag(null);
        this.toolbarLayout1 = (LinearLayout) bindings[1];
        // The toolbar holder was also found by its layout tag, so its tag is cleared as well.
        this.toolbarLayout1.setTag(null);
        this.toolbarBinding = (ImageTitleBinding) bindings[2];
        // Registers the toolbar binding as contained in this binding, which links the child to
        // this parent.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Must stay after the toolbar field is assigned, because invalidateAll calls
        // toolbarBinding.invalidateAll and would fail on a null field.
        invalidateAll();
    }

    /**
     * Nonzero means this binding has work pending. The -1 from the initializer is replaced by 0x1
     * when the constructor ends.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        // The flag is cleared under the instance lock so that a concurrent invalidateAll cannot be
        // lost halfway through the reset.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings inside this pass, so the child updates together with
        // the parent.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flag first and returns as soon as it is set, without asking
        // the child.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is queried outside the lock, so the screen counts as pending when only the
        // toolbar has work.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Marks this binding dirty under the lock before any rebind is scheduled.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so that the next pass, which reaches the child through
        // executeBindingsOn, has work for it.
        this.toolbarBinding.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared in this layout, so the method returns false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }
}
