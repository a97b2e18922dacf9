/*
 * Declares the session lifecycle notifications a subclass must implement, each receiving the
 * CameraSession it concerns.
 */
package app.dispatch;

import android.view.Surface;

public abstract class SessionStateCallback {
    public abstract void onActive(CameraSession session);

    public abstract void onCaptureQueueEmpty(CameraSession session);

    public abstract void onClosed(CameraSession session);

    public abstract void onConfigureFailed(CameraSession session);

    public abstract void onConfigured(CameraSession session);

    public abstract void onReady(CameraSession session);

    public abstract void onSessionFinished(CameraSession session);

    /**
     * The only callback that also carries something besides the session: the Surface that was
     * prepared.
     */
    public abstract void onSurfacePrepared(CameraSession session, Surface surface);
}
