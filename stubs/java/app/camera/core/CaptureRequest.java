// Stand-in for CameraX's internal still-capture request of ImageCapture: the completer its picture is delivered to.
package app.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CaptureRequest {
    public CallbackToFutureAdapter.Completer completer;
}
