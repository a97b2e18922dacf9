package tasks;

/**
 * The work CallbackAsyncTask runs in the background and the callbacks its result or failure goes to.
 */
public final class TaskRequest {
    public final Object callable;
    public final Object resultCallback;
    public final Object errorCallback;

    public TaskRequest(Object callable, Object resultCallback, Object errorCallback) {
        this.callable = callable;
        this.resultCallback = resultCallback;
        this.errorCallback = errorCallback;
    }
}
