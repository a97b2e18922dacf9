/*
 * Turns Play Billing callback results into one signal on a SingleEmitter. Response code 0 with
 * usable data becomes onSuccess, and anything else is logged under the tag
 * GooglePlayBillingRepository and becomes onError with the code in its message. One handler wraps
 * one emitter, and the repository's Single chains create a new one per query.
 */
package billing;

import com.android.billingclient.api.BillingResult;
import io.reactivex.SingleEmitter;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public final class BillingResponseHandler {
    public final SingleEmitter emitter;

    public BillingResponseHandler(SingleEmitter emitter) {
        this.emitter = emitter;
    }

    public final void onProductDetailsResponse(BillingResult billingResult, ArrayList productDetails) {
        // Throws if the emitter given to the constructor was null, before any result is looked at.
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() != 0) {
            Throwable error = new Throwable("queryProductDetailsAsync error: " + billingResult.getResponseCode());
            Timber.Tree logger = Timber.asTree();
            Timber.tag("GooglePlayBillingRepository");
            logger.e(error);
            ((SingleEmitter) emitter).onError(error);
            return;
        }
        // With code 0, a non-empty list succeeds as the same ArrayList instance it was given.
        if (!productDetails.isEmpty()) {
            ((SingleEmitter) emitter).onSuccess(productDetails);
            return;
        }
        // An empty result is reported as an error as well
        Throwable emptyError = new Throwable("queryProductDetailsAsync error: " + billingResult.getResponseCode());
        Timber.Tree emptyLogger = Timber.asTree();
        Timber.tag("GooglePlayBillingRepository");
        emptyLogger.e(emptyError);
        ((SingleEmitter) emitter).onError(emptyError);
    }

    public final void onOldSubscriptionsResponse(BillingResult billingResult, List list) {
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() != 0) {
            StringBuilder message = new StringBuilder();
            message.append("queryOldSubscriptions BillingResult failed: ");
            message.append(billingResult.getResponseCode());
            Throwable error = new Throwable(message.toString());
            Timber.Tree logger = Timber.asTree();
            Timber.tag("GooglePlayBillingRepository");
            logger.e(error);
            ((SingleEmitter) emitter).onError(error);
            return;
        }
        // A null list with code 0 becomes an empty list, so subscribers never receive null from
        // this method.
        if (list == null) {
            list = new ArrayList<>();
        }
        ((SingleEmitter) emitter).onSuccess(list);
    }

    public final void onActiveSubscriptionsResponse(BillingResult billingResult, List purchaseList) {
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Unlike the old-subscriptions handler, a null purchaseList throws here even when the
        // response code reports a failure.
        Intrinsics.checkNotNullParameter(purchaseList, "purchaseList");
        if (billingResult.getResponseCode() != 0) {
            Throwable error = new Throwable("Error getting activeSubs: " + billingResult.getResponseCode());
            Timber.Tree logger = Timber.asTree();
            Timber.tag("GooglePlayBillingRepository");
            logger.e(error);
            ((SingleEmitter) emitter).onError(error);
            return;
        }
        ((SingleEmitter) emitter).onSuccess(purchaseList);
    }

    /** The purchases answer as the billing client's query path delivers it. */
    public final void onPurchasesResult(BillingResult billingResult, List purchaseList) {
        onActiveSubscriptionsResponse(billingResult, purchaseList);
    }

    /** The product-details answer as the billing client's query path delivers it. */
    public final void onProductDetailsResult(BillingResult billingResult, ArrayList productDetails) {
        onProductDetailsResponse(billingResult, productDetails);
    }
}
