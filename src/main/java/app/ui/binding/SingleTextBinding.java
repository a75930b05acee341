/*
 * Binds a layout whose root view is itself the single text view, with no includes, ids or
 * variables; construction fills one slot, clears its marker tag, tags the root and marks the
 * binding dirty, and the dirty flag is its only state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextBinding extends BaseHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Both maps are null, so mapBindings fills only slot 0, the root, which is also the text view.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    public SingleTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    private SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[0]
                );
        // Removes the marker tag mapBindings matched, leaving the tag free for other use.
        this.titleText.setTag(null);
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

    /**
     * All bits set until the constructor's invalidateAll writes 0x1, so the binding reads as
     * pending from the start.
     */
    private long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
