/*
 * Runnable with two jobs, chosen by the constructor used. The capture form reports a failure to
 * the request's error handler as an ImageCaptureException. The upload form first runs a guarded
 * step on the event store. It then uploads at once when a network is connected, or schedules a
 * retry with the next attempt number. It runs its completion runnable last in every case.
 */
package app.camera;

import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.camera.core.ImageCaptureException;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import dispatch.DispatchAction;
import app.ovulation.CaptureErrorHandler;
import persistence.EventStore;
import persistence.SerialExecutor;
import sync.ExecutorProvider;
import transport.Scheduler;
import transport.TransportContext;
import upload.RetryScheduler;
import upload.Uploader;
import upload.WorkScheduler;

import java.util.Objects;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int code;
    public final Object data;
    public final Object callback;

    public TaskRunnable(Uploader store, TransportContext context, int code, Runnable runnable) {
        // In the upload form, code is the current attempt number: it goes to upload as it is, or
        // becomes code + 1 for a retry.
        this.kind = 1;
        this.target = store;
        this.code = code;
        this.data = context;
        this.callback = runnable;
    }

    public TaskRunnable(CaptureRequest owner, int code, String message, Throwable error) {
        // In the capture form, data holds the message and callback holds the cause.
        this.kind = 0;
        this.target = owner;
        this.code = code;
        this.data = message;
        this.callback = error;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CaptureRequest owner = (CaptureRequest) target;
                String message = (String) data;
                Throwable error = (Throwable) callback;
                // getClass() throws a NullPointerException if the owning request is null, before
                // the exception is built.
                owner.getClass();
                ImageCaptureException exception = new ImageCaptureException(code, message, error);
                ((CaptureErrorHandler) owner.config.errorHandler).onError(exception);
                return;
            }
            default: {
                Uploader store = (Uploader) target;
                TransportContext context = (TransportContext) data;
                Runnable runnable = (Runnable) callback;
                WorkScheduler retry = store.workScheduler;
                ExecutorProvider executors = store.guard;
                // A SynchronizationException thrown anywhere in this block schedules the next
                // attempt directly, skipping the database transaction steps.
                try {
                    // requireNonNull throws if the event store is null, before any guarded work
                    // starts.
                    EventStore eventStore = store.eventStore;
                    Objects.requireNonNull(eventStore);
                    DispatchAction action = new DispatchAction(23, eventStore);
                    ((SerialExecutor) executors).runGuarded(action);
                    // Connectivity is read through the system "connectivity" service; no active
                    // network, or one that is not connected, counts as offline.
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) store.context.
                            getSystemService("connectivity")).getActiveNetworkInfo();
                    boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
                    if (!connected) {
                        SerialExecutor serial = (SerialExecutor) executors;
                        SQLiteDatabase database = serial.getDatabase();
                        serial.runWithRetry(new DispatchAction(28, database), new Scheduler(4));
                        // Example: a task at attempt 2 that finds no network schedules attempt 3.
                        int attempt = code + 1;
                        try {
                            ((RetryScheduler) retry).schedule(context, attempt, false);
                            // The transaction is marked successful only if scheduling returns
                            // normally; endTransaction runs either way, so a schedule that throws
                            // leaves it unmarked.
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                    } else {
                        store.upload(context, code);
                    }
                } catch (SynchronizationException e) {
                    ((RetryScheduler) retry).schedule(context, code + 1, false);
                } finally {
                    // The completion runnable runs whatever happens, including when some other
                    // exception escapes.
                    runnable.run();
                }
                return;
            }
        }
    }
}
