/*
 * Static pass-through helpers that forward to Android JobInfo and Notification builders and to
 * CompletableFuture, each making exactly one call with its arguments unchanged.
 */
package app.converter;

import android.app.Notification;
import android.app.job.JobInfo;
import android.net.Uri;

import java.util.concurrent.CompletableFuture;

import retrofit2.HttpException;

public abstract class ApiHelper {

    public static void addContentTriggerUri(JobInfo.Builder builder, JobInfo.TriggerContentUri triggerContentUri) {
        builder.addTriggerContentUri(triggerContentUri);
    }

    public static void clearRemoteInputHistory(Notification.Builder builder) {
        // The cast gives the null argument the CharSequence[] parameter type, so the call clears
        // the remote input history the notification shows.
        builder.setRemoteInputHistory((CharSequence[]) null);
    }

    public static void completeFuture(CompletableFuture completableFuture, Object obj) {
        // complete only takes effect on a future not yet done, and its boolean result is dropped,
        // so a second completion is silently ignored.
        completableFuture.complete(obj);
    }

    public static void completeFutureExceptionally(CompletableFuture completableFuture, HttpException httpException) {
        completableFuture.completeExceptionally(httpException);
    }

    public static void initialize() {
    }

    public static void setContentTriggerMaxDelay(JobInfo.Builder builder, long delay) {
        builder.setTriggerContentMaxDelay(delay);
    }

    public static void setContentUpdateDelay(JobInfo.Builder builder, long delay) {
        builder.setTriggerContentUpdateDelay(delay);
    }

    public static void setGeneratedRepliesAllowed(Notification.Action.Builder builder, boolean allowed) {
        builder.setAllowGeneratedReplies(allowed);
    }

    public static JobInfo.TriggerContentUri newTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }
}
