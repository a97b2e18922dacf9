/*
 * Runs a TaskRequest's Callable on AsyncTask's background thread and hands the outcome to the
 * request's callbacks. An exception goes to errorCallback from the background thread, and a
 * non-null result goes to resultCallback on the main thread in onPostExecute.
 */
package app.util;

import android.os.AsyncTask;

import java.util.concurrent.Callable;

import tasks.TaskRequest;

public final class CallbackAsyncTask extends AsyncTask<Void, Void, Object> {
    public final TaskRequest request;

    public CallbackAsyncTask(TaskRequest request) {
        this.request = request;
    }

    public final Object doInBackground(Void... voidArr) {
        try {
            return ((Callable) this.request.callable).call();
        } catch (Exception e) {
            ResultCallback resultCallback = (ResultCallback) this.request.errorCallback;
            if (resultCallback == null) {
                // Returning null on failure also keeps onPostExecute from calling resultCallback.
                return null;
            }
            resultCallback.onResult(e);
            return null;
        }
    }

    public final void onPostExecute(Object obj) {
        if (((ResultCallback) this.request.resultCallback) != null && obj != null) {
            ((ResultCallback) this.request.resultCallback).onResult(obj);
        }
    }
}
