/*
 * Binds a row that shows name, date and skill texts with a nested RecyclerView, and hands these
 * and the LinearLayout at slot 0 to ListHeaderBinding. There are no variables or includes, so the
 * class only keeps a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class WorkWithCallItemBinding extends ListHeaderBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // The ids fill slots 1 to 4 of the five-entry array. The arguments follow the superclass
        // order, so the date text (slot 2) is passed before the name text (slot 1).
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.Work_with_call_frag_name, 1);
        viewIdMap.put(R.id.Work_with_call_frag_date, 2);
        viewIdMap.put(R.id.Work_with_call_frag_skill, 3);
        viewIdMap.put(R.id.list1, 4);
    }
    /**
     * The starting value of -1 keeps hasPendingBindings true until the first execution.
     */
    private long mDirtyFlags = -1L;

    public WorkWithCallItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                includedLayouts, viewIdMap));
    }
    private WorkWithCallItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[3]
                , (RecyclerView) bindings[4]
                , (LinearLayout) bindings[0]
        );
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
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
            // Any nonzero value marks pending work; the value itself is not read.
            mDirtyFlags = 1;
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
