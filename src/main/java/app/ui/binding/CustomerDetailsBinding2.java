/*
 * Binds a form layout of 77 slots, one of which holds an included toolbar layout with its own
 * ImageTitleBinding. The public constructor has mapBindings walk the root view and fill a 77-slot
 * array, using the static include table and the id table. The private constructor casts those
 * slots to the typed fields of ShopFormBinding and keeps the root, the include's parent and the
 * included binding. The layout declares no variables or observed fields, so a binding pass only
 * clears the dirty flag and forwards work to the included binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CustomerDetailsBinding2 extends ShopFormBinding {

    /**
     * Describes the include tags in the layout. It is built once in the static block and read by
     * mapBindings for every new instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps a view id to its fixed slot in the bindings array that mapBindings fills. Slots 3
     * through 76 come from this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Root of the layout in slot 0, kept so that its binding tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * The LinearLayout in slot 1, which contains the included toolbar.
     */
    private final LinearLayout mboundView1;

    /**
     * Binding of the included toolbar layout. It is invalidated, checked for pending work and
     * executed together with this binding.
     */
    @NonNull
    private final ImageTitleBinding mboundView2;

    /**
     * Dirty bits for this binding's own state. The starting value of -1L has every bit set, so a
     * new instance counts as pending before its first pass. Any nonzero value means a rebind is
     * due.
     */
    private long mDirtyFlags = -1L;

    static {
        // The capacity of 77 matches the size of the bindings array, which covers slots 0 through
        // 76.
        sIncludes = new ViewDataBinding.IncludedLayouts(77);
        // Records that the view in slot 1 contains one include named toolbarlayout. That include
        // is inflated from R.layout.toolbarlayout and its binding is placed in slot 2. The three
        // arrays are parallel, with one entry per include.
        sIncludes.setIncludes(1, new String[] {"toolbarlayout"}, new int[] {2}, new int[] {com.lead.pm.nr.R.layout.toolbarlayout});
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a view id with a fixed slot. These slots must stay in step with the
        // indices the private constructor reads, or a view is cast to the wrong type and
        // construction throws.
        sViewsWithIds.put(com.lead.pm.nr.R.id.txt_subtitle, 3);
        sViewsWithIds.put(com.lead.pm.nr.R.id.lt_cutomerDetails, 4);
        sViewsWithIds.put(com.lead.pm.nr.R.id.downArrow1, 5);
        sViewsWithIds.put(com.lead.pm.nr.R.id.txt_customerdetails, 6);
        sViewsWithIds.put(com.lead.pm.nr.R.id.view_details, 7);
        sViewsWithIds.put(com.lead.pm.nr.R.id.lt_leadData, 8);
        sViewsWithIds.put(com.lead.pm.nr.R.id.txt_name, 9);
        sViewsWithIds.put(com.lead.pm.nr.R.id.new_name, 10);
        sViewsWithIds.put(com.lead.pm.nr.R.id.txt_csect, 11);
        sViewsWithIds.put(com.lead.pm.nr.R.id.new_sector, 12);
        sViewsWithIds.put(com.lead.pm.nr.R.id.txt_optype, 13);
        sViewsWithIds.put(com.lead.pm.nr.R.id.new_optype, 14);
        sViewsWithIds.put(com.lead.pm.nr.R.id.txt_stage, 15);
        sViewsWithIds.put(com.lead.pm.nr.R.id.lt_custstage, 16);
        sViewsWithIds.put(com.lead.pm.nr.R.id.new_custstage, 17);
        sViewsWithIds.put(com.lead.pm.nr.R.id.txt_totvol, 18);
        sViewsWithIds.put(com.lead.pm.nr.R.id.new_totval, 19);
        sViewsWithIds.put(com.lead.pm.nr.R.id.txt_targetvol, 20);
        sViewsWithIds.put(com.lead.pm.nr.R.id.new_targval, 21);
        sViewsWithIds.put(com.lead.pm.nr.R.id.txt_prodgrp, 22);
        sViewsWithIds.put(com.lead.pm.nr.R.id.new_prdgrp, 23);
        sViewsWithIds.put(com.lead.pm.nr.R.id.txt_estimate, 24);
        sViewsWithIds.put(com.lead.pm.nr.R.id.new_estdate, 25);
        sViewsWithIds.put(com.lead.pm.nr.R.id.txt_topfive, 26);
        sViewsWithIds.put(com.lead.pm.nr.R.id.new_topfive, 27);
        sViewsWithIds.put(com.lead.pm.nr.R.id.txt_premium, 28);
        sViewsWithIds.put(com.lead.pm.nr.R.id.new_premium, 29);
        sViewsWithIds.put(com.lead.pm.nr.R.id.txt_dflts, 30);
        sViewsWithIds.put(com.lead.pm.nr.R.id.new_dflt, 31);
        sViewsWithIds.put(com.lead.pm.nr.R.id.lt_oem, 32);
        sViewsWithIds.put(com.lead.pm.nr.R.id.txt_oem, 33);
        sViewsWithIds.put(com.lead.pm.nr.R.id.new_oem, 34);
        sViewsWithIds.put(com.lead.pm.nr.R.id.vw_oem, 35);
        sViewsWithIds.put(com.lead.pm.nr.R.id.dflt_action, 36);
        sViewsWithIds.put(com.lead.pm.nr.R.id.downArrow2, 37);
        sViewsWithIds.put(com.lead.pm.nr.R.id.txt_actiondfltssoprt, 38);
        sViewsWithIds.put(com.lead.pm.nr.R.id.lt_support, 39);
        sViewsWithIds.put(com.lead.pm.nr.R.id.dsr_join_call, 40);
        sViewsWithIds.put(com.lead.pm.nr.R.id.join_call, 41);
        sViewsWithIds.put(com.lead.pm.nr.R.id.dsr_troubleshooting, 42);
        sViewsWithIds.put(com.lead.pm.nr.R.id.troubleshooting, 43);
        sViewsWithIds.put(com.lead.pm.nr.R.id.dsr_technicalaudit, 44);
        sViewsWithIds.put(com.lead.pm.nr.R.id.technicalaudit, 45);
        sViewsWithIds.put(com.lead.pm.nr.R.id.dsr_lube_coaching, 46);
        sViewsWithIds.put(com.lead.pm.nr.R.id.lube_coaching, 47);
        sViewsWithIds.put(com.lead.pm.nr.R.id.lt_no_ppl, 48);
        sViewsWithIds.put(com.lead.pm.nr.R.id.txt_no_ppl, 49);
        sViewsWithIds.put(com.lead.pm.nr.R.id.et_no_ppl, 50);
        sViewsWithIds.put(com.lead.pm.nr.R.id.dsr_lube_analysis, 51);
        sViewsWithIds.put(com.lead.pm.nr.R.id.lube_analysis, 52);
        sViewsWithIds.put(com.lead.pm.nr.R.id.dsr_development, 53);
        sViewsWithIds.put(com.lead.pm.nr.R.id.development, 54);
        sViewsWithIds.put(com.lead.pm.nr.R.id.dsr_oem_approval, 55);
        sViewsWithIds.put(com.lead.pm.nr.R.id.oem_approval, 56);
        sViewsWithIds.put(com.lead.pm.nr.R.id.lt_oem_action, 57);
        sViewsWithIds.put(com.lead.pm.nr.R.id.txt_lube_plate_program, 58);
        sViewsWithIds.put(com.lead.pm.nr.R.id.oem_check1, 59);
        sViewsWithIds.put(com.lead.pm.nr.R.id.check_lube_plate_program, 60);
        sViewsWithIds.put(com.lead.pm.nr.R.id.txt_joined_action, 61);
        sViewsWithIds.put(com.lead.pm.nr.R.id.oem_check2, 62);
        sViewsWithIds.put(com.lead.pm.nr.R.id.check_joined_action, 63);
        sViewsWithIds.put(com.lead.pm.nr.R.id.dsr_field_trial, 64);
        sViewsWithIds.put(com.lead.pm.nr.R.id.field_trial, 65);
        sViewsWithIds.put(com.lead.pm.nr.R.id.dsr_seell_offer, 66);
        sViewsWithIds.put(com.lead.pm.nr.R.id.seell_offer, 67);
        sViewsWithIds.put(com.lead.pm.nr.R.id.lt_remainder, 68);
        sViewsWithIds.put(com.lead.pm.nr.R.id.remainder, 69);
        sViewsWithIds.put(com.lead.pm.nr.R.id.txt_remainder, 70);
        sViewsWithIds.put(com.lead.pm.nr.R.id.lt_key_notes, 71);
        sViewsWithIds.put(com.lead.pm.nr.R.id.key_notes, 72);
        sViewsWithIds.put(com.lead.pm.nr.R.id.txt_keynotes, 73);
        sViewsWithIds.put(com.lead.pm.nr.R.id.lt_save, 74);
        sViewsWithIds.put(com.lead.pm.nr.R.id.img_save, 75);
        // Slot 76 is the highest index, so together with slots 0 to 2 the 77-slot array is filled
        // exactly.
        sViewsWithIds.put(com.lead.pm.nr.R.id.txt_save, 76);
    }

    /**
     * mapBindings walks the view tree under root. It returns an Object array of 77 slots holding
     * the views and the included binding at the positions set up in the static block.
     */
    public CustomerDetailsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the filled slots. The positional casts must follow the parameter order of
     * ShopFormBinding, because many parameters share a type; a swap would compile but wire the
     * wrong view to a field.
     */
    private CustomerDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the local field count: this layout observes no fields, which matches
        // onFieldChange returning false. For example, the first argument, bindings[63], is the
        // view with id check_joined_action, and the last, bindings[35], is vw_oem.
        super(bindingComponent, root, 0
                , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[63]
                , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[60]
                , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[54]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[37]
                , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[53]
                , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[64]
                , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[40]
                , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[51]
                , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[46]
                , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[55]
                , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[66]
                , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[44]
                , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[42]
                , (android.widget.EditText) bindings[50]
                , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[65]
                , (android.widget.ImageView) bindings[75]
                , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[41]
                , (android.widget.ImageView) bindings[72]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[71]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[48]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[57]
                , (android.widget.LinearLayout) bindings[68]
                , (android.widget.LinearLayout) bindings[74]
                , (android.widget.LinearLayout) bindings[39]
                , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[52]
                , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[47]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[19]
                , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[56]
                , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[59]
                , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[62]
                , (android.widget.ImageView) bindings[69]
                , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[67]
                , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[45]
                , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[43]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[38]
                , (android.widget.TextView) bindings[11]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[6]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[24]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[61]
                , (android.widget.TextView) bindings[73]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[58]
                , (android.widget.TextView) bindings[9]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[49]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[70]
                , (android.widget.TextView) bindings[76]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[18]
                , (android.widget.ImageView) bindings[7]
                , (android.view.View) bindings[35]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for binding, now that the view has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The include's parent tag is cleared for the same reason.
        this.mboundView1.setTag(null);
        // Slot 2 holds a binding rather than a view, because the static include table sent the
        // toolbar include there.
        this.mboundView2 = (app.ui.binding.ImageTitleBinding) bindings[2];
        // Registers the included binding as contained by this one, so the data binding library
        // treats it as a child of this layout's binding.
        setContainedBinding(this.mboundView2);
        // Attaches this binding to the root view, so it can later be found from that view.
        setRootTag(root);
        // Runs last, after every field is set, because it touches mboundView2 and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flag is reset under the same lock that invalidateAll and hasPendingBindings take. An
        // invalidation that arrives after this reset sets the flag again and schedules another
        // pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the pass consists only of binding the included toolbar
        // immediately.
        ViewDataBinding.executeBindingsOn(mboundView2);
    }

    /**
     * Reports work due either in this binding or in the included one.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is asked after this object's lock has been released, so the two locks are
        // never held together.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks everything dirty. The included binding is invalidated as well, so the toolbar rebinds
     * along with this layout.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Invalidating the child directly also covers the case where only hasPendingBindings is
        // checked, since that method asks the child on its own.
        mboundView2.invalidateAll();
        // Schedules executeBindings to run on a later frame instead of binding at once.
        requestRebind();
    }

    /**
     * The layout declares no variables, so every variable id is refused by returning false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are registered, because the local field count is 0, so no change is
     * ever handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
