/*
 * Binds a three-slot layout: the root LinearLayout in slot 0, a CustomCheckBox in slot 1 and a
 * RecyclerView in slot 2. RecyclerCheckBinding receives the last two with the RecyclerView first.
 * No variables or observed fields exist, so the only state is a dirty flag that invalidateAll sets
 * and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomCheckBox;
import com.lead.pm.nr.R;

public class EquipmentListBinding extends RecyclerCheckBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // R.id.application_list maps to slot 2, the RecyclerView cast in the private constructor.
        viewIds.put(R.id.equipment, 1);
        viewIds.put(R.id.application_list, 2);
    }
    // views
    private final android.widget.LinearLayout rootPanel;

    public EquipmentListBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is one more than the highest slot in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    private EquipmentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (CustomCheckBox) bindings[1]
            );
        this.rootPanel = (android.widget.LinearLayout) bindings[0];
        this.rootPanel.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable ids.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so this never requests a rebind.
        return false;
    }
}
