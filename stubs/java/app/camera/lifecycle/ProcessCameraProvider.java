// Stand-in for CameraX's ProcessCameraProvider internals (private in camera-lifecycle): its lock (a) and the CameraX shutdown future the next initialization chains on (c).
package app.camera.lifecycle;

import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessCameraProvider {
    public final Object a = new Object();
    public ListenableFuture c = Futures.immediateFuture(null);
}
