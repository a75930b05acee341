/*
 * Binds a layout with a RecyclerView and a premium label under a root LinearLayout, with no
 * variables or observed fields. It keeps only a dirty flag, which creation and invalidateAll set
 * and executeBindings clears.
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

/**
 * Binds billed_all_list: the root at slot 0 and 2 views by id.
 */
public class BilledAllList extends BilledAllListBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.list, 1);
        viewIds.put(R.id.txt_premium, 2);
    }
    // views
    private final LinearLayout rootLayout;

    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public BilledAllList(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root in 0, then the list and txt_premium views in 1 and 2 as registered
        // in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private BilledAllList(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, and onFieldChange below ignores every change.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (CustomTextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once at creation so the first requested pass runs and clears the
        // flag.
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
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is refused, so nothing can be bound through setVariable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
