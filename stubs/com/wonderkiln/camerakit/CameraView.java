// Stand-in for CameraKit's CameraView (camerakit is not served here; a device stand-in): a preview frame whose capture hands back a plain solid-colour picture of the view's size (640x480 when not laid out).
package com.wonderkiln.camerakit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

public class CameraView extends FrameLayout {

    private static final int PREVIEW_COLOR = Color.rgb(90, 110, 130);

    private boolean started;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void start() {
        started = true;
        setBackgroundColor(PREVIEW_COLOR);
    }

    public void stop() {
        started = false;
        setBackgroundColor(Color.BLACK);
    }

    public void onResume(LifecycleOwner owner) {
        start();
    }

    public void onPause(LifecycleOwner owner) {
        stop();
    }

    /** Takes a picture only while the camera is started, like a real camera. */
    public void captureImage(CameraKitEventCallback<CameraKitImage> callback) {
        if (!started) {
            return;
        }
        int width = getWidth() > 0 ? getWidth() : 640;
        int height = getHeight() > 0 ? getHeight() : 480;
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        frame.eraseColor(PREVIEW_COLOR);
        callback.callback(new CameraKitImage(frame));
    }
}
