/*
 * Binds a layout whose root LinearLayout holds a CustomCheckBox and a RecyclerView.
 * ViewDataBinding.mapBindings finds both views, and the constructor hands them to
 * RecyclerCheckBinding. The binding has no variables and no observed fields, so its rebind cycle
 * is only a dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomCheckBox;
import com.lead.pm.nr.R;

public class ApplicationListBinding extends RecyclerCheckBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view ID to its slot in the array that mapBindings returns. The root takes slot 0,
     * so equipment and application_list take slots 1 and 2, and the array size passed to
     * mapBindings is 3.
     */
    private static final SparseIntArray SPARSE_VIEWS_WITH_IDS;
    private final LinearLayout rootLayout;
    /**
     * A nonzero value means a rebind is pending; it is read and written only while holding this
     * object's monitor.
     */
    private long dirtyFlags;

    static {
        SPARSE_VIEWS_WITH_IDS = new SparseIntArray();
        SPARSE_VIEWS_WITH_IDS.put(R.id.equipment, 1);
        SPARSE_VIEWS_WITH_IDS.put(R.id.application_list, 2);
    }

    public ApplicationListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3
                , INCLUDES, SPARSE_VIEWS_WITH_IDS));
    }

    private ApplicationListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view
            , Object[] bindings) {
        // The casts assume the layout's views have these types, so a changed widget type fails
        // here with ClassCastException. Slot 2 goes before slot 1 because the arguments follow the
        // superclass constructor's parameter order, not the slot order.
        super(bindingComponent, view, 0
                , (RecyclerView) bindings[2]
                , (CustomCheckBox) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Replaces the -1 set above with 1, so the binding starts out pending until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable ID, so this layout accepts no bound variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
