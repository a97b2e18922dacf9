// Adapter over CameraX's CaptureConfig.Builder (camera-core): the capture callbacks of one capture request.
package app.camera.capture;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CaptureConfig;

public final class CaptureRequestBuilder {
    public final CaptureConfig.Builder builder;

    public CaptureRequestBuilder(CaptureConfig.Builder builder) {
        this.builder = builder;
    }

    public void addCallback(CameraCaptureCallback callback) {
        builder.addCameraCaptureCallback(callback);
    }
}
