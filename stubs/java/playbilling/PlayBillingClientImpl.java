// Stand-in for Play Billing 5.x's internal BillingClientImpl (package-private in the library): the connection flags and async scheduling its query paths read.
package playbilling;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The connected client as the inlined query paths see it. No billing service is bound here, so
 * the feature flags stay false.
 */
public abstract class PlayBillingClientImpl extends BillingClient {
    public boolean productDetailsSupported;
    public boolean consumeSupported;
    private ExecutorService executor;

    /**
     * Runs the call on a background thread; if it has not finished after timeoutMillis it is
     * cancelled and onTimeout runs on the handler.
     */
    public Future runAsync(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        Future future = executor.submit(callable);
        handler.postDelayed(() -> {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, timeoutMillis);
        return future;
    }

    /** The handler the results are delivered on: the main thread's. */
    public Handler callbackHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /** The outcome reported when a call could not be scheduled or ran out of time. */
    public BillingResult timeoutResult() {
        return app.billingclient.BillingOutcomes.SERVICE_TIMEOUT;
    }

    // Members the inlined launchBillingFlow path reads (app/velmemex/ui/DispatchLambda case 4). No
    // billing service is bound, so every supported/enabled flag stays false.
    public boolean subscriptionsSupported;
    public boolean extraParamsSupported;
    public boolean multiItemSupported;
    public boolean offerTokenSupported;
    public boolean skuPackageNameSupported;
    public boolean pendingPurchasesSupported;
    public boolean pendingPurchasesEnabled;
    public boolean alternativeBillingEnabled;
    public String libraryVersion = "5.1.0";
    public android.content.Context applicationContext;
    public Handler uiHandler = new Handler(Looper.getMainLooper());
    public com.android.billingclient.api.PurchasesUpdatedListener purchasesUpdatedListener;

    /** Schedules the service call like runAsync; a null onTimeout does nothing on timeout. */
    public Future submit(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return runAsync(callable, timeoutMillis, onTimeout != null ? onTimeout : () -> { }, handler);
    }

    /** Hands a failed launch result to the purchases-updated listener, on the UI handler. */
    public PlayBillingResult notifyResult(PlayBillingResult result) {
        if (purchasesUpdatedListener != null) {
            BillingResult billingResult = BillingResult.newBuilder().setResponseCode(result.code).setDebugMessage(result.message).build();
            uiHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(billingResult, null));
        }
        return result;
    }
}
