/*
 * Binds a list layout whose root container holds three text views and a RecyclerView found by id,
 * with no includes or variables. Construction maps a five-slot array, passes the views to the base
 * class, clears the root's marker tag and marks the binding dirty; the dirty flag alone drives
 * hasPendingBindings and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class WorkWithCallBinding7 extends ListHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.Work_with_call_frag_name, 1);
        VIEWS_WITH_IDS.put(R.id.Work_with_call_frag_date, 2);
        VIEWS_WITH_IDS.put(R.id.Work_with_call_frag_skill, 3);
        VIEWS_WITH_IDS.put(R.id.list1, 4);
    }

    private long dirtyFlags = -1L;

    public WorkWithCallBinding7(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus ids 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private WorkWithCallBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so the root from slot 0 goes
        // last and slot 2 comes before slot 1.
        super(bindingComponent, root, 0
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[2]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[1]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                );
        // Removes the marker tag mapBindings matched on the root container, leaving the tag free
        // for other use.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work; executeBindings clears it without reading
            // which bit is set.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
