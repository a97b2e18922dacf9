// Adapter over CameraX's CameraXExecutors (camera-core): direct and main-thread executors.
package app.camera.executors;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import app.executors.CameraExecutor;

public final class CameraExecutors {
    private CameraExecutors() {
    }

    /**
     * Each call makes a new wrapper, while CameraXExecutors returns shared instances.
     */
    public static CameraExecutor directExecutor() {
        return new CameraExecutor(CameraXExecutors.directExecutor());
    }

    public static CameraExecutor mainThreadExecutor() {
        return new CameraExecutor(CameraXExecutors.mainThreadExecutor());
    }
}
