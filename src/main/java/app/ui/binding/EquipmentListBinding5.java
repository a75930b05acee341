/*
 * Binds a layout holding a checkbox and a RecyclerView under a root LinearLayout and hands both
 * views to the superclass. It has no variables, includes or observed fields, so the binding tracks
 * a single dirty bit. invalidateAll sets the bit, executeBindings clears it and hasPendingBindings
 * reads it.
 */
package app.ui.binding;

import com.lead.pm.nr.R;

public class EquipmentListBinding5  extends RecyclerCheckBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // R.id.equipment fills slot 1 and R.id.application_list fills slot 2. With the root in
        // slot 0, the array holds 3 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.equipment, 1);
        sViewsWithIds.put(R.id.application_list, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout container;
    // dirty flag
    private long dirtyFlags = -1L;

    public EquipmentListBinding5(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull final android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EquipmentListBinding5(androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final java.lang.Object[] bindings) {
        // The RecyclerView from slot 2 is passed before the checkbox from slot 1, following the
        // superclass parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[1]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns false for every id because the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
