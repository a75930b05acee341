/*
 * Binds the service-opportunity form across 63 slots: the root LinearLayout, a content
 * LinearLayout, an included header and toolbar, and 59 tagged views covering switches, edit
 * fields, labels, dividers and buttons. The public constructor has mapBindings fill the slots, and
 * the private constructor passes most views to LeadFormBinding while keeping the root, the content
 * layout and the two child bindings itself. invalidateAll, hasPendingBindings and executeBindings
 * each handle this binding's dirty flag and then the toolbar and header children. No variables or
 * observable fields are bound, so a pass writes nothing to the views.
 */
package app.ui.binding;

import android.view.View;

import com.lead.pm.nr.R;

public class ServiceOpportunityBinding3 extends LeadFormBinding {
  /**
   * The root view in slot 0 hosts header_title, bound into slot 3, and the content view in slot 1
   * hosts toolbarlayout, bound into slot 2.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  
  /**
   * Tagged IDs use slots 4 to 62; adding one means taking slot 63 and raising both 63 counts to
   * 64.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  
  private final android.widget.LinearLayout rootLayout;
  
  /**
   * This child binding and toolbar are the references the rebind methods below work on.
   */
  private final HeaderTitleBinding headerTitle;
  
  /**
   * The content layout in slot 1, which hosts the toolbar.
   */
  private final android.widget.LinearLayout contentLayout;
  
  private final ImageTitleBinding toolbar;
  
  /**
   * Nonzero means a pass is pending; the constructor's invalidateAll sets it to 1.
   */
  private long dirtyFlags = -1L;
  
  public ServiceOpportunityBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings returns a 63-entry array; a tagged ID missing from the inflated layout leaves
    // its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
  }
  
  static {
    // The count must match the slot count passed to mapBindings.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(63);
    sIncludes.setIncludes(0, new String[]{"header_title"}, new int[]{3}, new int[]{R.layout.header_title});
    sIncludes.setIncludes(1, new String[]{"toolbarlayout"}, new int[]{2}, new int[]{R.layout.toolbarlayout});
    sViewsWithIds = new android.util.SparseIntArray();
    // The slots for plain views begin at 4 because slots 0 to 3 are taken by the root, the content
    // layout and the two included bindings.
    sViewsWithIds.put(R.id.lt_top_propect, 4);
    sViewsWithIds.put(R.id.txt_topfive, 5);
    sViewsWithIds.put(R.id.lt_topfive, 6);
    sViewsWithIds.put(R.id.tb_toppros, 7);
    sViewsWithIds.put(R.id.dummy_premium, 8);
    sViewsWithIds.put(R.id.txt_premium, 9);
    sViewsWithIds.put(R.id.service_opporunity, 10);
    sViewsWithIds.put(R.id.switch_service_opportunity, 11);
    sViewsWithIds.put(R.id.service_edit, 12);
    sViewsWithIds.put(R.id.vw_service_opporunity, 13);
    sViewsWithIds.put(R.id.lt_dflt_support, 14);
    sViewsWithIds.put(R.id.lt_dflts, 15);
    sViewsWithIds.put(R.id.txt_dflts, 16);
    sViewsWithIds.put(R.id.tb_dflts, 17);
    sViewsWithIds.put(R.id.dflt_support, 18);
    sViewsWithIds.put(R.id.ltf_dsrname, 19);
    sViewsWithIds.put(R.id.txt_dsrname, 20);
    sViewsWithIds.put(R.id.lt_dsrname, 21);
    sViewsWithIds.put(R.id.new_dsrname, 22);
    sViewsWithIds.put(R.id.vw_dsrname, 23);
    sViewsWithIds.put(R.id.lt_dflts_action, 24);
    sViewsWithIds.put(R.id.txt_dflts_action, 25);
    sViewsWithIds.put(R.id.et_dflts_action, 26);
    sViewsWithIds.put(R.id.vw_dflt_action, 27);
    sViewsWithIds.put(R.id.lt_oem_selection, 28);
    sViewsWithIds.put(R.id.txt_oemcheck, 29);
    sViewsWithIds.put(R.id.tb_oem, 30);
    sViewsWithIds.put(R.id.vw_oem, 31);
    sViewsWithIds.put(R.id.lt_oem_customer_entry, 32);
    sViewsWithIds.put(R.id.lt_oem, 33);
    sViewsWithIds.put(R.id.txt_oem, 34);
    sViewsWithIds.put(R.id.lt_gka_selection, 35);
    sViewsWithIds.put(R.id.lt_gka_cus, 36);
    sViewsWithIds.put(R.id.txt_gkacheck, 37);
    sViewsWithIds.put(R.id.tb_gka, 38);
    sViewsWithIds.put(R.id.vw_gka, 39);
    sViewsWithIds.put(R.id.lt_gka_customr_entry, 40);
    sViewsWithIds.put(R.id.lt_gka, 41);
    sViewsWithIds.put(R.id.txt_gka, 42);
    sViewsWithIds.put(R.id.vi_gka, 43);
    sViewsWithIds.put(R.id.dummy_oppsuccess, 44);
    sViewsWithIds.put(R.id.lt_oppsuccess, 45);
    sViewsWithIds.put(R.id.txt_oppsuccess, 46);
    sViewsWithIds.put(R.id.current_supplier, 47);
    sViewsWithIds.put(R.id.reg_no, 48);
    sViewsWithIds.put(R.id.order_parttern, 49);
    sViewsWithIds.put(R.id.visit_frequency, 50);
    sViewsWithIds.put(R.id.addition_one, 51);
    sViewsWithIds.put(R.id.addition_two, 52);
    sViewsWithIds.put(R.id.addition_three, 53);
    sViewsWithIds.put(R.id.lt_button_layout, 54);
    sViewsWithIds.put(R.id.btn_continue, 55);
    sViewsWithIds.put(R.id.bottom_bar, 56);
    sViewsWithIds.put(R.id.lt_remainder, 57);
    sViewsWithIds.put(R.id.remainder, 58);
    sViewsWithIds.put(R.id.txt_remainder, 59);
    sViewsWithIds.put(R.id.lt_key_notes, 60);
    sViewsWithIds.put(R.id.key_notes, 61);
    sViewsWithIds.put(R.id.txt_key_notes, 62);
  }
  
  private ServiceOpportunityBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: the first three are
    // addition_one in slot 51, addition_three in slot 53 and addition_two in slot 52, so a swapped
    // index would silently bind the wrong field. The trailing group mixes plain Views with one
    // CustomEditText, slot 50.
    super(bindingComponent, root, 0, (com.priromex.lead.shell.utility.CustomEditText) bindings[51], (com.priromex.lead.shell.utility.CustomEditText) bindings[53], (com.priromex.lead.shell.utility.CustomEditText) bindings[52], (android.widget.LinearLayout) bindings[56], (com.priromex.lead.shell.utility.CustomButtom) bindings[55], (com.priromex.lead.shell.utility.CustomEditText) bindings[47], (android.widget.ImageView) bindings[18], (com.priromex.lead.shell.utility.CustomTextView) bindings[44], (com.priromex.lead.shell.utility.CustomTextView) bindings[8], (com.priromex.lead.shell.utility.CustomEditText) bindings[26], (android.widget.ImageView) bindings[61], (android.widget.LinearLayout) bindings[54], (android.widget.LinearLayout) bindings[14], (android.widget.LinearLayout) bindings[15], (android.widget.LinearLayout) bindings[24], (android.widget.LinearLayout) bindings[21], (android.widget.LinearLayout) bindings[41], (android.widget.LinearLayout) bindings[36], (android.widget.LinearLayout) bindings[40], (android.widget.LinearLayout) bindings[35], (android.widget.LinearLayout) bindings[60], (android.widget.LinearLayout) bindings[33], (android.widget.LinearLayout) bindings[32], (android.widget.LinearLayout) bindings[28], (android.widget.LinearLayout) bindings[45], (android.widget.LinearLayout) bindings[57], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[19], (com.priromex.lead.shell.utility.CustomTextView) bindings[22], (com.priromex.lead.shell.utility.CustomEditText) bindings[49], (com.priromex.lead.shell.utility.CustomEditText) bindings[48], (android.widget.ImageView) bindings[58], (android.widget.ImageView) bindings[12], (com.priromex.lead.shell.utility.CustomTextView) bindings[10], (android.widget.Switch) bindings[11], (android.widget.Switch) bindings[17], (android.widget.Switch) bindings[38], (android.widget.Switch) bindings[30], (android.widget.Switch) bindings[7], (com.priromex.lead.shell.utility.CustomTextView) bindings[16], (com.priromex.lead.shell.utility.CustomTextView) bindings[25], (com.priromex.lead.shell.utility.CustomTextView) bindings[20], (com.priromex.lead.shell.utility.CustomEditText) bindings[42], (com.priromex.lead.shell.utility.CustomTextView) bindings[37], (com.priromex.lead.shell.utility.CustomTextView) bindings[62], (com.priromex.lead.shell.utility.CustomEditText) bindings[34], (com.priromex.lead.shell.utility.CustomTextView) bindings[29], (com.priromex.lead.shell.utility.CustomTextView) bindings[46], (com.priromex.lead.shell.utility.CustomEditText) bindings[9], (com.priromex.lead.shell.utility.CustomTextView) bindings[59], (com.priromex.lead.shell.utility.CustomTextView) bindings[5]
, (View) bindings[43]
, (com.priromex.lead.shell.utility.CustomEditText) bindings[50]
, (View) bindings[27]
, (View) bindings[23]
, (View) bindings[39]
, (View) bindings[31]
, (View) bindings[13]
    );
    // setTag(null) clears the tags that mapBindings used to place these views into their slots.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.headerTitle = (HeaderTitleBinding) bindings[3];
    // Registering the child links it to this binding, so its rebind requests go through this
    // binding.
    setContainedBinding(this.headerTitle);
    this.contentLayout = (android.widget.LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.toolbar = (ImageTitleBinding) bindings[2];
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // This must follow the assignments of toolbar and headerTitle, because invalidateAll calls
    // invalidateAll on both; running it earlier would dereference null fields.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // The flag is read under the same monitor that invalidateAll and executeBindings use to write
    // it.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The children are asked only when this binding's own flag is already zero.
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
      // The flag is cleared before the children run, so a change made during their pass raises it
      // again.
      this.dirtyFlags = 0;
    }
    // The toolbar runs before the header, the same order used in invalidateAll.
    executeBindingsOn(this.toolbar);
    executeBindingsOn(this.headerTitle);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    // The children are invalidated outside the lock, and requestRebind comes last so the scheduled
    // pass sees every flag already raised.
    this.toolbar.invalidateAll();
    this.headerTitle.invalidateAll();
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variableId returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }
}
