/*
 * Maps a forty-seven-slot form layout into AbstractOpportunityFormBinding. mapBindings puts the
 * root in slot 0, an inner LinearLayout in slot 1, two included bindings in slots 2 and 3, and
 * views with ids in slots 4 to 46. The private constructor passes those forty-three views to the
 * base, plus one null. The two includes are not handed to the base; they are kept in private
 * fields, linked with setContainedBinding and driven by invalidateAll, executeBindings and
 * hasPendingBindings. With no variables and no observed fields, the dirty mask holds only the
 * rebind bit.
 */
package app.ui.binding;

import android.view.View;

import com.lead.pm.nr.R;

public class OpportunityFormBinding extends AbstractOpportunityFormBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // header_title is a direct child of the root (index 0) and takes slot 3, while
        // toolbarlayout sits in the view at slot 1 and takes slot 2, so the include declared first
        // gets the later slot.
        includes.setIncludes(0, new String[]{"header_title"}, new int[]{3}, new int[]{R.layout.header_title});
        includes.setIncludes(1, new String[]{"toolbarlayout"}, new int[]{2}, new int[]{R.layout.toolbarlayout});
        viewsWithIds = new android.util.SparseIntArray();
        // Ids run in slot order from 4 to 46; txt_name is the first view with an id and
        // btn_continue at 46 is the last.
        viewsWithIds.put(R.id.txt_name, 4);
        viewsWithIds.put(R.id.new_name, 5);
        viewsWithIds.put(R.id.txt_address, 6);
        viewsWithIds.put(R.id.new_address, 7);
        viewsWithIds.put(R.id.txt_csect, 8);
        viewsWithIds.put(R.id.lt_csect, 9);
        viewsWithIds.put(R.id.new_sector, 10);
        viewsWithIds.put(R.id.txt_optype, 11);
        viewsWithIds.put(R.id.lt_optype, 12);
        viewsWithIds.put(R.id.new_optype, 13);
        viewsWithIds.put(R.id.txt_stage, 14);
        viewsWithIds.put(R.id.lt_stage, 15);
        viewsWithIds.put(R.id.new_custstage, 16);
        viewsWithIds.put(R.id.vw_volume_converted_date1, 17);
        viewsWithIds.put(R.id.lt_convertedvolume, 18);
        viewsWithIds.put(R.id.txt_convertedvolume, 19);
        viewsWithIds.put(R.id.new_convertedvolume, 20);
        viewsWithIds.put(R.id.vw_volume_converted_date, 21);
        viewsWithIds.put(R.id.lt_volume_converted_date, 22);
        viewsWithIds.put(R.id.txt_volume_converted_date, 23);
        viewsWithIds.put(R.id.lt_volume_converted_date2, 24);
        viewsWithIds.put(R.id.new_volume_converted_date, 25);
        viewsWithIds.put(R.id.txt_totvol, 26);
        viewsWithIds.put(R.id.lt_targetvol, 27);
        viewsWithIds.put(R.id.new_totval, 28);
        viewsWithIds.put(R.id.lt_targetvolume, 29);
        viewsWithIds.put(R.id.txt_targetvol, 30);
        viewsWithIds.put(R.id.new_targval, 31);
        viewsWithIds.put(R.id.lt_product_scope, 32);
        viewsWithIds.put(R.id.txt_prodgrp, 33);
        viewsWithIds.put(R.id.lt_prodgrp, 34);
        viewsWithIds.put(R.id.pro_cat, 35);
        viewsWithIds.put(R.id.new_prdgrp, 36);
        viewsWithIds.put(R.id.lt_estimate_date, 37);
        viewsWithIds.put(R.id.txt_estimate, 38);
        viewsWithIds.put(R.id.lt_estimate, 39);
        viewsWithIds.put(R.id.new_estdate, 40);
        viewsWithIds.put(R.id.ltf_dsrname, 41);
        viewsWithIds.put(R.id.txt_dsrname, 42);
        viewsWithIds.put(R.id.lt_dsrname, 43);
        viewsWithIds.put(R.id.new_dsrname, 44);
        viewsWithIds.put(R.id.vw_dsrname, 45);
        viewsWithIds.put(R.id.btn_continue, 46);
    }
    // pending-rebind bit mask
    private long dirtyFlags;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final app.ui.binding.HeaderTitleBinding mboundView13;
    private final app.ui.binding.ImageTitleBinding mboundView2;

    public OpportunityFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 47 slots cover indices 0 to 46, enough for btn_continue at 46.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, includes, viewsWithIds));
    }

    private OpportunityFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The base receives btn_continue first, then fifteen LinearLayouts,
        // then one null, then the EditText, AutoCompleteTextView and TextView slots, then three
        // plain View slots. Any base field filled from the null argument gets no view from this
        // layout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[46]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[41]
            , null
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[40]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[17]
            );
        this.dirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 3 holds the header_title include, stored under the name mboundView13.
        this.mboundView13 = (app.ui.binding.HeaderTitleBinding) bindings[3];
        // Linking the include routes its rebind requests through this binding, which is what lets
        // invalidateAll and executeBindings below manage it.
        setContainedBinding(this.mboundView13);
        this.mboundView2 = (app.ui.binding.ImageTitleBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Cleared before the includes run so that an invalidation arriving during their
                // pass is not lost.
                this.dirtyFlags = 0L;
        }
        // The toolbar include in slot 2 is bound before the header include in slot 3.
        executeBindingsOn(this.mboundView2);
        executeBindingsOn(this.mboundView13);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for the whole form; the checks stop at
        // the first true.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is 1 << 0, since zero local fields were passed to the super constructor.
            this.dirtyFlags = 0x1L;
        }
        // Both includes are invalidated too, so requestRebind refreshes the whole tree.
        mboundView2.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks this binding dirty.
        return false;
    }
}
