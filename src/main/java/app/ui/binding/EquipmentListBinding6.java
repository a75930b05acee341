/*
 * Binds a layout holding a CustomCheckBox and a RecyclerView, which the id table puts in slots 1
 * and 2. mapBindings fills a 3-slot array with the root LinearLayout at slot 0. The constructor
 * passes the RecyclerView before the checkbox to the superclass. There is nothing to bind, so
 * rebinding only resets the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomCheckBox;
import com.lead.pm.nr.R;

public class EquipmentListBinding6 extends RecyclerCheckBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.equipment, 1);
        sViewsWithIds.put(R.id.application_list, 2);
    }
    // views
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public EquipmentListBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 3 is slot 0 for the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EquipmentListBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass, not the slot numbers: slot 2 (application_list)
        // comes before slot 1 (equipment).
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (CustomCheckBox) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, because the flag starts at -1 and
            // invalidateAll sets it to 1.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
