// Stand-in for CameraX's ImageCapture internals (camera-core): capture callbacks, the cached capture state, the sequential executor and takePicture.
package app.camera.core;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import app.futures.api.PendingFuture;

public final class ImageCaptureCore {
    public final CaptureCallbacks captureCallbacks = new CaptureCallbacks();
    public final AtomicReference cachedState = new AtomicReference();
    public final Executor sequentialExecutor = CameraXExecutors.newSequentialExecutor(Executors.newSingleThreadExecutor());

    /** The capture state: the time it was taken. */
    public Object computeState() {
        return Long.valueOf(System.currentTimeMillis());
    }

    /** Starts a capture for request; the returned future completes when request's completer does. */
    public PendingFuture takePicture(CaptureRequest request) {
        // Sends nothing to the camera: the returned future finishes only when other code completes
        // request.completer, whereas CameraX's ImageCapture issues the capture request to the
        // camera itself.
        com.google.common.util.concurrent.ListenableFuture future = CallbackToFutureAdapter.getFuture(completer -> {
            request.completer = completer;
            return "takePicture";
        });
        return new PendingAdapter(future);
    }

    /** The callbacks registered for capture results, each with the executor it runs on. */
    public static final class CaptureCallbacks {
        public final List callbacks = new ArrayList();
        public final List executors = new ArrayList();

        public void add(Object callback, Executor executor) {
            callbacks.add(callback);
            executors.add(executor);
        }
    }

    private static final class PendingAdapter implements PendingFuture {
        private final com.google.common.util.concurrent.ListenableFuture future;

        PendingAdapter(com.google.common.util.concurrent.ListenableFuture future) {
            this.future = future;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            future.addListener(listener, executor);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return future.cancel(mayInterruptIfRunning);
        }

        @Override
        public boolean isCancelled() {
            return future.isCancelled();
        }

        @Override
        public boolean isDone() {
            return future.isDone();
        }

        @Override
        public Object get() throws InterruptedException, java.util.concurrent.ExecutionException {
            return future.get();
        }

        @Override
        public Object get(long timeout, java.util.concurrent.TimeUnit unit)
                throws InterruptedException, java.util.concurrent.ExecutionException, java.util.concurrent.TimeoutException {
            return future.get(timeout, unit);
        }
    }
}
