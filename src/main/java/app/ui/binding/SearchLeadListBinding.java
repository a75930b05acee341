/*
 * Binds the lead search list: mapBindings fills 17 slots with the root, two wrapper layouts, an
 * included toolbar and header, a search field, a header row of labels, the result list and a
 * no-result label. The private constructor passes most views to FormScreenBinding and keeps the
 * two wrappers itself. The rebind methods handle this binding's dirty flag and then the superclass
 * fields stockListth and recyclerView, which are treated as child bindings.
 */
package app.ui.binding;

import android.view.View;

import com.lead.pm.nr.R;

public class SearchLeadListBinding extends FormScreenBinding {
  /**
   * Inside the view in slot 1, toolbarlayout is bound into slot 3; inside slot 2, header_title is
   * bound into slot 4.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  
  /**
   * Tagged IDs use slots 5 to 16, so the array holds 17.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  
  private final android.widget.LinearLayout topLayout;
  
  private final android.widget.LinearLayout bottomLayout;
  
  /**
   * Nonzero means a pass is due; the constructor's invalidateAll sets 4.
   */
  private long dirtyFlags = -1L;
  
  public SearchLeadListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(1, new String[]{"toolbarlayout"}, new int[]{3}, new int[]{R.layout.toolbarlayout});
    sIncludes.setIncludes(2, new String[]{"header_title"}, new int[]{4}, new int[]{R.layout.header_title});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.sear_inptxt_cusname, 5);
    sViewsWithIds.put(R.id.sear_CusName, 6);
    sViewsWithIds.put(R.id.clear, 7);
    sViewsWithIds.put(R.id.tablelist, 8);
    sViewsWithIds.put(R.id.text1, 9);
    sViewsWithIds.put(R.id.text2, 10);
    sViewsWithIds.put(R.id.txt_vol, 11);
    sViewsWithIds.put(R.id.txt_product, 12);
    sViewsWithIds.put(R.id.txt_premium, 13);
    sViewsWithIds.put(R.id.text3, 14);
    sViewsWithIds.put(R.id.leadlist, 15);
    sViewsWithIds.put(R.id.txt_noresult, 16);
  }
  
  private SearchLeadListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is passed as a LinearLayout; the included bindings in slots 3 and 4 are
    // passed as ImageTitleBinding and HeaderTitleBinding.
    super(bindingComponent, root, 2, (android.widget.ImageView) bindings[7], (app.ui.binding.HeaderTitleBinding) bindings[4], (app.ui.binding.ImageTitleBinding) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[15], (android.widget.EditText) bindings[6], (com.google.android.material.textfield.TextInputLayout) bindings[5], (android.widget.LinearLayout) bindings[0], (android.widget.LinearLayout) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[11]);
    this.topLayout = (android.widget.LinearLayout) bindings[1];
    this.topLayout.setTag(null);
    this.bottomLayout = (android.widget.LinearLayout) bindings[2];
    this.bottomLayout.setTag(null);
    // newLayout is a superclass field; its tag is cleared like those of the two wrappers.
    this.newLayout.setTag(null);
    setRootTag(root);
    // This must come after super stores stockListth and recyclerView, because invalidateAll calls
    // into both of them.
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 4L;
    } 
    // The children are invalidated after the lock is released, and requestRebind comes last so the
    // scheduled pass sees all of their flags raised.
    this.stockListth.invalidateAll();
    this.recyclerView.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    // The children are checked only when this binding's own flag is already clear.
    if (this.stockListth.hasPendingBindings())
      return true; 
    if (this.recyclerView.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    } 
    // The children run in the same order in which they were invalidated.
    executeBindingsOn(this.stockListth);
    executeBindingsOn(this.recyclerView);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
