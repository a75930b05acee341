/*
 * Binds the new-customer form across 48 slots: the root RelativeLayout, a content LinearLayout,
 * two included layouts and 43 tagged views from name and address down to the continue button. The
 * private constructor passes most views to FormBinding and keeps its own references to the root,
 * the content layout and both child bindings. invalidateAll, hasPendingBindings and
 * executeBindings each handle this binding's dirty flag and then the toolbar and header children,
 * in that order. No variables or observable fields are bound.
 */
package app.ui.binding;

import android.view.View;

import com.lead.pm.nr.R;

public class NewCustomerFormBinding extends FormBinding {
  /**
   * In the view in slot 1, header_title is bound into slot 4; in the view in slot 2, toolbarlayout
   * is bound into slot 3.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  
  /**
   * Tagged view IDs use slots 5 to 47, so any new ID needs the next free slot, and both the 48 in
   * the constructor and the 48 in IncludedLayouts must rise to match.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  
  private final android.widget.RelativeLayout rootLayout;
  
  /**
   * The content layout in slot 1, which is where the header layout is included.
   */
  private final android.widget.LinearLayout contentLayout;
  
  /**
   * These private child references are the ones the rebind methods below use.
   */
  private final HeaderTitleBinding headerTitle;
  
  private final ImageTitleBinding toolbar;
  
  /**
   * Nonzero means a pass is pending; the constructor's invalidateAll sets it to 1.
   */
  private long dirtyFlags = -1L;
  
  public NewCustomerFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
  }
  
  static {
    // The count must equal the slot count passed to mapBindings.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
    sIncludes.setIncludes(1, new String[]{"header_title"}, new int[]{4}, new int[]{R.layout.header_title});
    sIncludes.setIncludes(2, new String[]{"toolbarlayout"}, new int[]{3}, new int[]{R.layout.toolbarlayout});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.txt_name, 5);
    sViewsWithIds.put(R.id.new_name, 6);
    sViewsWithIds.put(R.id.txt_address, 7);
    sViewsWithIds.put(R.id.new_address, 8);
    sViewsWithIds.put(R.id.txt_csect, 9);
    sViewsWithIds.put(R.id.lt_csect, 10);
    sViewsWithIds.put(R.id.new_sector, 11);
    sViewsWithIds.put(R.id.vw_volume_converted_date1, 12);
    sViewsWithIds.put(R.id.lt_convertedvolume, 13);
    sViewsWithIds.put(R.id.txt_convertedvolume, 14);
    sViewsWithIds.put(R.id.new_convertedvolume, 15);
    sViewsWithIds.put(R.id.vw_volume_converted_date, 16);
    sViewsWithIds.put(R.id.lt_volume_converted_date, 17);
    sViewsWithIds.put(R.id.txt_volume_converted_date, 18);
    sViewsWithIds.put(R.id.lt_volume_converted_date2, 19);
    sViewsWithIds.put(R.id.new_volume_converted_date, 20);
    sViewsWithIds.put(R.id.txt_optype, 21);
    sViewsWithIds.put(R.id.lt_optype, 22);
    sViewsWithIds.put(R.id.new_optype, 23);
    sViewsWithIds.put(R.id.txt_stage, 24);
    sViewsWithIds.put(R.id.lt_stage, 25);
    sViewsWithIds.put(R.id.new_custstage, 26);
    sViewsWithIds.put(R.id.lt_product_scope, 27);
    sViewsWithIds.put(R.id.txt_prodgrp, 28);
    sViewsWithIds.put(R.id.img_product_group, 29);
    sViewsWithIds.put(R.id.lt_prodgrp, 30);
    sViewsWithIds.put(R.id.new_prdgrp, 31);
    sViewsWithIds.put(R.id.txt_totvol, 32);
    sViewsWithIds.put(R.id.lt_targetvol, 33);
    sViewsWithIds.put(R.id.new_totval, 34);
    sViewsWithIds.put(R.id.lt_targetvolume, 35);
    sViewsWithIds.put(R.id.txt_targetvol, 36);
    sViewsWithIds.put(R.id.new_targval, 37);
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
  
  private NewCustomerFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: R.id.btn_continue sits in
    // slot 47 yet is cast to Button and passed first, followed by slot 2 as a LinearLayout.
    super(bindingComponent, root, 0, (android.widget.Button) bindings[47], (android.widget.LinearLayout) bindings[2], (android.widget.ImageView) bindings[29], (android.widget.LinearLayout) bindings[13], (android.widget.LinearLayout) bindings[10], (android.widget.LinearLayout) bindings[44], (android.widget.LinearLayout) bindings[40], (android.widget.LinearLayout) bindings[38], (android.widget.LinearLayout) bindings[22], (android.widget.LinearLayout) bindings[30], (android.widget.LinearLayout) bindings[27], (android.widget.LinearLayout) bindings[25], (android.widget.LinearLayout) bindings[33], (android.widget.LinearLayout) bindings[35], (android.widget.LinearLayout) bindings[17], (android.widget.LinearLayout) bindings[19], (android.widget.LinearLayout) bindings[42], (android.widget.AutoCompleteTextView) bindings[8], (android.widget.EditText) bindings[15], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[45], (android.widget.TextView) bindings[41], (android.widget.EditText) bindings[6], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[31], (android.widget.TextView) bindings[11], (android.widget.EditText) bindings[37], (android.widget.EditText) bindings[34], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[43], (android.widget.TextView) bindings[39], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[36], (android.widget.TextView) bindings[32], (android.widget.TextView) bindings[18]
, (View) bindings[46]
, (View) bindings[16]
, (View) bindings[12]
    );
    // setTag(null) clears the tags that mapBindings read to fill the slots; it runs only on views
    // held here or in the superclass.
    this.firstRow.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (android.widget.LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    // The child bindings must be stored before invalidateAll runs, because invalidateAll calls
    // invalidateAll on both of them; calling it earlier would dereference null fields.
    this.headerTitle = (HeaderTitleBinding) bindings[4];
    setContainedBinding(this.headerTitle);
    this.toolbar = (ImageTitleBinding) bindings[3];
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The children are asked only after this binding's own flag is found clear.
    if (this.toolbar.hasPendingBindings()) {
      return true;
    }
    if (this.headerTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // The toolbar runs before the header, the same order used in the other two lifecycle methods.
    executeBindingsOn(this.toolbar);
    executeBindingsOn(this.headerTitle);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    // Child invalidation happens outside the lock, and requestRebind comes last so the scheduled
    // pass sees every flag already raised.
    this.toolbar.invalidateAll();
    this.headerTitle.invalidateAll();
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables here, so every variableId returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
