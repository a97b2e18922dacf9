// Stand-in for CameraX's internal initialization task (CameraX.initAndRetryRecursively): marks the instance initialized and completes the caller's completer.
package app.camera.init;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

import app.camera.core.CameraRuntime;

public final class CameraInitTask implements Runnable {
    public final CameraRuntime runtime;
    public final Context context;
    public final Executor executor;
    public final CallbackToFutureAdapter.Completer completer;
    public final long startTime;
    public final int attempt;

    public CameraInitTask(CameraRuntime runtime, Context context, Executor executor,
            CallbackToFutureAdapter.Completer completer, long startTime, int attempt) {
        this.runtime = runtime;
        this.context = context;
        this.executor = executor;
        this.completer = completer;
        this.startTime = startTime;
        this.attempt = attempt;
    }

    /**
     * Unlike CameraX's step, no camera setup or retry happens; context, executor, startTime and
     * attempt go unused.
     */
    @Override
    public void run() {
        runtime.onInitialized();
        completer.set(null);
    }
}
