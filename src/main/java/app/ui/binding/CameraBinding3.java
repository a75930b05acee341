/*
 * Binds a camera screen whose root layout holds a camera preview and an image view, found by id
 * into slots 1 and 2. The constructor casts these slots for the base class, tags the root and
 * marks the binding pending. executeBindings() clears a lock-guarded dirty flag and does nothing
 * else. invalidateAll() sets the flag again and schedules a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;
import com.wonderkiln.camerakit.CameraView;

public class CameraBinding3 extends CameraBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sparseViewIds;
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public CameraBinding3(DataBindingComponent bindingComponent, View root) {
        // includes is null because there are no included layouts. The three-slot array therefore
        // holds only the root and the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sparseViewIds));
    }

    private CameraBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CameraView) bindings[1], (ImageView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all the work there is, since this binding has no expressions or
            // nested bindings.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The long is read under the same lock as the writes in executeBindings() and invalidateAll(), so it is seen
            // whole.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    static {
        includes = null;
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.camera_surface, 1);
        sparseViewIds.put(R.id.capturedImage, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
