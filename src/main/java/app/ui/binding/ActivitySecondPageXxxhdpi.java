package app.ui.binding;

import android.view.View;

import com.lead.pm.nr.R;

public class ActivitySecondPageXxxhdpi extends ListScreenBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  
  private static final android.util.SparseIntArray sViewsWithIds;
  
  private final android.widget.LinearLayout rootLayout;
  
  private long dirtyFlags = -1L;
  
  public ActivitySecondPageXxxhdpi(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    // Both includes sit directly in the root (parent slot 0). editedtoolbarlayout is bound at slot
    // 1 and header_title at slot 2.
    sIncludes.setIncludes(0, new String[]{"editedtoolbarlayout", "header_title"}, new int[]{1, 2}, new int[]{R.layout.editedtoolbarlayout, R.layout.header_title});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.Assessee_name, 3);
    sViewsWithIds.put(R.id.Assessed_by_name, 4);
    sViewsWithIds.put(R.id.competentcy_list, 5);
    sViewsWithIds.put(R.id.cont, 6);
  }
  
  private ActivitySecondPageXxxhdpi(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 reserves flag bits 0 and 1 for observed fields.
    super(bindingComponent, root, 2, (com.priromex.lead.shell.utility.CustomTextView) bindings[4], (com.priromex.lead.shell.utility.CustomTextView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[5], (com.priromex.lead.shell.utility.CustomTextView) bindings[6], (app.ui.binding.HeaderTitleBinding) bindings[2], (app.ui.binding.ImagePairBinding) bindings[1]);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // After the two local-field bits, bit 2 (value 4) marks a full rebind.
      this.dirtyFlags = 4L;
    } 
    // Included bindings are invalidated too, so a full rebind also refreshes both included
    // layouts.
    this.reportListBinding.invalidateAll();
    this.headerBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    // Pending work in either child counts as pending for this screen. These checks run outside the
    // lock because each child guards its own flags.
    if (this.reportListBinding.hasPendingBindings())
      return true; 
    if (this.headerBinding.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  protected void executeBindings() {
    // Own flags are cleared before the children run, so a new invalidation during the child pass
    // is not lost.
    synchronized (this) {
      this.dirtyFlags = 0L;
    } 
    executeBindingsOn(this.reportListBinding);
    executeBindingsOn(this.headerBinding);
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
