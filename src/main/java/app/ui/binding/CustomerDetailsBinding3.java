/*
 * Binds a customer-details form layout to the view fields of its ShopFormBinding superclass and to
 * one included toolbar binding. At construction, mapBindings walks the root view and fills a
 * 77-slot array using the static include table and the id-to-slot table. The private constructor
 * then casts those slots into the superclass constructor, clears layout tags, attaches the
 * included toolbar binding and marks everything dirty. After that, executeBindings,
 * hasPendingBindings and invalidateAll keep a single dirty flag and pass each step on to the
 * toolbar binding. No variables or observable fields are bound.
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

public class CustomerDetailsBinding3 extends ShopFormBinding {

    /**
     * Records which layouts are included inside this one and which binding-array slots receive
     * their bindings; one table is shared by every instance.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps a view's resource id to its slot in the binding array, so mapBindings can place views
     * that it finds by id rather than by tag.
     */
    private static final SparseIntArray viewIds;

    static {
        // The size 77 must equal the array size passed to mapBindings; it is one more than the
        // highest slot used, 76 (txt_save).
        includes = new ViewDataBinding.IncludedLayouts(77);
        // The view in slot 1 (the toolbar container) holds an include of the toolbarlayout layout;
        // that included binding is stored in slot 2, which the constructor casts to
        // ImageTitleBinding.
        includes.setIncludes(1, new String[]{"toolbarlayout"}, new int[]{2}, new int[]{com.lead.pm.nr.R.layout.toolbarlayout});

        // Slots 0 to 2 are taken by the root, the toolbar container and the toolbar binding, so
        // id-mapped views start at 3. Each slot number here must match the index read in the
        // private constructor; for example, txt_subtitle goes to slot 3 and is passed on as
        // (TextView) bindings[3].
        viewIds = new SparseIntArray();
        viewIds.put(com.lead.pm.nr.R.id.txt_subtitle, 3);
        viewIds.put(com.lead.pm.nr.R.id.lt_cutomerDetails, 4);
        viewIds.put(com.lead.pm.nr.R.id.downArrow1, 5);
        viewIds.put(com.lead.pm.nr.R.id.txt_customerdetails, 6);
        viewIds.put(com.lead.pm.nr.R.id.view_details, 7);
        viewIds.put(com.lead.pm.nr.R.id.lt_leadData, 8);
        viewIds.put(com.lead.pm.nr.R.id.txt_name, 9);
        viewIds.put(com.lead.pm.nr.R.id.new_name, 10);
        viewIds.put(com.lead.pm.nr.R.id.txt_csect, 11);
        viewIds.put(com.lead.pm.nr.R.id.new_sector, 12);
        viewIds.put(com.lead.pm.nr.R.id.txt_optype, 13);
        viewIds.put(com.lead.pm.nr.R.id.new_optype, 14);
        viewIds.put(com.lead.pm.nr.R.id.txt_stage, 15);
        viewIds.put(com.lead.pm.nr.R.id.lt_custstage, 16);
        viewIds.put(com.lead.pm.nr.R.id.new_custstage, 17);
        viewIds.put(com.lead.pm.nr.R.id.txt_totvol, 18);
        viewIds.put(com.lead.pm.nr.R.id.new_totval, 19);
        viewIds.put(com.lead.pm.nr.R.id.txt_targetvol, 20);
        viewIds.put(com.lead.pm.nr.R.id.new_targval, 21);
        viewIds.put(com.lead.pm.nr.R.id.txt_prodgrp, 22);
        viewIds.put(com.lead.pm.nr.R.id.new_prdgrp, 23);
        viewIds.put(com.lead.pm.nr.R.id.txt_estimate, 24);
        viewIds.put(com.lead.pm.nr.R.id.new_estdate, 25);
        viewIds.put(com.lead.pm.nr.R.id.txt_topfive, 26);
        viewIds.put(com.lead.pm.nr.R.id.new_topfive, 27);
        viewIds.put(com.lead.pm.nr.R.id.txt_premium, 28);
        viewIds.put(com.lead.pm.nr.R.id.new_premium, 29);
        viewIds.put(com.lead.pm.nr.R.id.txt_dflts, 30);
        viewIds.put(com.lead.pm.nr.R.id.new_dflt, 31);
        viewIds.put(com.lead.pm.nr.R.id.lt_oem, 32);
        viewIds.put(com.lead.pm.nr.R.id.txt_oem, 33);
        viewIds.put(com.lead.pm.nr.R.id.new_oem, 34);
        viewIds.put(com.lead.pm.nr.R.id.vw_oem, 35);
        viewIds.put(com.lead.pm.nr.R.id.dflt_action, 36);
        viewIds.put(com.lead.pm.nr.R.id.downArrow2, 37);
        viewIds.put(com.lead.pm.nr.R.id.txt_actiondfltssoprt, 38);
        viewIds.put(com.lead.pm.nr.R.id.lt_support, 39);
        viewIds.put(com.lead.pm.nr.R.id.dsr_join_call, 40);
        viewIds.put(com.lead.pm.nr.R.id.join_call, 41);
        viewIds.put(com.lead.pm.nr.R.id.dsr_troubleshooting, 42);
        viewIds.put(com.lead.pm.nr.R.id.troubleshooting, 43);
        viewIds.put(com.lead.pm.nr.R.id.dsr_technicalaudit, 44);
        viewIds.put(com.lead.pm.nr.R.id.technicalaudit, 45);
        viewIds.put(com.lead.pm.nr.R.id.dsr_lube_coaching, 46);
        viewIds.put(com.lead.pm.nr.R.id.lube_coaching, 47);
        viewIds.put(com.lead.pm.nr.R.id.lt_no_ppl, 48);
        viewIds.put(com.lead.pm.nr.R.id.txt_no_ppl, 49);
        viewIds.put(com.lead.pm.nr.R.id.et_no_ppl, 50);
        viewIds.put(com.lead.pm.nr.R.id.dsr_lube_analysis, 51);
        viewIds.put(com.lead.pm.nr.R.id.lube_analysis, 52);
        viewIds.put(com.lead.pm.nr.R.id.dsr_development, 53);
        viewIds.put(com.lead.pm.nr.R.id.development, 54);
        viewIds.put(com.lead.pm.nr.R.id.dsr_oem_approval, 55);
        viewIds.put(com.lead.pm.nr.R.id.oem_approval, 56);
        viewIds.put(com.lead.pm.nr.R.id.lt_oem_action, 57);
        viewIds.put(com.lead.pm.nr.R.id.txt_lube_plate_program, 58);
        viewIds.put(com.lead.pm.nr.R.id.oem_check1, 59);
        viewIds.put(com.lead.pm.nr.R.id.check_lube_plate_program, 60);
        viewIds.put(com.lead.pm.nr.R.id.txt_joined_action, 61);
        viewIds.put(com.lead.pm.nr.R.id.oem_check2, 62);
        viewIds.put(com.lead.pm.nr.R.id.check_joined_action, 63);
        viewIds.put(com.lead.pm.nr.R.id.dsr_field_trial, 64);
        viewIds.put(com.lead.pm.nr.R.id.field_trial, 65);
        viewIds.put(com.lead.pm.nr.R.id.dsr_seell_offer, 66);
        viewIds.put(com.lead.pm.nr.R.id.seell_offer, 67);
        viewIds.put(com.lead.pm.nr.R.id.lt_remainder, 68);
        viewIds.put(com.lead.pm.nr.R.id.remainder, 69);
        viewIds.put(com.lead.pm.nr.R.id.txt_remainder, 70);
        viewIds.put(com.lead.pm.nr.R.id.lt_key_notes, 71);
        viewIds.put(com.lead.pm.nr.R.id.key_notes, 72);
        viewIds.put(com.lead.pm.nr.R.id.txt_keynotes, 73);
        viewIds.put(com.lead.pm.nr.R.id.lt_save, 74);
        viewIds.put(com.lead.pm.nr.R.id.img_save, 75);
        viewIds.put(com.lead.pm.nr.R.id.txt_save, 76);
    }

    /**
     * Root view of the layout, taken from slot 0.
     */
    private final LinearLayout rootLayout;
    /**
     * Binding of the included toolbar layout; its pending work, dirty state and invalidation are
     * driven from this binding's own lifecycle methods.
     */
    private final ImageTitleBinding toolbarBinding;
    private final LinearLayout toolbarLayout;
    /**
     * Bit set of pending changes. It starts at -1 (all bits set) and is only 1 or 0 after
     * construction, because invalidateAll sets 1 and executeBindings clears it; every access holds
     * the lock on this.
     */
    private long dirtyFlags = -1;

    /**
     * Public entry point: mapBindings scans root once and returns a 77-element array in which each
     * slot holds the view or included binding at that index, or null if it is absent.
     */
    public CustomerDetailsBinding3(final androidx.databinding.DataBindingComponent component,  View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 77, includes, viewIds));
    }

    /**
     * Takes the mapped array as a parameter so that the array is built before the super call that
     * reads it.
     */
    private CustomerDetailsBinding3(
            final androidx.databinding.DataBindingComponent component,
            final View root, Object[] bindings) {
        // The casts are positional, so their order must match the superclass constructor's
        // parameters. Each slot's runtime view type must also match its cast, or construction
        // fails with ClassCastException. The 0 is the count of observed local fields, which fits
        // with onFieldChange ignoring every change.
        super(component, root, 0, (CustomCheckBox) bindings[63],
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
                (CustomCheckBox) bindings[47],
                (TextView) bindings[17], (TextView) bindings[31],
                (TextView) bindings[25], (TextView) bindings[10],
                (TextView) bindings[34], (TextView) bindings[14],
                (TextView) bindings[23], (TextView) bindings[29],
                (TextView) bindings[12], (TextView) bindings[21],
                (TextView) bindings[27], (TextView) bindings[19],
                (CustomCheckBox) bindings[56], (CustomCheckBox) bindings[59],
                (CustomCheckBox) bindings[62], (ImageView) bindings[69],
                (CustomCheckBox) bindings[67], (CustomCheckBox) bindings[45],
                (CustomCheckBox) bindings[43], (CustomTextView) bindings[38],
                (TextView) bindings[11], (CustomTextView) bindings[6],
                (TextView) bindings[30], (TextView) bindings[24],
                (CustomTextViewNormal) bindings[61], (TextView) bindings[73],
                (CustomTextViewNormal) bindings[58], (TextView) bindings[9],
                (CustomTextViewNormal) bindings[49], (TextView) bindings[33],
                (TextView) bindings[13], (TextView) bindings[28],
                (TextView) bindings[22], (TextView) bindings[70],
                (TextView) bindings[76], (TextView) bindings[15],
                (TextView) bindings[3], (TextView) bindings[20],
                (TextView) bindings[26], (TextView) bindings[18],
                (ImageView) bindings[7], (View) bindings[35]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag was needed only by mapBindings to locate this view, so it is cleared once the
        // view is held in a field.
        this.rootLayout.setTag(null);
        this.toolbarLayout = (LinearLayout) bindings[1];
        this.toolbarLayout.setTag(null);
        this.toolbarBinding = (ImageTitleBinding) bindings[2];
        // Registers the toolbar binding as a child of this one, so it follows this binding's
        // lifecycle owner.
        setContainedBinding(this.toolbarBinding);
        // Stores this binding on the root view, which is how a binding is later found from its
        // root.
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass, so the toolbar's
        // bindings run even if no caller invalidates.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs the included binding's pending work now instead of waiting for
        // its own scheduled pass.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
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
        toolbarBinding.invalidateAll();
        requestRebind();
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
