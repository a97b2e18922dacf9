/*
 * Runnable that hands a stored camera result to a surface request handle when it runs, so the
 * delivery can be queued on any executor.
 */
package app.camera;

import surfaces.SurfaceRequestHandle;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final SurfaceRequestHandle handle;
    public final CameraResult result;

    public DispatchTask(SurfaceRequestHandle handle, CameraResult result, int kind) {
        this.kind = kind;
        this.handle = handle;
        this.result = result;
    }

    @Override
    public final void run() {
        // The 0 case and every other kind both deliver the same stored result to the handle.
        switch (this.kind) {
            case 0:
                this.handle.deliver(this.result);
                return;
            default:
                this.handle.deliver(this.result);
                return;
        }
    }
}
