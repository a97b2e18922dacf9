package billing;

import billingcore.BillingConnection;
import billingcore.BillingConnectionImpl;
import billingcore.BillingResponse;

import intrinsics.Intrinsics;

import logs.LogFactory;
import logs.Logger2;

import reactive.ResultEmitter;

import singles.ResultSink;

/**
 * Turns a billing setup result into success or error for one waiting subscriber.
 */
public final class BillingSetupCallback {
    public final BillingRepositoryImpl owner;
    public final ResultEmitter emitter;
    public final BillingConnection billingClient;

    public final void onSetupFinished(BillingResponse billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int i = billingResult.responseCode;
        ResultEmitter resultEmitter = this.emitter;
        // Code 0 hands over the connected client; any other code fails the subscriber.
        if (i == 0) {
            Logger2 logger = LogFactory.logger;
            logger.setTag("GooglePlayBillingRepository");
            logger.info("Connected to BillingClient");
            ((ResultSink) resultEmitter).onSuccess(this.billingClient);
            return;
        }
        BillingRepositoryImpl billingRepositoryImpl = this.owner;
        // Clearing the stored client makes the next subscribe build a fresh connection instead of
        // reusing a failed one.
        billingRepositoryImpl.billingClient = null;
        StringBuilder sb = new StringBuilder("Could not connect to BillingClient, ResponseCode: ");
        sb.append(billingResult.responseCode);
        sb.append(", message: ");
        String str = billingResult.debugMessage;
        sb.append(str);
        String sb2 = sb.toString();
        Logger2 logger2 = LogFactory.logger;
        logger2.setTag("GooglePlayBillingRepository");
        logger2.info(sb2);
        ((ResultSink) resultEmitter).onError(new Throwable(sb2));
    }

    public BillingSetupCallback(ResultSink resultSink, BillingConnectionImpl billingClient, BillingRepositoryImpl billingRepositoryImpl) {
        this.emitter = resultSink;
        this.billingClient = billingClient;
        this.owner = billingRepositoryImpl;
    }
}
