/*
 * Binds a 47-slot customer form to typed fields: a button, row layouts, inputs, labels and divider
 * views. Two of the slots are nested bindings, one for an included header and one for an included
 * toolbar. The public constructor builds the slot array through the data-binding library, and the
 * private constructor passes the views to the base class. It keeps the root layout, the form
 * layout and both nested bindings for itself, registering each nested binding with this one. One
 * lock-guarded dirty flag, together with the two nested bindings, decides whether work is pending.
 * executeBindings() only clears the flag and runs the nested bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class CustomerFormBinding2 extends AbstractOpportunityFormBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sparseViewIds;
    private final LinearLayout rootLayout;
    private final LinearLayout formLayout;
    /**
     * The binding of the toolbarlayout include, taken from slot 2.
     */
    private final ImageTitleBinding toolbarBinding;
    /**
     * The binding of the header_title include, taken from slot 3.
     */
    private final HeaderTitleBinding headerBinding;
    /**
     * The flag starts nonzero, so the binding counts as pending until the first executeBindings().
     */
    private long dirtyFlags = -1L;

    public CustomerFormBinding2(DataBindingComponent bindingComponent, View view) {
        // The 47 here must match the array size in the static block. Slots 0 to 3 are the layouts
        // and includes, and slots 4 to 46 come from sparseViewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 47, includedLayouts, sparseViewIds));
    }

    private CustomerFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base signature, not slot order. bindings[46], the btn_continue
        // button, comes first. Every slot from 4 to 46 is passed exactly once, and the one
        // parameter with no matching slot receives null.
        super(bindingComponent, root, 0, (Button) bindings[46], (LinearLayout) bindings[18], (LinearLayout) bindings[9], (LinearLayout) bindings[43], (LinearLayout) bindings[39], (LinearLayout) bindings[37], (LinearLayout) bindings[12], (LinearLayout) bindings[34], (LinearLayout) bindings[32], (LinearLayout) bindings[15], (LinearLayout) bindings[27], (LinearLayout) bindings[29], (LinearLayout) bindings[22], (LinearLayout) bindings[24], (LinearLayout) bindings[41], null, (AutoCompleteTextView) bindings[7], (EditText) bindings[20], (TextView) bindings[16], (TextView) bindings[44], (TextView) bindings[40], (EditText) bindings[5], (TextView) bindings[13], (TextView) bindings[36], (TextView) bindings[10], (EditText) bindings[31], (EditText) bindings[28], (TextView) bindings[25], (TextView) bindings[35], (TextView) bindings[6], (TextView) bindings[19], (TextView) bindings[8], (TextView) bindings[42], (TextView) bindings[38], (TextView) bindings[4], (TextView) bindings[11], (TextView) bindings[33], (TextView) bindings[14], (TextView) bindings[30], (TextView) bindings[26], (TextView) bindings[23], (View) bindings[45], (View) bindings[21], (View) bindings[17]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both included bindings must be assigned before invalidateAll() runs at the end, since invalidateAll() calls into
        // them.
        this.headerBinding = (HeaderTitleBinding) bindings[3];
        // This registers the header as contained in this binding, so a rebind requested by the
        // header goes through this parent.
        this.setContainedBinding(this.headerBinding);
        this.formLayout = (LinearLayout) bindings[1];
        // The tag marked this layout for mapBindings and is cleared once the layout has been
        // found.
        this.formLayout.setTag(null);
        this.toolbarBinding = (ImageTitleBinding) bindings[2];
        this.setContainedBinding(this.toolbarBinding);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // Every included binding appears in executeBindings(), hasPendingBindings() and invalidateAll(). A new include has to be added to all
        // three.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        // The nested bindings run in toolbar-then-header order, after this binding's own flag is
        // cleared.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // This check runs outside the lock, since each nested binding guards its own state. It
        // returns at the first nested binding with pending work.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        } else return this.headerBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        // Both nested bindings are invalidated before requestRebind(), so the scheduled pass finds
        // them dirty as well.
        this.toolbarBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(47);
        // Root slot 0 holds the header_title include, whose binding lands in slot 3.
        includedLayouts.setIncludes(0, new String[]{"header_title"}, new int[]{3}, new int[]{R.layout.header_title});
        // Slot 1, the form layout, holds the toolbarlayout include, which lands in slot 2.
        includedLayouts.setIncludes(1, new String[]{"toolbarlayout"}, new int[]{2}, new int[]{R.layout.toolbarlayout});
        sparseViewIds = new SparseIntArray();
        // Ids take slots 4 to 46 in sequence. Adding a view needs a new slot number, a larger size
        // both here and in mapBindings, and a matching argument in the super call.
        sparseViewIds.put(R.id.txt_name, 4);
        sparseViewIds.put(R.id.new_name, 5);
        sparseViewIds.put(R.id.txt_address, 6);
        sparseViewIds.put(R.id.new_address, 7);
        sparseViewIds.put(R.id.txt_csect, 8);
        sparseViewIds.put(R.id.lt_csect, 9);
        sparseViewIds.put(R.id.new_sector, 10);
        sparseViewIds.put(R.id.txt_optype, 11);
        sparseViewIds.put(R.id.lt_optype, 12);
        sparseViewIds.put(R.id.new_optype, 13);
        sparseViewIds.put(R.id.txt_stage, 14);
        sparseViewIds.put(R.id.lt_stage, 15);
        sparseViewIds.put(R.id.new_custstage, 16);
        sparseViewIds.put(R.id.vw_volume_converted_date1, 17);
        sparseViewIds.put(R.id.lt_convertedvolume, 18);
        sparseViewIds.put(R.id.txt_convertedvolume, 19);
        sparseViewIds.put(R.id.new_convertedvolume, 20);
        sparseViewIds.put(R.id.vw_volume_converted_date, 21);
        sparseViewIds.put(R.id.lt_volume_converted_date, 22);
        sparseViewIds.put(R.id.txt_volume_converted_date, 23);
        sparseViewIds.put(R.id.lt_volume_converted_date2, 24);
        sparseViewIds.put(R.id.new_volume_converted_date, 25);
        sparseViewIds.put(R.id.txt_totvol, 26);
        sparseViewIds.put(R.id.lt_targetvol, 27);
        sparseViewIds.put(R.id.new_totval, 28);
        sparseViewIds.put(R.id.lt_targetvolume, 29);
        sparseViewIds.put(R.id.txt_targetvol, 30);
        sparseViewIds.put(R.id.new_targval, 31);
        sparseViewIds.put(R.id.lt_product_scope, 32);
        sparseViewIds.put(R.id.txt_prodgrp, 33);
        sparseViewIds.put(R.id.lt_prodgrp, 34);
        sparseViewIds.put(R.id.pro_cat, 35);
        sparseViewIds.put(R.id.new_prdgrp, 36);
        sparseViewIds.put(R.id.lt_estimate_date, 37);
        sparseViewIds.put(R.id.txt_estimate, 38);
        sparseViewIds.put(R.id.lt_estimate, 39);
        sparseViewIds.put(R.id.new_estdate, 40);
        sparseViewIds.put(R.id.ltf_dsrname, 41);
        sparseViewIds.put(R.id.txt_dsrname, 42);
        sparseViewIds.put(R.id.lt_dsrname, 43);
        sparseViewIds.put(R.id.new_dsrname, 44);
        sparseViewIds.put(R.id.vw_dsrname, 45);
        sparseViewIds.put(R.id.btn_continue, 46);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this form, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
