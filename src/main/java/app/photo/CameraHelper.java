package app.photo;

/**
 * The camera helper the velmemex list screen's injector resolves; the screen keeps no reference to
 * it, so it carries no state of its own.
 */
public final class CameraHelper {
}
