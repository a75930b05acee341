/*
 * Connects an inflated layout to its binding. mapBindings walks the view tree into a five-slot
 * array, and the private constructor hands slots 1 to 4 to the WorkListBinding base while keeping
 * slot 0 as the root layout. The layout has no variables or observed fields. So invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty bit, and a rebind
 * writes nothing to the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class ApplicationChildBinding3 extends WorkListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slot 0 is not listed because it holds the
        // root, which mapBindings finds by its tag.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.view, 1);
        viewsWithIds.put(R.id.txt_apllicaiton, 2);
        viewsWithIds.put(R.id.question, 3);
        viewsWithIds.put(R.id.application_child_lsit, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ApplicationChildBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private ApplicationChildBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in reverse order, 4 down to 1, because that is its
        // parameter order. Each cast must match the view type found at that id.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[3]
            , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout =  (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate flags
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
