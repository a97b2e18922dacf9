// Stand-in for camera-view's internal lambda that completes the provideSurface future with the surface request's result.
package app.camera.view;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

public final class SurfaceResultCallback implements Consumer<SurfaceRequest.Result> {
    public final int kind;
    public final CallbackToFutureAdapter.Completer completer;

    public SurfaceResultCallback(int kind, CallbackToFutureAdapter.Completer completer) {
        this.kind = kind;
        this.completer = completer;
    }

    @Override
    public void accept(SurfaceRequest.Result result) {
        completer.set(result);
    }
}
