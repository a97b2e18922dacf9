// Stand-in for CameraX's internal callback of ProcessCameraProvider.getOrCreateCameraXInstance: on success the instance becomes the provider's and the completer is set.
package app.lambdas.camera;

import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.camera.core.CameraRuntime;
import app.camera.lifecycle.ProcessCameraProvider;

public final class CameraInitCallback implements FutureCallback<Object> {
    public final ProcessCameraProvider provider;
    public final CallbackToFutureAdapter.Completer completer;
    public final CameraRuntime runtime;
    public final int kind;

    public CameraInitCallback(ProcessCameraProvider provider, CallbackToFutureAdapter.Completer completer, CameraRuntime runtime, int kind) {
        this.provider = provider;
        this.completer = completer;
        this.runtime = runtime;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        // Completes only with null. CameraX's callback also makes the instance the provider's;
        // this stub leaves the runtime with the provider untouched.
        completer.set(null);
    }

    @Override
    public void onFailure(Throwable t) {
        completer.setException(t);
    }
}
