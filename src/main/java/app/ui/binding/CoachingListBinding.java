/*
 * Binds a six-slot row layout to RecyclerListBinding2. Ids map five text views and a RecyclerView
 * into slots 1 to 5, and the root LinearLayout in slot 0 is also passed to the base class rather
 * than kept here. There are no included layouts and no variables. The dirty flag therefore tracks
 * only this binding's own invalidation, and executeBindings just clears it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class CoachingListBinding extends RecyclerListBinding2  {

    /**
     * Null because this layout includes no other layouts, so mapBindings resolves only the ids in
     * VIEW_IDS.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            null;
    private static final android.util.SparseIntArray VIEW_IDS =
            new android.util.SparseIntArray();

    static {
        VIEW_IDS.put(R.id.coaching_frag_name, 1);
        VIEW_IDS.put(R.id.coaching_frag_date, 2);
        VIEW_IDS.put(R.id.coaching_frag_skill, 3);
        VIEW_IDS.put(R.id.coaching_frag_score, 4);
        VIEW_IDS.put(R.id.list, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() is true until the constructor's invalidateAll() sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public CoachingListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }
    private CoachingListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the LinearLayout, goes to the base class as the last argument. That is why its
        // tag is cleared below through the inherited listContainer field.
        super(bindingComponent, root, 0
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[2]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[1]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[4]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
        );
        this.listContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks everything dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // True while this binding has pending changes.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flag is zero. Here only executeBindings writes zero; the initial
        // value and invalidateAll are both nonzero.
        return false;
    }

    // Clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
