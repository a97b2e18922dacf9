/*
 * An unchecked exception type with no message or fields of its own.
 */
package app.camera;

public final class CameraRuntimeException extends RuntimeException {}
