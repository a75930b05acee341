/*
 * Binds a row layout whose root LinearLayout holds a checkbox and an edit text, passing both to
 * CheckBoxFormBinding. The constructor maps the tree into a three-slot array and marks the binding
 * dirty. The dirty-flag methods share one lock-guarded word, and rebinding just clears it because
 * the layout has no variables or observed fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomCheckBox;
import com.priromex.lead.shell.utility.CustomEditText;

  public class EquipmentCountBinding extends CheckBoxFormBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
      // check_equipment maps to slot 1 and no_of to slot 2; slot 0 is the root.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.lead.pm.nr.R.id.check_equipment, 1);
      sViewsWithIds.put(com.lead.pm.nr.R.id.no_of, 2);
    }

    private final android.widget.LinearLayout rootLayout;

      private long dirtyFlags = -1L;

    public EquipmentCountBinding(DataBindingComponent component,
            View root) {
        // Three slots: the root plus the two id'd views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }
        private EquipmentCountBinding(DataBindingComponent component, View root,
                                   Object[] bindings) {
            // Slot 1 must be a CustomCheckBox and slot 2 a CustomEditText, or the cast throws
            // ClassCastException.
            super(component, root, 0
        
        , (CustomCheckBox) bindings[1]
        , (CustomEditText) bindings[2]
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here, which makes hasPendingBindings return
            // false afterwards.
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
        return false;
    }
}
