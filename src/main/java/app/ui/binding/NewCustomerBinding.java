/*
 * Binds a new-customer form. The constructor walks the view tree into 47 slots, passes all 43
 * id-mapped slots (4 to 46) plus one null argument to the AbstractOpportunityFormBinding
 * constructor, and keeps the root, a toolbar container and two included bindings itself. Slot 0 is
 * the root, slot 1 is a LinearLayout that includes the toolbar layout (slot 2), and slot 3 is the
 * header included directly under the root. A pass clears the local dirty word and then runs the
 * toolbar and header bindings in that order. The binding reports pending work if any of the three
 * is dirty.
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

public class NewCustomerBinding extends AbstractOpportunityFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Includes are declared per parent slot: slot 0 (the root) includes header_title into slot
        // 3, and slot 1 includes toolbarlayout into slot 2. The 47 must match the mapBindings
        // count.
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        sIncludes.setIncludes(0, new String[]{"header_title"}, new int[]{3}, new int[]{R.layout.header_title});
        sIncludes.setIncludes(1, new String[]{"toolbarlayout"}, new int[]{2}, new int[]{R.layout.toolbarlayout});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 4 through 46 in layout order. An id not found in the inflated layout
        // leaves its slot null, and the casts below pass that null on.
        sViewsWithIds.put(R.id.txt_name, 4);
        sViewsWithIds.put(R.id.new_name, 5);
        sViewsWithIds.put(R.id.txt_address, 6);
        sViewsWithIds.put(R.id.new_address, 7);
        sViewsWithIds.put(R.id.txt_csect, 8);
        sViewsWithIds.put(R.id.lt_csect, 9);
        sViewsWithIds.put(R.id.new_sector, 10);
        sViewsWithIds.put(R.id.txt_optype, 11);
        sViewsWithIds.put(R.id.lt_optype, 12);
        sViewsWithIds.put(R.id.new_optype, 13);
        sViewsWithIds.put(R.id.txt_stage, 14);
        sViewsWithIds.put(R.id.lt_stage, 15);
        sViewsWithIds.put(R.id.new_custstage, 16);
        sViewsWithIds.put(R.id.vw_volume_converted_date1, 17);
        sViewsWithIds.put(R.id.lt_convertedvolume, 18);
        sViewsWithIds.put(R.id.txt_convertedvolume, 19);
        sViewsWithIds.put(R.id.new_convertedvolume, 20);
        sViewsWithIds.put(R.id.vw_volume_converted_date, 21);
        sViewsWithIds.put(R.id.lt_volume_converted_date, 22);
        sViewsWithIds.put(R.id.txt_volume_converted_date, 23);
        sViewsWithIds.put(R.id.lt_volume_converted_date2, 24);
        sViewsWithIds.put(R.id.new_volume_converted_date, 25);
        sViewsWithIds.put(R.id.txt_totvol, 26);
        sViewsWithIds.put(R.id.lt_targetvol, 27);
        sViewsWithIds.put(R.id.new_totval, 28);
        sViewsWithIds.put(R.id.lt_targetvolume, 29);
        sViewsWithIds.put(R.id.txt_targetvol, 30);
        sViewsWithIds.put(R.id.new_targval, 31);
        sViewsWithIds.put(R.id.lt_product_scope, 32);
        sViewsWithIds.put(R.id.txt_prodgrp, 33);
        sViewsWithIds.put(R.id.lt_prodgrp, 34);
        sViewsWithIds.put(R.id.pro_cat, 35);
        sViewsWithIds.put(R.id.new_prdgrp, 36);
        sViewsWithIds.put(R.id.lt_estimate_date, 37);
        sViewsWithIds.put(R.id.txt_estimate, 38);
        sViewsWithIds.put(R.id.lt_estimate, 39);
        sViewsWithIds.put(R.id.new_estdate, 40);
        sViewsWithIds.put(R.id.ltf_dsrname, 41);
        sViewsWithIds.put(R.id.txt_dsrname, 42);
        sViewsWithIds.put(R.id.lt_dsrname, 43);
        sViewsWithIds.put(R.id.new_dsrname, 44);
        sViewsWithIds.put(R.id.vw_dsrname, 45);
        sViewsWithIds.put(R.id.btn_continue, 46);
    }

    // views
    private final LinearLayout mRootView;
    private final LinearLayout toolbarContainer;
    // include
    private final ImageTitleBinding toolbarBinding;
    // include
    private final HeaderTitleBinding headerBinding;
    /**
     * All bits are set at first, so the binding reads as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public NewCustomerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    private NewCustomerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order. The button (slot 46) comes
        // first, then 14 LinearLayouts, a null in the sixteenth position, the input views and
        // labels, and finally three plain Views (slots 45, 21 and 17). localFieldCount is 0.
        super(bindingComponent, root, 0,
                (Button) bindings[46],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[43],
                (LinearLayout) bindings[39],
                (LinearLayout) bindings[37],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[34],
                (LinearLayout) bindings[32],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[27],
                (LinearLayout) bindings[29],
                (LinearLayout) bindings[22],
                (LinearLayout) bindings[24],
                (LinearLayout) bindings[41],
                null,
                (AutoCompleteTextView) bindings[7],
                (EditText) bindings[20],
                (TextView) bindings[16],
                (TextView) bindings[44],
                (TextView) bindings[40],
                (EditText) bindings[5],
                (TextView) bindings[13],
                (TextView) bindings[36],
                (TextView) bindings[10],
                (EditText) bindings[31],
                (EditText) bindings[28],
                (TextView) bindings[25],
                (TextView) bindings[35],
                (TextView) bindings[6],
                (TextView) bindings[19],
                (TextView) bindings[8],
                (TextView) bindings[42],
                (TextView) bindings[38],
                (TextView) bindings[4],
                (TextView) bindings[11],
                (TextView) bindings[33],
                (TextView) bindings[14],
                (TextView) bindings[30],
                (TextView) bindings[26],
                (TextView) bindings[23],
                (View) bindings[45],
                (View) bindings[21],
                (View) bindings[17]);
        // initialize
        this.mRootView = (LinearLayout) bindings[0];
        // The tags that mapBindings used to locate views are cleared here on the root and, below,
        // on the toolbar container.
        this.mRootView.setTag(null);
        // The two included bindings are not passed to the base class, so this class holds them
        // itself and registers each with setContainedBinding, which routes their rebind requests
        // through this binding.
        this.headerBinding = (HeaderTitleBinding) bindings[3];
        setContainedBinding(this.headerBinding);
        this.toolbarContainer = (LinearLayout) bindings[1];
        this.toolbarContainer.setTag(null);
        // The include is declared with toolbarlayout, yet slot 2 is cast to ImageTitleBinding; the
        // included layout must produce that binding type or this cast throws.
        this.toolbarBinding = (ImageTitleBinding) bindings[2];
        setContainedBinding(this.toolbarBinding);
        // bind
        setRootTag(root);
        // invalidate all
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared first, under the lock. An invalidateAll that lands during the
            // child passes then raises the flag again and triggers another pass instead of being
            // lost.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Either included binding with pending work makes the whole form pending, even when its
        // own flag is 0.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class sets, and executeBindings writes 0, so after
            // construction the value is always 0x1 or 0.
            this.mDirtyFlags = 0x1L;
        }
        // Children are invalidated before requestRebind, so the scheduled pass finds them pending
        // and runs their bindings too.
        toolbarBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id because the form declares no variables, so callers cannot push
        // data through this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
