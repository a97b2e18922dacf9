package app.errors;

/** Told that the operation it waits for failed; the error itself is handled elsewhere. */
public interface ErrorCallback {
    void onError();
}
