/*
 * Runnable that sends a SurfaceResult for one surface to a consumer, with the result's code chosen
 * by index.
 */
package app.camera;

import android.view.Surface;

import consumers.ResultConsumer;

public final class SurfaceTask implements Runnable {
    public final int index;
    public final ResultConsumer completer;
    public final Surface surface;

    public SurfaceTask(ResultConsumer completer, Surface surface, int i) {
        this.index = i;
        this.completer = completer;
        this.surface = surface;
    }

    @Override
    public final void run() {
        ResultConsumer completer = this.completer;
        Surface surface = this.surface;
        // Index 0 sends code 3 and any other index sends code 4, both for the same surface.
        switch (this.index) {
            case 0:
                completer.accept(new SurfaceResult(3, surface));
                return;
            default:
                completer.accept(new SurfaceResult(4, surface));
                return;
        }
    }
}
