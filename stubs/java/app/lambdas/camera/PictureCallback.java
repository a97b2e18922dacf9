// Stand-in for CameraX's internal callback of ImageCapture.takePictureInternal: passes the picture future's outcome to the outer completer.
package app.lambdas.camera;

import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.camera.core.ImageCaptureCore;

public final class PictureCallback implements FutureCallback<Object> {
    public final int kind;
    public final ImageCaptureCore imageCapture;
    public final CallbackToFutureAdapter.Completer completer;

    public PictureCallback(int kind, ImageCaptureCore imageCapture, CallbackToFutureAdapter.Completer completer) {
        this.kind = kind;
        this.imageCapture = imageCapture;
        this.completer = completer;
    }

    @Override
    public void onSuccess(Object result) {
        completer.set(result);
    }

    @Override
    public void onFailure(Throwable t) {
        completer.setException(t);
    }
}
