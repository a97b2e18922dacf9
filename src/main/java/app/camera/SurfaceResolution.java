/*
 * Result holder that supplies a surface future in one of two ways, chosen by kind: from a preview
 * listener's pending surface future, or from a surface already in hand.
 */
package app.camera;

import android.util.Size;
import android.view.Surface;

import async.CallbackGroup;
import cameraimpl.ResultHolder;
import futures.FutureHelpers;

public final class SurfaceResolution extends ResultHolder {
    public final int kind;
    public final Object source;

    public SurfaceResolution(Surface surface, Size size, int i) {
        this.kind = 1;
        super(i, size);
        this.source = surface;
    }

    @Override
    public final CallbackGroup getCallbackGroup() {
        // Kind 0 returns the listener's surfaceFuture; kind 1, set by both Surface constructors,
        // returns FutureHelpers.immediate applied to the stored surface.
        switch (this.kind) {
            case 0:
                return ((PreviewSurfaceListener) this.source).surfaceFuture;
            default:
                return FutureHelpers.immediate((Surface) source);
        }
    }

    /**
     * Passes 0 and the holder's default size when no size is given.
     */
    public SurfaceResolution(Surface surface) {
        this.kind = 1;
        super(0, ResultHolder.DEFAULT_SIZE);
        this.source = surface;
    }

    public SurfaceResolution(PreviewSurfaceListener listener, Size size) {
        this.kind = 0;
        this.source = listener;
        super(34, size);
    }
}
