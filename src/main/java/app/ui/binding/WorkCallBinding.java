/*
 * Binds a three-slot row: the LinearLayout root at slot 0, the work_with_call_customer_name
 * CustomTextView at slot 1 and the workcallimg1 ImageView at slot 2. There are no variables,
 * includes or observed fields, so the binding keeps one dirty flag that invalidateAll sets and
 * executeBindings clears without touching either view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class WorkCallBinding extends AbstractWorkCallItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.work_with_call_customer_name, 1);
        viewIds.put(R.id.workcallimg1, 2);
    }
    // views
    private final LinearLayout rootLayout;

    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public WorkCallBinding(DataBindingComponent bindingComponent, View root) {
        // Size 3 gives slot 0 for the root and slots 1 and 2 from viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private WorkCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, and the slots pass in slot order, 1 then 2.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind. The root tag is set first, so the view already
        // leads back to this binding.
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
    protected void executeBindings(){
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }
}
