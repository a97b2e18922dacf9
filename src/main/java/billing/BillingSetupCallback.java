/*
 * Completes the Single created in BillingConnectionSource.subscribe once
 * BillingClient.startConnection reports that setup has finished. A response code of 0, which is
 * OK, emits the client. Any other code clears the repository's stored client, logs the code with
 * the debug message, and emits an error carrying the same text.
 */
package billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import io.reactivex.SingleEmitter;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class BillingSetupCallback implements BillingClientStateListener {
    public final BillingRepositoryImpl owner;
    public final SingleEmitter emitter;
    public final BillingClient billingClient;

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int i = billingResult.getResponseCode();
        SingleEmitter resultEmitter = this.emitter;
        if (i == 0) {
            Timber.Tree logger = Timber.asTree();
            Timber.tag("GooglePlayBillingRepository");
            logger.i("Connected to BillingClient");
            resultEmitter.onSuccess(this.billingClient);
            return;
        }
        BillingRepositoryImpl billingRepositoryImpl = this.owner;
        // Clearing the field makes the next subscribe build a fresh client instead of reusing one
        // that never connected.
        billingRepositoryImpl.billingClient = null;
        StringBuilder sb = new StringBuilder("Could not connect to BillingClient, ResponseCode: ");
        sb.append(billingResult.getResponseCode());
        sb.append(", message: ");
        String str = billingResult.getDebugMessage();
        sb.append(str);
        String sb2 = sb.toString();
        Timber.Tree logger2 = Timber.asTree();
        Timber.tag("GooglePlayBillingRepository");
        logger2.i(sb2);
        // A plain Throwable carries only the message, so subscribers must read the response code
        // out of the text, for example "Could not connect to BillingClient, ResponseCode: 3,
        // message: ...".
        resultEmitter.onError(new Throwable(sb2));
    }

    @Override
    public final void onBillingServiceDisconnected() {
        // The listener interface requires it; a lost connection is seen on the next subscribe,
        // which finds the client not ready and connects again.
    }

    public BillingSetupCallback(SingleEmitter resultSink, BillingClient billingClient, BillingRepositoryImpl billingRepositoryImpl) {
        this.emitter = resultSink;
        this.billingClient = billingClient;
        this.owner = billingRepositoryImpl;
    }
}
