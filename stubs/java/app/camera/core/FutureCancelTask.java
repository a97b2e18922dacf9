// Stand-in for CameraX's internal lambda that cancels a pending future when the outer future is cancelled.
package app.camera.core;

import java.util.concurrent.Future;

public final class FutureCancelTask implements Runnable {
    public final Future future;
    public final int kind;

    public FutureCancelTask(Future future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void run() {
        future.cancel(true);
    }
}
