/*
 * Binds a list screen: a root LinearLayout holding a RecyclerView and a continue CustomButtom.
 * mapBindings gathers three slots. The button and the list go to the ButtonListBinding
 * constructor, and the root stays here. With no variables or observables, a dirty flag set by
 * invalidateAll and cleared by executeBindings is all the binding tracks.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomButtom;
import com.lead.pm.nr.R;

public class TodayListBinding extends ButtonListBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * today_list maps to slot 1 and btn_continue to slot 2, after the root in slot 0.
     */
    private static final SparseIntArray VIEWS_BY_ID;

    static {
        INCLUDES = null;
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.today_list, 1);
        VIEWS_BY_ID.put(R.id.btn_continue, 2);
    }

    private final LinearLayout rootLayout;

    public TodayListBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root and the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_BY_ID));
    }

    private TodayListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button from slot 2 is passed before the RecyclerView from slot 1, following the
        // superclass parameter order.
        super(bindingComponent, root, 0
                , (CustomButtom) bindings[2]
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's binding tag now that mapBindings has resolved it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The constructor's invalidateAll replaces the initial -1. Any nonzero value means pending.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        // The reset happens under the lock, and there is nothing else to bind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bit set here is 0x2. executeBindings reads no individual bit, and
            // hasPendingBindings only tests for nonzero, so any nonzero value marks the binding
            // pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id returns false, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so the method returns false.
        return false;
    }
}
