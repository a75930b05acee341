// Stand-in for CameraKit's CameraKitEventCallback (camerakit is not served here): receives the result of a camera action.
package com.wonderkiln.camerakit;

public interface CameraKitEventCallback<T> {

    void callback(T event);
}
