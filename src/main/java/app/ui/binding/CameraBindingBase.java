package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.wonderkiln.camerakit.CameraView;

/**
 * Base of the camera_surface bindings: every bound view of the layout, in the order the Impl classes pass them.
 */
public abstract class CameraBindingBase extends ViewDataBinding {

    public final CameraView cameraSurface;
    public final ImageView capturedImage;

    protected CameraBindingBase(Object bindingComponent, View root, int localFieldCount
        , CameraView cameraSurface
        , ImageView capturedImage) {
        super(bindingComponent, root, localFieldCount);
        this.cameraSurface = cameraSurface;
        this.capturedImage = capturedImage;
    }
}
