/*
 * Binds a purpose detail block: mapBindings fills five slots, the root LinearLayout in slot 0 and
 * four text views in slots 1 to 4, and the private constructor passes the four text views to
 * PairTextBinding. There are no included layouts, variables or child bindings. Only a dirty flag
 * is kept: invalidateAll raises it and schedules a rebind, and executeBindings clears it without
 * writing to any view.
 */
package app.ui.binding;

import android.view.View;

import com.lead.pm.nr.R;

public class PurposeDetailsBinding extends PairTextBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * R.id.purpose goes to slot 1, child_details to 2, lb_next_skill to 3 and next_action to 4,
   * which is why 5 slots are requested.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  
  private final android.widget.LinearLayout rootLayout;
  
  private long dirtyFlags = -1L;
  
  public PurposeDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.purpose, 1);
    sViewsWithIds.put(R.id.child_details, 2);
    sViewsWithIds.put(R.id.lb_next_skill, 3);
    sViewsWithIds.put(R.id.next_action, 4);
  }
  
  private PurposeDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order is child_details, lb_next_skill, next_action and then purpose, so slot
    // 1 is passed last.
    super(bindingComponent, root, 0, (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[2], (com.priromex.lead.shell.utility.CustomTextView) bindings[3], (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[4], (com.priromex.lead.shell.utility.CustomTextView) bindings[1]);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // No children exist here, so this flag is the whole answer.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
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
