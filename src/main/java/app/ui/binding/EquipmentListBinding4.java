/*
 * Binds a three-slot equipment row: the root LinearLayout in slot 0, a CustomTextView in slot 1
 * and a RecyclerView in slot 2, all passed to RecyclerListBinding. There are no included layouts
 * or variables. The dirty flag is the only state: invalidateAll raises it and schedules a rebind,
 * and executeBindings clears it without writing to any view.
 */
package app.ui.binding;

import android.view.View;

import com.lead.pm.nr.R;

public class EquipmentListBinding4 extends RecyclerListBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * R.id.equipment goes to slot 1 and R.id.application_list to slot 2, so the array needs 3
   * entries.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  
  private final android.widget.LinearLayout rootLayout;
  
  private long dirtyFlags = -1L;
  
  public EquipmentListBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.equipment, 1);
    sViewsWithIds.put(R.id.application_list, 2);
  }
  
  private EquipmentListBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the list first and the label second, which is the reverse of their slot
    // order.
    super(bindingComponent, root, 0
    , (androidx.recyclerview.widget.RecyclerView) bindings[2]
    , (com.priromex.lead.shell.utility.CustomTextView) bindings[1]
    );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // With no child bindings, this flag alone decides whether a rebind pass is needed.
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
