package billing;

import emitters.ResultEmitter;
import logging.LogFactory;
import logging.Logger;
import playbilling.BillingCallResult;
import runtime.Intrinsics;
import singles.ResultSink;

import java.util.ArrayList;
import java.util.List;

public final class BillingResponseHandler {
    public final ResultEmitter emitter;

    public BillingResponseHandler(ResultEmitter emitter) {
        this.emitter = emitter;
    }

    /**
     * Completes the emitter exactly once per call: a nonzero response code is an error, otherwise
     * a non-empty list succeeds and an empty list is also an error.
     */
    public final void onProductDetailsResponse(BillingCallResult billingResult, ArrayList productDetails) {
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Any response code other than 0 counts as failure; the code alone is put in the message
        // and logged before the emitter is failed.
        if (billingResult.responseCode != 0) {
            Throwable error = new Throwable("queryProductDetailsAsync error: " + billingResult.responseCode);
            Logger logger = LogFactory.logger;
            logger.tag("GooglePlayBillingRepository");
            logger.error(error);
            ((ResultSink) emitter).onError(error);
            return;
        }
        // No null check is made on productDetails, so a null list here throws before the emitter
        // is completed.
        if (!productDetails.isEmpty()) {
            ((ResultSink) emitter).onSuccess(productDetails);
            return;
        }
        // An empty result is reported as an error as well
        Throwable emptyError = new Throwable("queryProductDetailsAsync error: " + billingResult.responseCode);
        Logger emptyLogger = LogFactory.logger;
        emptyLogger.tag("GooglePlayBillingRepository");
        emptyLogger.error(emptyError);
        ((ResultSink) emitter).onError(emptyError);
    }

    /**
     * Unlike product details, a successful result with no purchases is a success: a null list
     * becomes an empty one.
     */
    public final void onOldSubscriptionsResponse(BillingCallResult billingResult, List list) {
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.responseCode != 0) {
            StringBuilder message = new StringBuilder();
            message.append("queryOldSubscriptions BillingResult failed: ");
            message.append(billingResult.responseCode);
            Throwable error = new Throwable(message.toString());
            Logger logger = LogFactory.logger;
            logger.tag("GooglePlayBillingRepository");
            logger.error(error);
            ((ResultSink) emitter).onError(error);
            return;
        }
        // Callers downstream always receive a non-null list on success.
        if (list == null) {
            list = new ArrayList<>();
        }
        ((ResultSink) emitter).onSuccess(list);
    }

    /**
     * purchaseList must be non-null even when the call failed, since it is checked before the
     * response code.
     */
    public final void onActiveSubscriptionsResponse(BillingCallResult billingResult, List purchaseList) {
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchaseList, "purchaseList");
        if (billingResult.responseCode != 0) {
            Throwable error = new Throwable("Error getting activeSubs: " + billingResult.responseCode);
            Logger logger = LogFactory.logger;
            logger.tag("GooglePlayBillingRepository");
            logger.error(error);
            ((ResultSink) emitter).onError(error);
            return;
        }
        ((ResultSink) emitter).onSuccess(purchaseList);
    }
}
