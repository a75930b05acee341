/*
 * Binds a product details form that embeds two included layouts: a header_title binding held at
 * slot 3 under the top layout at slot 0, and a toolbarlayout binding at slot 2 under the layout at
 * slot 1. mapBindings fills a 47-slot array. The private constructor passes every id-mapped view
 * from slots 4 to 46 to AbstractOpportunityFormBinding and keeps both included bindings and both
 * layouts itself. executeBindings, hasPendingBindings and invalidateAll each act on this binding
 * first, then on the toolbar and header bindings, which keeps the three in step.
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

public class ProductDetailsFormBinding extends AbstractOpportunityFormBinding  {

    /**
     * Sized to the 47 binding slots. setIncludes records that the header_title include lives in
     * the view at slot 0 with its binding in slot 3, and that the toolbarlayout include lives in
     * the view at slot 1 with its binding in slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so the binding reports pending work before its first executeBindings.
     */
    private long mDirtyFlags = -1L;
    /**
     * Binding of the included header layout; the constructor registers it as contained, and it is
     * rebound together with this one.
     */
    private final HeaderTitleBinding mHeaderTitleBinding;
    private final LinearLayout mTopLayout;
    private final LinearLayout mBottomLayout;
    /**
     * Binding of the included toolbar layout, handled the same way as the header binding.
     */
    private final ImageTitleBinding mToolbarLayoutBinding;

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(47)).setIncludes(0, new String[]{"header_title"}, new int[]{3}, new int[]{R.layout.header_title});
        (sIncludes).setIncludes(1, new String[]{"toolbarlayout"}, new int[]{2}, new int[]{R.layout.toolbarlayout});
        (sViewsWithIds = new SparseIntArray()).put(R.id.txt_name, 4);
        // Ids map to slots 4 to 46. Slots 0 to 3 are taken by the two layouts and the two include
        // bindings, which is why the id slots start at 4.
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

    public ProductDetailsFormBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 47, ProductDetailsFormBinding.sIncludes, ProductDetailsFormBinding.sViewsWithIds));
    }

    private ProductDetailsFormBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Arguments follow AbstractOpportunityFormBinding's parameter order, not slot order. Any
        // cast that does not match the inflated view's class throws a ClassCastException during
        // construction.
        super(bindingComponent, view, 0, (Button) array[46], (LinearLayout) array[18], (LinearLayout) array[9], (LinearLayout) array[43], (LinearLayout) array[39], (LinearLayout) array[37], (LinearLayout) array[12], (LinearLayout) array[34], (LinearLayout) array[32], (LinearLayout) array[15], (LinearLayout) array[27], (LinearLayout) array[29], (LinearLayout) array[22], (LinearLayout) array[24], (LinearLayout) array[41], null, (AutoCompleteTextView) array[7], (EditText) array[20], (TextView) array[16], (TextView) array[44], (TextView) array[40], (EditText) array[5], (TextView) array[13], (TextView) array[36], (TextView) array[10], (EditText) array[31], (EditText) array[28], (TextView) array[25], (TextView) array[35], (TextView) array[6], (TextView) array[19], (TextView) array[8], (TextView) array[42], (TextView) array[38], (TextView) array[4], (TextView) array[11], (TextView) array[33], (TextView) array[14], (TextView) array[30], (TextView) array[26], (TextView) array[23], (View) array[45], (View) array[21], (View) array[17]);

        mTopLayout = (LinearLayout) array[0];
        mTopLayout.setTag(null);

        mHeaderTitleBinding = (HeaderTitleBinding) array[3];
        // setContainedBinding marks the header binding as a child of this one, so its rebind
        // requests are forwarded to this binding.
        setContainedBinding(mHeaderTitleBinding);

        mBottomLayout = (LinearLayout) array[1];
        mBottomLayout.setTag(null);

        this.mToolbarLayoutBinding = (ImageTitleBinding) array[2];
        this.setContainedBinding(mToolbarLayoutBinding);

        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0l;
        }
        // The included bindings run after this binding's flag is cleared, toolbar first and then
        // header.
        ViewDataBinding.executeBindingsOn(this.mToolbarLayoutBinding);
        ViewDataBinding.executeBindingsOn(this.mHeaderTitleBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0l) {
                return true;
            }
        }
        // Checked after releasing the lock; a pending rebind in either included binding makes this
        // one report pending.
        if (this.mToolbarLayoutBinding.hasPendingBindings()) {
            return true;
        }
        if (this.mHeaderTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1l;
        }
        // Both included bindings are invalidated too, so a single requestRebind refreshes all
        // three bindings.
        this.mToolbarLayoutBinding.invalidateAll();
        this.mHeaderTitleBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared; every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
