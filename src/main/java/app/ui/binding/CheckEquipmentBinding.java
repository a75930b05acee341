/*
 * Binds a three-slot layout: the root LinearLayout in slot 0, a CustomCheckBox in slot 1 and a
 * CustomEditText in slot 2, with the last two passed to CheckBoxFormBinding. It has no variables,
 * includes or observed fields. It tracks only whether a rebind is pending, and executing one
 * clears that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomCheckBox;
import com.priromex.lead.shell.utility.CustomEditText;
import com.lead.pm.nr.R;

public class CheckEquipmentBinding extends CheckBoxFormBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.check_equipment, 1);
        viewIds.put(R.id.no_of, 2);
    }
    // views
    private final android.widget.LinearLayout rootPanel;

    public CheckEquipmentBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is one more than the highest slot in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    private CheckEquipmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The checkbox and edit text are passed in slot order, after a local field count of 0.
        super(bindingComponent, root, 0
            , (CustomCheckBox) bindings[1]
            , (CustomEditText) bindings[2]
            );
        this.rootPanel = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the root panel is in the array.
        this.rootPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so executing only marks the binding clean.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
