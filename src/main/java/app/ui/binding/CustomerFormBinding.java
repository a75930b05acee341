/*
 * Binds a 48-slot customer form layout to FormBinding. The constructor resolves 43 id-mapped views
 * and two included layouts into one array. It passes 44 slots to the base class and keeps the two
 * outer layouts plus the two included bindings. The header_title and toolbarlayout bindings follow
 * this binding's lifecycle: invalidateAll marks them dirty, hasPendingBindings reports their work,
 * and executeBindings runs them after clearing its own flag. mDirtyFlags becomes nonzero only
 * through its initial value and invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class CustomerFormBinding extends FormBinding  {

    /**
     * 48 slots, one for each entry of the array from mapBindings. Slot 1 includes header_title
     * into slot 4, and slot 2 includes toolbarlayout into slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(48);
    private static final android.util.SparseIntArray VIEW_IDS;
    static {
        INCLUDES.setIncludes(
                1,
                new String[]{"header_title"},
                new int[]{4},
                new int[]{com.lead.pm.nr.R.layout.header_title});
        INCLUDES.setIncludes(
                2,
                new String[]{"toolbarlayout"},
                new int[]{3},
                new int[]{com.lead.pm.nr.R.layout.toolbarlayout});
        // Ids fill slots 5 to 47 in order, one slot each. A new view id needs a fresh slot here, a
        // larger count in both IncludedLayouts and mapBindings, and a matching cast in the
        // constructor.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.txt_name, 5);
        VIEW_IDS.put(R.id.new_name, 6);
        VIEW_IDS.put(R.id.txt_address, 7);
        VIEW_IDS.put(R.id.new_address, 8);
        VIEW_IDS.put(R.id.txt_csect, 9);
        VIEW_IDS.put(R.id.lt_csect, 10);
        VIEW_IDS.put(R.id.new_sector, 11);
        VIEW_IDS.put(R.id.vw_volume_converted_date1, 12);
        VIEW_IDS.put(R.id.lt_convertedvolume, 13);
        VIEW_IDS.put(R.id.txt_convertedvolume, 14);
        VIEW_IDS.put(R.id.new_convertedvolume, 15);
        VIEW_IDS.put(R.id.vw_volume_converted_date, 16);
        VIEW_IDS.put(R.id.lt_volume_converted_date, 17);
        VIEW_IDS.put(R.id.txt_volume_converted_date, 18);
        VIEW_IDS.put(R.id.lt_volume_converted_date2, 19);
        VIEW_IDS.put(R.id.new_volume_converted_date, 20);
        VIEW_IDS.put(R.id.txt_optype, 21);
        VIEW_IDS.put(R.id.lt_optype, 22);
        VIEW_IDS.put(R.id.new_optype, 23);
        VIEW_IDS.put(R.id.txt_stage, 24);
        VIEW_IDS.put(R.id.lt_stage, 25);
        VIEW_IDS.put(R.id.new_custstage, 26);
        VIEW_IDS.put(R.id.lt_product_scope, 27);
        VIEW_IDS.put(R.id.txt_prodgrp, 28);
        VIEW_IDS.put(R.id.img_product_group, 29);
        VIEW_IDS.put(R.id.lt_prodgrp, 30);
        VIEW_IDS.put(R.id.new_prdgrp, 31);
        VIEW_IDS.put(R.id.txt_totvol, 32);
        VIEW_IDS.put(R.id.lt_targetvol, 33);
        VIEW_IDS.put(R.id.new_totval, 34);
        VIEW_IDS.put(R.id.lt_targetvolume, 35);
        VIEW_IDS.put(R.id.txt_targetvol, 36);
        VIEW_IDS.put(R.id.new_targval, 37);
        VIEW_IDS.put(R.id.lt_estimate_date, 38);
        VIEW_IDS.put(R.id.txt_estimate, 39);
        VIEW_IDS.put(R.id.lt_estimate, 40);
        VIEW_IDS.put(R.id.new_estdate, 41);
        VIEW_IDS.put(R.id.ltf_dsrname, 42);
        VIEW_IDS.put(R.id.txt_dsrname, 43);
        VIEW_IDS.put(R.id.lt_dsrname, 44);
        VIEW_IDS.put(R.id.new_dsrname, 45);
        VIEW_IDS.put(R.id.vw_dsrname, 46);
        VIEW_IDS.put(R.id.btn_continue, 47);
    }

    /**
     * Starts with every bit set, so the binding counts as dirty until invalidateAll() in the constructor
     * replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    /**
     * Typed handles to the included bindings in slots 4 and 3. invalidateAll, hasPendingBindings
     * and executeBindings all use them directly.
     */
    private final app.ui.binding.HeaderTitleBinding headerBinding;
    private final app.ui.binding.ImageTitleBinding toolbarBinding;

    public CustomerFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, INCLUDES, VIEW_IDS));
    }
    private CustomerFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Slot 47
        // (btn_continue) comes first as a Button, and slot 2, the LinearLayout that holds the
        // toolbar include, comes second. Slots 0, 1, 3 and 4 are left out because this class keeps
        // them.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[47]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[44]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.AutoCompleteTextView) bindings[8]
                , (android.widget.EditText) bindings[15]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[41]
                , (android.widget.EditText) bindings[6]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[11]
                , (android.widget.EditText) bindings[37]
                , (android.widget.EditText) bindings[34]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[18]
                , (android.view.View) bindings[46]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[12]
        );
        // firstRow is a view field inherited from the base class and set from one of the arguments
        // above. Its tag is cleared in the same way as the layouts kept here.
        this.firstRow.setTag(null);
        // Slot 0 is a RelativeLayout, and slot 1 is the LinearLayout that holds the header_title
        // include.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Both included bindings are kept in fields here and registered with setContainedBinding.
        // This must happen before invalidateAll() below, because invalidateAll() dereferences them.
        this.headerBinding = (app.ui.binding.HeaderTitleBinding) bindings[4];
        // setContainedBinding makes this binding the child's container, so the child's rebind
        // requests are routed through this parent.
        setContainedBinding(this.headerBinding);
        this.toolbarBinding = (app.ui.binding.ImageTitleBinding) bindings[3];
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    // Marks everything dirty, also in the included bindings, and requests a rebind.
    @Override
    public void invalidateAll() {
        // Written under the lock because hasPendingBindings and executeBindings read and clear the
        // same field under it.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // Toolbar first, then header. The same order is used in hasPendingBindings() and executeBindings().
        this.toolbarBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        // Requested after both children are marked, so the pass that follows finds them dirty.
        requestRebind();
    }

    // True while this binding or an included one has pending changes.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only once this binding's own flag is zero. The lock is released
        // first, so no child is queried while this object is locked.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Clears the dirty flags and runs the included bindings.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings inside this pass. A child with nothing
        // pending does no work.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    /**
     * No variable id is handled, so every call returns false and sets nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returns false for every field change, so none of them marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
