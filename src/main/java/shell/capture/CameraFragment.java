/*
 * Hosts a CameraKit preview that captures a photo, crops it to a centred square for display, and
 * hands the captured bitmap to a BitmapCallback. The binding is created in onCreateView, and every
 * other method reaches the camera surface and image view through it, so none of them may run
 * before the view exists. The camera is started on resume and stopped on pause and stop.
 * showCameraPreview and showCapturedPreview swap between the live surface and the still image.
 * captureImage starts the camera and captures; on the UI thread it then shows the square crop,
 * stops the camera and notifies the listener.
 */
package shell.capture;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.ui.binding.CameraBindingBase;

import com.priromex.lead.shell.activity.siteAssessment.BitmapCallback;
import com.lead.pm.nr.R;
import com.wonderkiln.camerakit.CameraKitImage;
import com.wonderkiln.camerakit.CameraKitEventCallback;

import java.util.HashMap;

public final class CameraFragment extends Fragment implements View.OnClickListener, ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * The layout binding.
     */
    private CameraBindingBase binding;

    /**
     * Cleared in onDestroyView; while it is null, clearing is skipped.
     */
    private HashMap viewCache;

    /**
     * The Capture listener.
     */
    public BitmapCallback captureListener;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onClick(View view) {
        // Only the view with id capture triggers a capture; other ids fall through with no effect.
        switch (view.getId()) {
            case R.id.capture:
                captureImage();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the activity's inflater rather than the one supplied. The container is used only
        // for layout params, and attach is false so the fragment manager adds the root itself.
        binding = (CameraBindingBase) DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.camera_surface, container, false);
        // Java asserts run only when assertions are enabled; otherwise a null binding fails at its
        // first dereference, and the same holds for every assert below.
        assert binding != null;
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the view is torn down, so cached view references are dropped with it.
        clearViewCache();
    }

    @Override
    public void onPause() {
        // stop() is called before super.onPause() and super.onStop(), and start() after super.onResume().
        // Keep this order when adding lifecycle work.
        assert binding != null;
        binding.cameraSurface.stop();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        assert binding != null;
        binding.cameraSurface.start();
    }

    @Override
    public void onStop() {
        assert binding != null;
        binding.cameraSurface.stop();
        super.onStop();
    }

    /**
     * Show captured image.
     */
    public final void showCapturedImage(Bitmap img) {
        assert binding != null;
        binding.capturedImage.setImageBitmap(img);
    }

    /**
     * Sets capture listener.
     */
    public final void setCaptureListener(BitmapCallback l) {
        // Stored without checks; null is accepted and makes captureImage skip the callback.
        captureListener = l;
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public final BitmapCallback getCaptureListener() {
        BitmapCallback e = captureListener;
        if (e != null) {
            return e;
        } else {
            // Unlike captureImage, which skips a null listener, this accessor treats an unset
            // listener as an error.
            throw new IllegalStateException("captureListener has not been initialized");
        }
    }

    /**
     * Show camera preview.
     */
    public final void showCameraPreview() {
        assert binding != null;
        // Restarts the live preview and clears the still image before swapping visibility, so the
        // image view no longer holds the old capture's bitmap.
        binding.cameraSurface.start();
        assert binding != null;
        binding.capturedImage.setImageBitmap(null);
        assert binding != null;
        binding.cameraSurface.setVisibility(View.VISIBLE);
        assert binding != null;
        binding.capturedImage.setVisibility(View.GONE);
    }

    /**
     * Show captured preview.
     */
    public final void showCapturedPreview() {
        assert binding != null;
        // Stops the camera but sets no bitmap; the image comes from showCapturedImage or
        // captureImage.
        binding.cameraSurface.stop();
        assert binding != null;
        binding.cameraSurface.setVisibility(View.GONE);
        assert binding != null;
        binding.capturedImage.setVisibility(View.VISIBLE);
    }

    /**
     * Capture image.
     */
    public final void captureImage() {
        assert binding != null;
        // Starts the camera first, in case showCapturedPreview or an earlier capture has stopped
        // it.
        binding.cameraSurface.start();
        assert binding != null;
        binding.cameraSurface.captureImage(new CameraKitEventCallback<CameraKitImage>() {
            @Override
            public void callback(final CameraKitImage image) {
                assert getActivity() != null;
                // Posts the view updates to the main thread, where Android requires view changes
                // to run; getActivity() is null if the fragment has been detached.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        // The shorter side sets the square's size and the longer side is centred.
                        // A 4000x3000 image gives an x offset of 2000-1500=500 and a 3000x3000
                        // crop; a 3000x4000 image gives a y offset of 500.
                        int width = image.getBitmap().getWidth();
                        // Crop the captured bitmap to a centred square
                        Bitmap bitmap = width >= image.getBitmap().getHeight()
                                ? Bitmap.createBitmap(
                                image.getBitmap(),
                                image.getBitmap().getWidth() / 2 - image.getBitmap().getHeight() / 2,
                                0,
                                image.getBitmap().getHeight(),
                                image.getBitmap().getHeight())
                                : Bitmap.createBitmap(
                                image.getBitmap(),
                                0,
                                image.getBitmap().getHeight() / 2 - image.getBitmap().getWidth() / 2,
                                image.getBitmap().getWidth(),
                                image.getBitmap().getWidth());
                        assert binding != null;
                        binding.capturedImage.setImageBitmap(bitmap);
                        assert binding != null;
                        // Leaves the same end state as showCapturedPreview, with the cropped
                        // bitmap shown.
                        binding.cameraSurface.stop();
                        assert binding != null;
                        binding.cameraSurface.setVisibility(View.GONE);
                        assert binding != null;
                        binding.capturedImage.setVisibility(View.VISIBLE);
                        if (captureListener != null) {
                            // The listener receives the full uncropped bitmap from the camera, not
                            // the square shown on screen.
                            captureListener.onBitmapReady(image.getBitmap());
                        }
                    }
                });
            }
        });
    }

    /**
     * Holds no members, and its private constructor prevents instantiation.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
