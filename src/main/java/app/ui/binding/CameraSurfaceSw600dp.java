package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class CameraSurfaceSw600dp extends CameraBindingBase  {

    /**
     * This layout has no include tags, so there are no included layouts to register.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            null;
    private static final android.util.SparseIntArray VIEW_IDS =
            new android.util.SparseIntArray();

    static {
        VIEW_IDS.put(R.id.camera_surface, 1);
        VIEW_IDS.put(R.id.capturedImage, 2);
    }

    /**
     * Starts with every bit set, so the binding counts as dirty until invalidateAll() in the constructor
     * replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout cameraRoot;

    public CameraSurfaceSw600dp(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 plus the two ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }
    private CameraSurfaceSw600dp(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast indices must match the base constructor's parameter order, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
                , (com.wonderkiln.camerakit.CameraView) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        this.cameraRoot = (android.widget.RelativeLayout) bindings[0];
        this.cameraRoot.setTag(null);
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
        return false;
    }

    // Clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The lock pairs with the one in hasPendingBindings(), so a reader sees either the old flags or zero.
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
