/*
 * Binds a layout whose root LinearLayout holds a title text view and a RecyclerView, passing both
 * to RecyclerListBinding. The constructor maps the tree into a three-slot array, clears the root's
 * tag and marks the binding dirty. The dirty-flag methods share one lock-guarded word; with no
 * variables or observed fields, a rebind only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomTextView;

  public class EquipmentListBinding3 extends RecyclerListBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
      // equipment maps to slot 1 and application_list to slot 2; slot 0 is the root.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.lead.pm.nr.R.id.equipment, 1);
      sViewsWithIds.put(com.lead.pm.nr.R.id.application_list, 2);
    }

    private final android.widget.LinearLayout rootLayout;

      private long dirtyFlags = -1L;

    public EquipmentListBinding3(DataBindingComponent component,
            View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }
        private EquipmentListBinding3(DataBindingComponent component, View root,
                                   Object[] bindings) {
            // The RecyclerView in slot 2 comes before the text view in slot 1, following
            // RecyclerListBinding's parameter order rather than slot order.
            super(component, root, 0
        
        , (RecyclerView) bindings[2]
        , (CustomTextView) bindings[1]
        );
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
                this.rootLayout.setTag(null);
                setRootTag(root);
        // Replaces the initial -1 flags with the single invalidate-all bit and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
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
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change asks for a rebind.
        return false;
    }
}
