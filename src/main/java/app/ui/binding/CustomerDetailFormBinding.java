/*
 * Binds a customer form layout: a RelativeLayout root, a content LinearLayout that includes
 * header_title, a second LinearLayout that includes toolbarlayout, and dozens of id'd labels,
 * inputs, row containers, plain View separators and a button. The constructor builds one 48-slot
 * array from the view tree, hands most views to FormBinding, then keeps the root, content layout
 * and both included bindings itself. invalidateAll, hasPendingBindings and executeBindings cover
 * this binding's dirtyFlags and then the two included bindings. The layout has no variables or
 * observed fields, so rebinding just clears flags and runs the children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

  public class CustomerDetailFormBinding extends FormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
      // The count of 48 matches the bindings array size. setIncludes(1, ...) means the view in
      // slot 1 contains header_title, whose binding fills slot 4; slot 2 contains toolbarlayout,
      // whose binding fills slot 3.
      sIncludes = new ViewDataBinding.IncludedLayouts(48);
      sIncludes.setIncludes(1, new String[] {"header_title"},
          new int[] {4},
          new int[] {com.lead.pm.nr.R.layout.header_title});
      sIncludes.setIncludes(2, new String[] {"toolbarlayout"},
          new int[] {3},
          new int[] {com.lead.pm.nr.R.layout.toolbarlayout});
      // Ids take slots 5 to 47; slots 0 to 4 are the root, the two layouts that hold includes, and
      // the two included bindings.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.lead.pm.nr.R.id.txt_name, 5);
      sViewsWithIds.put(com.lead.pm.nr.R.id.new_name, 6);
      sViewsWithIds.put(com.lead.pm.nr.R.id.txt_address, 7);
      sViewsWithIds.put(com.lead.pm.nr.R.id.new_address, 8);
      sViewsWithIds.put(com.lead.pm.nr.R.id.txt_csect, 9);
      sViewsWithIds.put(com.lead.pm.nr.R.id.lt_csect, 10);
      sViewsWithIds.put(com.lead.pm.nr.R.id.new_sector, 11);
      sViewsWithIds.put(com.lead.pm.nr.R.id.vw_volume_converted_date1, 12);
      sViewsWithIds.put(com.lead.pm.nr.R.id.lt_convertedvolume, 13);
      sViewsWithIds.put(com.lead.pm.nr.R.id.txt_convertedvolume, 14);
      sViewsWithIds.put(com.lead.pm.nr.R.id.new_convertedvolume, 15);
      sViewsWithIds.put(com.lead.pm.nr.R.id.vw_volume_converted_date, 16);
      sViewsWithIds.put(com.lead.pm.nr.R.id.lt_volume_converted_date, 17);
      sViewsWithIds.put(com.lead.pm.nr.R.id.txt_volume_converted_date, 18);
      sViewsWithIds.put(com.lead.pm.nr.R.id.lt_volume_converted_date2, 19);
      sViewsWithIds.put(com.lead.pm.nr.R.id.new_volume_converted_date, 20);
      sViewsWithIds.put(com.lead.pm.nr.R.id.txt_optype, 21);
      sViewsWithIds.put(com.lead.pm.nr.R.id.lt_optype, 22);
      sViewsWithIds.put(com.lead.pm.nr.R.id.new_optype, 23);
      sViewsWithIds.put(com.lead.pm.nr.R.id.txt_stage, 24);
      sViewsWithIds.put(com.lead.pm.nr.R.id.lt_stage, 25);
      sViewsWithIds.put(com.lead.pm.nr.R.id.new_custstage, 26);
      sViewsWithIds.put(com.lead.pm.nr.R.id.lt_product_scope, 27);
      sViewsWithIds.put(com.lead.pm.nr.R.id.txt_prodgrp, 28);
      sViewsWithIds.put(com.lead.pm.nr.R.id.img_product_group, 29);
      sViewsWithIds.put(com.lead.pm.nr.R.id.lt_prodgrp, 30);
      sViewsWithIds.put(com.lead.pm.nr.R.id.new_prdgrp, 31);
      sViewsWithIds.put(com.lead.pm.nr.R.id.txt_totvol, 32);
      sViewsWithIds.put(com.lead.pm.nr.R.id.lt_targetvol, 33);
      sViewsWithIds.put(com.lead.pm.nr.R.id.new_totval, 34);
      sViewsWithIds.put(com.lead.pm.nr.R.id.lt_targetvolume, 35);
      sViewsWithIds.put(com.lead.pm.nr.R.id.txt_targetvol, 36);
      sViewsWithIds.put(com.lead.pm.nr.R.id.new_targval, 37);
      sViewsWithIds.put(com.lead.pm.nr.R.id.lt_estimate_date, 38);
      sViewsWithIds.put(com.lead.pm.nr.R.id.txt_estimate, 39);
      sViewsWithIds.put(com.lead.pm.nr.R.id.lt_estimate, 40);
      sViewsWithIds.put(com.lead.pm.nr.R.id.new_estdate, 41);
      sViewsWithIds.put(com.lead.pm.nr.R.id.ltf_dsrname, 42);
      sViewsWithIds.put(com.lead.pm.nr.R.id.txt_dsrname, 43);
      sViewsWithIds.put(com.lead.pm.nr.R.id.lt_dsrname, 44);
      sViewsWithIds.put(com.lead.pm.nr.R.id.new_dsrname, 45);
      sViewsWithIds.put(com.lead.pm.nr.R.id.vw_dsrname, 46);
      sViewsWithIds.put(com.lead.pm.nr.R.id.btn_continue, 47);
    }

    /**
     * Views and included bindings kept here rather than in FormBinding; all four come from slots 0
     * to 4.
     */
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.LinearLayout contentLayout;
    private final HeaderTitleBinding headerBinding;
    private final ImageTitleBinding toolbarBinding;

      /**
       * Starts with every bit set; the constructor's invalidateAll narrows it to the single
       * invalidate-all bit.
       */
      private long dirtyFlags = -1L;

    public CustomerDetailFormBinding(DataBindingComponent component,
            View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 48, sIncludes, sViewsWithIds));
    }
        private CustomerDetailFormBinding(DataBindingComponent component, View root,
                                   Object[] bindings) {
            // The views are passed in FormBinding's parameter order, not slot order, so adding a
            // view means matching both the id map and that order; a wrong cast fails with
            // ClassCastException at construction.
            super(component, root, 0
        
        , (Button) bindings[47]
        , (LinearLayout) bindings[2]
        , (ImageView) bindings[29]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[44]
        , (LinearLayout) bindings[40]
        , (LinearLayout) bindings[38]
        , (LinearLayout) bindings[22]
        , (LinearLayout) bindings[30]
        , (LinearLayout) bindings[27]
        , (LinearLayout) bindings[25]
        , (LinearLayout) bindings[33]
        , (LinearLayout) bindings[35]
        , (LinearLayout) bindings[17]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[42]
        , (AutoCompleteTextView) bindings[8]
        , (EditText) bindings[15]
        , (TextView) bindings[26]
        , (TextView) bindings[45]
        , (TextView) bindings[41]
        , (EditText) bindings[6]
        , (TextView) bindings[23]
        , (TextView) bindings[31]
        , (TextView) bindings[11]
        , (EditText) bindings[37]
        , (EditText) bindings[34]
        , (TextView) bindings[20]
        , (TextView) bindings[7]
        , (TextView) bindings[14]
        , (TextView) bindings[9]
        , (TextView) bindings[43]
        , (TextView) bindings[39]
        , (TextView) bindings[5]
        , (TextView) bindings[21]
        , (TextView) bindings[28]
        , (TextView) bindings[24]
        , (TextView) bindings[36]
        , (TextView) bindings[32]
        , (TextView) bindings[18]
        , (View) bindings[46]
        , (View) bindings[16]
        , (View) bindings[12]
        );
                // firstRow is a FormBinding field set from one of the arguments above; its tag is
                // cleared like those of the root and content layout.
                this.firstRow.setTag(null);
            this.rootLayout = (android.widget.RelativeLayout) bindings[0];
                this.rootLayout.setTag(null);
            this.contentLayout = (android.widget.LinearLayout) bindings[1];
                this.contentLayout.setTag(null);
            this.headerBinding = (HeaderTitleBinding) bindings[4];
            // setContainedBinding makes this binding the header binding's container, so a rebind
            // request from the child is forwarded here.
            setContainedBinding(headerBinding);
            this.toolbarBinding = (ImageTitleBinding) bindings[3];
            // The toolbar include is registered as contained in the same way as the header.
            setContainedBinding(toolbarBinding);
                setRootTag(root);
        // Runs after every field is assigned because invalidateAll calls into both included
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Invalidating the included bindings too means one call marks the whole tree dirty.
        toolbarBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here even when this binding's
        // own flags are clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first; nothing here reads them, as the layout binds no
            // expressions.
            this.dirtyFlags = 0;
        }
        // executeBindingsOn lets each included binding run its own pending bindings as part of
        // this pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change is reported as not needing a rebind.
        return false;
    }
}
