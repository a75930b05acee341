/*
 * Binds a long opportunity form whose root LinearLayout holds text views, edit texts, an
 * AutoCompleteTextView, an ImageView, LinearLayout rows, a continue button and two included
 * layouts. mapBindings fills a 48-slot array: slot 0 is the root, slot 1 a LinearLayout that
 * contains the toolbarlayout include, slots 2 and 3 the included bindings, and slots 4 to 47 the
 * views listed by id. The private constructor passes the 44 id views to
 * AbstractOpportunityFormBinding and keeps the root, slot 1 and both included bindings itself.
 * Because the base receives no included bindings, this class registers, executes, invalidates and
 * checks them on its own.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class NewCustomerFormBinding2 extends AbstractOpportunityFormBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // header_title is included straight in the root; its binding goes to slot 3, is cast to
        // HeaderTitleBinding and is kept as mToolbar.
        sIncludes.setIncludes(0, new String[]{"header_title"},
                new int[]{3}, new int[]{R.layout.header_title});
        // toolbarlayout is included inside the slot 1 LinearLayout, which is kept as
        // mFooterLayout. Its binding goes to slot 2, is cast to ImageTitleBinding and is kept as
        // mHeaderTitle.
        sIncludes.setIncludes(1, new String[]{"toolbarlayout"},
                new int[]{2}, new int[]{R.layout.toolbarlayout});
        // Each id maps to its slot, but the super call below reads the slots in a different order,
        // so moving an entry here means updating the matching cast there.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.multi_product_selection, 34);
        sViewsWithIds.put(R.id.lt_prodgrp, 35);
        sViewsWithIds.put(R.id.pro_cat, 36);
        sViewsWithIds.put(R.id.new_prdgrp, 37);
        sViewsWithIds.put(R.id.lt_estimate_date, 38);
        sViewsWithIds.put(R.id.txt_estimate, 39);
        sViewsWithIds.put(R.id.lt_estimate, 40);
        sViewsWithIds.put(R.id.new_estdate, 41);
        sViewsWithIds.put(R.id.ltf_dsrname, 42);
        sViewsWithIds.put(R.id.txt_dsrname, 43);
        sViewsWithIds.put(R.id.lt_dsrname, 44);
        sViewsWithIds.put(R.id.new_dsrname, 45);
        sViewsWithIds.put(R.id.vw_dsrname, 46);
        sViewsWithIds.put(R.id.btn_continue, 47);
    }

    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mRootLayout;
    private final HeaderTitleBinding mToolbar;
    private final android.widget.LinearLayout mFooterLayout;
    private final ImageTitleBinding mHeaderTitle;

    public NewCustomerFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 48, sIncludes, sViewsWithIds));
    }

    private NewCustomerFormBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View view,
            Object[] bindings) {
        // The argument order, not the slot order, decides which base field gets each view. For
        // example, bindings[47], the btn_continue view, comes first and is cast to Button, and
        // bindings[7], new_address, must be an AutoCompleteTextView. A slot whose view has another
        // type makes this constructor throw ClassCastException.
        super(
                bindingComponent,
                view,
                0,
                (android.widget.Button) bindings[47],
                (android.widget.LinearLayout) bindings[18],
                (android.widget.LinearLayout) bindings[9],
                (android.widget.LinearLayout) bindings[44],
                (android.widget.LinearLayout) bindings[40],
                (android.widget.LinearLayout) bindings[38],
                (android.widget.LinearLayout) bindings[12],
                (android.widget.LinearLayout) bindings[35],
                (android.widget.LinearLayout) bindings[32],
                (android.widget.LinearLayout) bindings[15],
                (android.widget.LinearLayout) bindings[27],
                (android.widget.LinearLayout) bindings[29],
                (android.widget.LinearLayout) bindings[22],
                (android.widget.LinearLayout) bindings[24],
                (android.widget.LinearLayout) bindings[42],
                (android.widget.ImageView) bindings[34],
                (android.widget.AutoCompleteTextView) bindings[7],
                (android.widget.EditText) bindings[20],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[45],
                (android.widget.TextView) bindings[41],
                (android.widget.EditText) bindings[5],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[37],
                (android.widget.TextView) bindings[10],
                (android.widget.EditText) bindings[31],
                (android.widget.EditText) bindings[28],
                (android.widget.TextView) bindings[25],
                (android.widget.TextView) bindings[36],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[19],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[43],
                (android.widget.TextView) bindings[39],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[33],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[30],
                (android.widget.TextView) bindings[26],
                (android.widget.TextView) bindings[23],
                (android.view.View) bindings[46],
                (android.view.View) bindings[21],
                (android.view.View) bindings[17]);
        mRootLayout = (android.widget.LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        mToolbar = (HeaderTitleBinding) bindings[3];
        // Makes this binding the container of the include, so the include's rebind requests are
        // routed through this binding.
        setContainedBinding(mToolbar);
        mFooterLayout = (android.widget.LinearLayout) bindings[1];
        // Clears the tag mapBindings used to find this view.
        mFooterLayout.setTag(null);
        mHeaderTitle = (ImageTitleBinding) bindings[2];
        setContainedBinding(mHeaderTitle);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(view);
        // Marks this binding and both includes dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Flags are reset under the lock before the includes run, so an invalidateAll from another
        // thread during their execution sets them again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // mHeaderTitle, the toolbarlayout binding, is executed before mToolbar, the header_title
        // binding.
        ViewDataBinding.executeBindingsOn(mHeaderTitle);
        ViewDataBinding.executeBindingsOn(mToolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is bit 0; only zero versus nonzero matters to hasPendingBindings.
            mDirtyFlags = 0x1L;
        }
        mHeaderTitle.invalidateAll();
        mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here; the checks stop at the
        // first one that reports true.
        if (mHeaderTitle.hasPendingBindings()) {
            return true;
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
