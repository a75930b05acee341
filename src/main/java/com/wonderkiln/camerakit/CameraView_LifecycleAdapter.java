/*
 * Forwards AndroidX lifecycle events to a CameraView: ON_RESUME calls its onResume and ON_PAUSE
 * calls its onPause with the owner, and every other event is ignored.
 */
package com.wonderkiln.camerakit;

public class CameraView_LifecycleAdapter implements androidx.lifecycle.LifecycleEventObserver {

    CameraView b;

    @Override
    public void onStateChanged(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event) {
        if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
            b.onResume(owner);
        }
        if (event == androidx.lifecycle.Lifecycle.Event.ON_PAUSE) {
            b.onPause(owner);
        }
    }
}
