// Stands in for CameraX camera2's internal SynchronizedCaptureSession, the session SessionStateCallback's events name;
// no member of it is used.
package app.dispatch;

public interface CameraSession {
}
