// Adapter: the executors CameraX hands out (androidx.camera.core.impl.utils.executor.CameraXExecutors) under the name the camera cases use.
package app.executors;

import java.util.concurrent.Executor;

public final class CameraExecutor implements Executor {
    public final Executor delegate;

    public CameraExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
