// Stand-in for CameraX's internal CameraX instance (camera-core): the executor initialization runs on and the future that completes when it is initialized.
package app.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class CameraRuntime {
    public final Executor executor;
    public CallbackToFutureAdapter.Completer initCompleter;
    public final ListenableFuture initializeFuture;

    public CameraRuntime() {
        this(Executors.newSingleThreadExecutor());
    }

    public CameraRuntime(Executor executor) {
        this.executor = executor;
        this.initializeFuture = CallbackToFutureAdapter.getFuture(completer -> {
            initCompleter = completer;
            return "CameraX-initialize";
        });
    }

    /** Marks this instance initialized. */
    public void onInitialized() {
        initCompleter.set(null);
    }

    public void onInitFailed(Throwable t) {
        initCompleter.setException(t);
    }
}
