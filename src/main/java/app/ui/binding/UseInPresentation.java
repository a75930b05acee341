package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout with no expressions and no includes. Only the root container is mapped,
 * into slot 0.
 */
public class UseInPresentation extends SingleLayoutBinding {

    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdSparseArray = null;

    /**
     * Starts at -1 so every bit counts as dirty until the first executeBindings pass clears it.
     */
    private long dirtyFlags = -1;

    public UseInPresentation(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // One slot, index 0. Both tables are null because nothing is included and no view is
        // looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdSparseArray));
    }

    private UseInPresentation(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {

        super(
                bindingComponent,
                root,
                0,
                (LinearLayout) bindings[0]);

        // Clears the tag on the container once mapBindings has found its views.
        this.container.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // Nothing is bound here, so a pass only marks the binding clean.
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
            // Any nonzero value reads as pending in hasPendingBindings.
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
