/*
 * Maps a three-slot layout into CameraBindingBase: a RelativeLayout root, a CameraView in slot 1
 * and an ImageView in slot 2. It has no includes, variables or observed fields, so the dirty mask
 * only records that a rebind was asked for, and executeBindings merely clears it.
 */
package app.ui.binding;

import android.view.View;

import com.lead.pm.nr.R;

public class CameraBinding2 extends CameraBindingBase {

    /**
     * null tells mapBindings there are no included layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.camera_surface, 1);
        viewsWithIds.put(R.id.capturedImage, 2);
    }
    // pending-rebind bit mask
    private long dirtyFlags;
    // views
    private final android.widget.RelativeLayout mboundView0;

    public CameraBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private CameraBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so the invalidate bit is 0x1.
        super(bindingComponent, root, 0
            , (com.wonderkiln.camerakit.CameraView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.dirtyFlags = -1L;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // There is nothing to bind; clearing the mask is what makes hasPendingBindings
                // return false afterwards.
                this.dirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, whose only effect here is to clear the flag.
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
