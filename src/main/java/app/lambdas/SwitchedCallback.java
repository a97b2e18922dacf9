package app.lambdas;

import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.android.billingclient.api.BillingResult;
import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.CompletableEmitter;

import app.camera.core.CameraRuntime;

/**
 * Callback object whose behaviour depends on kind: kind 1 chains the camera start onto the
 * runtime's initialization, kind 2 is registered as a capture callback for a completer, and kind
 * 7 completes the consume request's emitter from the billing result.
 */
public final class SwitchedCallback implements AsyncFunction<Object, Object> {
    public final int kind;
    public final Object captured;

    public SwitchedCallback(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /** Kind 1: the next step waits for the runtime to finish initializing. */
    @Override
    public ListenableFuture<Object> apply(Object input) {
        return ((CameraRuntime) captured).initializeFuture;
    }

    /** Kind 7: a consumed purchase completes the emitter; any other response code fails it. */
    public void onResult(BillingResult billingResult) {
        CompletableEmitter emitter = (CompletableEmitter) captured;
        if (billingResult.getResponseCode() == 0) {
            emitter.onComplete();
        } else {
            emitter.onError(new Throwable("consumeAsync error: " + billingResult.getResponseCode()));
        }
    }
}
