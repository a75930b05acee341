/*
 * Binds a volume-detail form of 48 slots to FormBinding and drives the bindings of two included
 * layouts. mapBindings puts the RelativeLayout root at slot 0 and a LinearLayout at slot 1 that
 * contains the header_title include. It puts a LinearLayout at slot 2 that contains the
 * toolbarlayout include, the two include bindings at slots 4 and 3, and views found by id at slots
 * 5 to 47. The private constructor passes slot 2 and all 43 id views to the superclass. It keeps
 * the root, slot 1 and both include bindings, and registers the children as contained bindings.
 * Invalidation, the pending check and binding execution each cover this binding first and then
 * toolbar and header, in that order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class VolumeDetailBinding extends FormBinding {

    private static final ViewDataBinding.IncludedLayouts bindingInfo;
    private static final SparseIntArray viewIds;
    /**
     * Root view at slot 0. Unlike the other roots in this package it is a RelativeLayout, and its
     * cast must match.
     */
    private final RelativeLayout rootLayout;
    /**
     * LinearLayout at slot 1, the parent of the header_title include.
     */
    private final LinearLayout contentLayout;
    /**
     * Binding of the included header_title layout, taken from slot 4.
     */
    private final HeaderTitleBinding headerBinding;
    /**
     * Binding of the included toolbarlayout layout, taken from slot 3.
     */
    private final ImageTitleBinding toolbarBinding;
    private long dirtyFlags = -1L;

    static{
        // The table is sized 48, the same count passed to mapBindings, so every slot index has an
        // entry.
        bindingInfo = new ViewDataBinding.IncludedLayouts(48);

        // The header_title include sits inside slot 1 and binds into slot 4, and toolbarlayout
        // sits inside slot 2 and binds into slot 3. Slots 0 to 4 are therefore taken before the
        // first id.
        bindingInfo.setIncludes(1, new String[] {"header_title"},
                new int[] {4},
                new int[] {R.layout.header_title});
        bindingInfo.setIncludes(2, new String[] {"toolbarlayout"},
                new int[] {3},
                new int[] {R.layout.toolbarlayout});

        viewIds = new SparseIntArray();

        // Ids fill slots 5 to 47. Each binding keeps its own table, so an id shared with
        // ServiceOpportunityBinding2 gets a different slot: btn_continue is 47 here and 55 there.
        viewIds.put(R.id.txt_name, 5);
        viewIds.put(R.id.new_name, 6);
        viewIds.put(R.id.txt_address, 7);
        viewIds.put(R.id.new_address, 8);
        viewIds.put(R.id.txt_csect, 9);
        viewIds.put(R.id.lt_csect, 10);
        viewIds.put(R.id.new_sector, 11);
        viewIds.put(R.id.vw_volume_converted_date1, 12);
        viewIds.put(R.id.lt_convertedvolume, 13);
        viewIds.put(R.id.txt_convertedvolume, 14);
        viewIds.put(R.id.new_convertedvolume, 15);
        viewIds.put(R.id.vw_volume_converted_date, 16);
        viewIds.put(R.id.lt_volume_converted_date, 17);
        viewIds.put(R.id.txt_volume_converted_date, 18);
        viewIds.put(R.id.lt_volume_converted_date2, 19);
        viewIds.put(R.id.new_volume_converted_date, 20);
        viewIds.put(R.id.txt_optype, 21);
        viewIds.put(R.id.lt_optype, 22);
        viewIds.put(R.id.new_optype, 23);
        viewIds.put(R.id.txt_stage, 24);
        viewIds.put(R.id.lt_stage, 25);
        viewIds.put(R.id.new_custstage, 26);
        viewIds.put(R.id.lt_product_scope, 27);
        viewIds.put(R.id.txt_prodgrp, 28);
        viewIds.put(R.id.img_product_group, 29);
        viewIds.put(R.id.lt_prodgrp, 30);
        viewIds.put(R.id.new_prdgrp, 31);
        viewIds.put(R.id.txt_totvol, 32);
        viewIds.put(R.id.lt_targetvol, 33);
        viewIds.put(R.id.new_totval, 34);
        viewIds.put(R.id.lt_targetvolume, 35);
        viewIds.put(R.id.txt_targetvol, 36);
        viewIds.put(R.id.new_targval, 37);
        viewIds.put(R.id.lt_estimate_date, 38);
        viewIds.put(R.id.txt_estimate, 39);
        viewIds.put(R.id.lt_estimate, 40);
        viewIds.put(R.id.new_estdate, 41);
        viewIds.put(R.id.ltf_dsrname, 42);
        viewIds.put(R.id.txt_dsrname, 43);
        viewIds.put(R.id.lt_dsrname, 44);
        viewIds.put(R.id.new_dsrname, 45);
        viewIds.put(R.id.vw_dsrname, 46);
        viewIds.put(R.id.btn_continue, 47);
    }

    public VolumeDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 48 must match the IncludedLayouts size and stay above the highest slot, 47.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, bindingInfo, viewIds));
    }

    private VolumeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] viewBindings) {
        // The Button at slot 47 comes first and slot 2 second. That LinearLayout serves both as a
        // superclass view and as the parent of the toolbarlayout include. The rest follow the
        // superclass parameter order, for example the AutoCompleteTextView at slot 8 and the three
        // plain Views at 46, 16 and 12 last.
        super(bindingComponent, root, 0
                , (android.widget.Button) viewBindings[47]
                , (android.widget.LinearLayout) viewBindings[2]
                , (android.widget.ImageView) viewBindings[29]
                , (android.widget.LinearLayout) viewBindings[13]
                , (android.widget.LinearLayout) viewBindings[10]
                , (android.widget.LinearLayout) viewBindings[44]
                , (android.widget.LinearLayout) viewBindings[40]
                , (android.widget.LinearLayout) viewBindings[38]
                , (android.widget.LinearLayout) viewBindings[22]
                , (android.widget.LinearLayout) viewBindings[30]
                , (android.widget.LinearLayout) viewBindings[27]
                , (android.widget.LinearLayout) viewBindings[25]
                , (android.widget.LinearLayout) viewBindings[33]
                , (android.widget.LinearLayout) viewBindings[35]
                , (android.widget.LinearLayout) viewBindings[17]
                , (android.widget.LinearLayout) viewBindings[19]
                , (android.widget.LinearLayout) viewBindings[42]
                , (android.widget.AutoCompleteTextView) viewBindings[8]
                , (android.widget.EditText) viewBindings[15]
                , (android.widget.TextView) viewBindings[26]
                , (android.widget.TextView) viewBindings[45]
                , (android.widget.TextView) viewBindings[41]
                , (android.widget.EditText) viewBindings[6]
                , (android.widget.TextView) viewBindings[23]
                , (android.widget.TextView) viewBindings[31]
                , (android.widget.TextView) viewBindings[11]
                , (android.widget.EditText) viewBindings[37]
                , (android.widget.EditText) viewBindings[34]
                , (android.widget.TextView) viewBindings[20]
                , (android.widget.TextView) viewBindings[7]
                , (android.widget.TextView) viewBindings[14]
                , (android.widget.TextView) viewBindings[9]
                , (android.widget.TextView) viewBindings[43]
                , (android.widget.TextView) viewBindings[39]
                , (android.widget.TextView) viewBindings[5]
                , (android.widget.TextView) viewBindings[21]
                , (android.widget.TextView) viewBindings[28]
                , (android.widget.TextView) viewBindings[24]
                , (android.widget.TextView) viewBindings[36]
                , (android.widget.TextView) viewBindings[32]
                , (android.widget.TextView) viewBindings[18]
                , (android.view.View) viewBindings[46]
                , (android.view.View) viewBindings[16]
                , (android.view.View) viewBindings[12]
        );
        // firstRow is a field inherited from FormBinding and set by the super call. Its tag is
        // cleared along with those of the root and slot 1 before setRootTag.
        this.firstRow.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) viewBindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) viewBindings[1];
        this.contentLayout.setTag(null);
        // Slot 4 holds the header include's binding object, not a view. setContainedBinding
        // records this binding as its container.
        this.headerBinding = (HeaderTitleBinding) viewBindings[4];
        setContainedBinding(this.headerBinding);
        this.toolbarBinding = (ImageTitleBinding) viewBindings[3];
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        // Both children are marked dirty before requestRebind, so the next executeBindings pass
        // rebinds them together with this binding.
        this.toolbarBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flag is read under the lock first. The children are asked outside
            // it, and the first one with work pending ends the check with true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Each child's pending bindings run inside this pass, toolbar before header, after this
        // binding's own flag is cleared.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id returns false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0), so no field change
        // requests a rebind.
        return false;
    }
}
