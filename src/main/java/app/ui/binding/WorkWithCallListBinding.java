/*
 * Binds a list row or header layout with four id-mapped views and no includes: mapBindings puts
 * the root in slot 0 and the views in slots 1 to 4. The constructor passes them to
 * ListHeaderBinding in that class's parameter order. A lock-guarded dirty flag, set by
 * invalidateAll and cleared by executeBindings, is the binding's only state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class WorkWithCallListBinding extends ListHeaderBinding {

    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdSparseArray;

    static {

        viewIdSparseArray = new SparseIntArray();

        // The name, date and skill text views take slots 1 to 3 and the list takes slot 4; slot 0
        // is the root, which is not in the map.
        viewIdSparseArray.put(R.id.Work_with_call_frag_name, 1);
        viewIdSparseArray.put(R.id.Work_with_call_frag_date, 2);
        viewIdSparseArray.put(R.id.Work_with_call_frag_skill, 3);
        viewIdSparseArray.put(R.id.list1, 4);
    }

    private long dirtyFlags = -1;

    public WorkWithCallListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Five slots hold the root plus the four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdSparseArray));
    }

    private WorkWithCallListBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {

        // The superclass order differs from the slot order: the date view in slot 2 comes before
        // the name in slot 1, and the root from slot 0 is passed last.
        super(
                bindingComponent,
                root,
                0,
                (CustomTextView) bindings[2],

                (CustomTextView) bindings[1],
                (CustomTextView) bindings[3],
                (RecyclerView) bindings[4],
                (LinearLayout) bindings[0]);

        // container is the root LinearLayout that the superclass received from slot 0; its mapping
        // tag is cleared before the binding tags the root itself.
        this.container.setTag(null);


        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            dirtyFlags = 0;
        }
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
            // Writing 1 is enough to mark a pending rebind, since hasPendingBindings only tests
            // for a nonzero value.
            dirtyFlags = 1;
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
