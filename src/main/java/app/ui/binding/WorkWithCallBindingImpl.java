/*
 * Binds a layout with three text views and a list under a linear-layout root, and hands all five
 * views to the base binding. No local field holds the root; it is reached through the inherited
 * container field. The only state is a dirty flag: invalidateAll() sets it and requests a pass,
 * executeBindings() clears it, and hasPendingBindings() checks it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class WorkWithCallBindingImpl extends ListHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes, so every slot comes from a tag or an id.
        sIncludes = null;
        // Ids fill slots 1 to 4; slot 0 is the root, found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Work_with_call_frag_name, 1);
        sViewsWithIds.put(R.id.Work_with_call_frag_date, 2);
        sViewsWithIds.put(R.id.Work_with_call_frag_skill, 3);
        sViewsWithIds.put(R.id.list1, 4);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public WorkWithCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root in slot 0 plus four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WorkWithCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other bindings, the root in slot 0 is passed to the base constructor and not
        // kept in a local field.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[3]
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[0]
            );
        // The root's mapping tag is cleared through the inherited container field.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, since this binding writes no view values.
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
            // Any nonzero value marks work pending, because the flag is only compared with zero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
