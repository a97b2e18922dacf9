// Stand-in for camera-camera2's internal still-capture callback of CapturePipeline.submitStillCaptures: completes, fails or cancels the completer with the capture.
package app.camera.pipeline;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CaptureCompletionCallback extends CameraCaptureCallback {
    public final CapturePipeline pipeline;
    public final CallbackToFutureAdapter.Completer completer;

    public CaptureCompletionCallback(CapturePipeline pipeline, CallbackToFutureAdapter.Completer completer) {
        this.pipeline = pipeline;
        this.completer = completer;
    }

    @Override
    public void onCaptureCompleted(int captureConfigId, CameraCaptureResult result) {
        completer.set(null);
    }

    @Override
    public void onCaptureFailed(int captureConfigId, CameraCaptureFailure failure) {
        completer.setException(new ImageCaptureException(2, "Capture request failed with reason " + failure.getReason(), null));
    }

    @Override
    public void onCaptureCancelled(int captureConfigId) {
        completer.setException(new ImageCaptureException(3, "Capture request is cancelled because camera is closed", null));
    }
}
