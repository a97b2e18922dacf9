/*
 * Maps a Pair of the active subscription purchases and SubscriptionDetails into the Completable
 * that redeems a gift for RedeemGiftFragment. When CycleRangeDialogs.isLegacy accepts the active
 * SKU, the first active purchase is sent to the API's deferPurchase. Otherwise the matching
 * monthly or yearly ProductDetails and an offer token go to the fragment's subscriptionInteractor
 * to launch the billing flow. A missing product or offer token becomes an error Completable rather
 * than a thrown exception.
 */
package app.subscription.views;

import app.action.ActionRunnable;
import app.logging.AppConfig;
import collections.CollectionUtils;
import app.subscription.ProductType;
import app.subscription.SubscriptionDetails;

import com.android.billingclient.api.ProductDetails;

import com.android.billingclient.api.Purchase;
import com.telreto.android.protobuf.Subscription;

import io.reactivex.internal.functions.Functions;

import app.dialogs.CycleRangeDialogs;

import lj.p_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;

import collections.ListUtils;

import io.reactivex.Completable;


import strings.StringSearch;

import java.util.List;
import java.util.UUID;

public final class GiftRedemptionMapper extends Lambda implements Function1 {
    /**
     * Fragment that supplies the ActionRunnable target, the subscriptionInteractor and the X()
     * argument for the billing flow.
     */
    public final RedeemGiftFragment owner;

    public GiftRedemptionMapper(RedeemGiftFragment owner) {
        // Arity 1 for Kotlin's Lambda base, matching the single-argument invoke.
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        Completable apiSingle;
        // The argument must be a non-null Pair: another type throws ClassCastException, and null
        // fails the check below.
        Pair $dstr$activeSubPurchases$it = (Pair) p1;
        Intrinsics.checkNotNullParameter($dstr$activeSubPurchases$it, "it");
        List activeSubPurchases = ((List)$dstr$activeSubPurchases$it.getFirst());
        SubscriptionDetails details = (SubscriptionDetails)$dstr$activeSubPurchases$it.getSecond();
        // The branch is chosen from the active SKU alone; the purchase list is used only on the
        // legacy branch.
        if (CycleRangeDialogs.isLegacy(
                ((SubscriptionDetails)$dstr$activeSubPurchases$it.getSecond()).subscriptionPlanResponse.getActiveSubSku())) {
            // A fresh random UUID string is made on each invocation and passed as deferPurchase's
            // second argument.
            String purchaseToken = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(purchaseToken, "toString(...)");
            // Both purchase variables read the first list element, so the product id and the token
            // come from the same purchase.
            Purchase subscriptionPurchase = (Purchase) ListUtils.firstOrNull(activeSubPurchases);
            Purchase tokenPurchase = (Purchase) ListUtils.firstOrNull(activeSubPurchases);
            Subscription.AndroidPurchaseRequest purchaseRequest = (Subscription.AndroidPurchaseRequest) Subscription.AndroidPurchaseRequest.newBuilder()
                        .setSubscriptionId(subscriptionPurchase != null
                                ? (String) ListUtils.firstElement(subscriptionPurchase.getProducts()) : null)
                        .setToken(tokenPurchase != null ? tokenPurchase.getPurchaseToken() : null)
                        .build();
            apiSingle = new p_2(AppConfig.instance.api().deferPurchase(purchaseRequest, purchaseToken).toCompletable(),
                        Functions.emptyConsumer(), new ActionRunnable(29, owner),
                        Functions.EMPTY_ACTION);
        } else {
            // Looks for the SUBS product matching the active SKU among the monthly and yearly
            // details; a null result is turned into an error below.
            ProductDetails productDetails = CycleRangeDialogs
                        .findProduct(CollectionUtils.listOf(new ProductDetails[]{details.productDetailsMonthly,
                                                                details.productDetailsYearly}),
                                                                ProductType.SUBS, details.subscriptionPlanResponse.getActiveSubSku());
            // The yearly token wins unless it is blank, and a null yearly token counts as blank.
            // For example, yearly null with monthly "m1" gives "m1"; yearly "y1" gives "y1"
            // whatever monthly is; a blank yearly token with a null monthly one gives null.
            String offerToken = (StringSearch.isBlank(details.offerTokenYearly != null ? details.offerTokenYearly : "")
                        ? details.offerTokenMonthly : details.offerTokenYearly);
            // Both values go into the error message, so a null one appears there as "null".
            if (productDetails == null || offerToken == null) apiSingle = Completable.error(
                        new Throwable("Error redeeming gift. Non-Legacy, " + productDetails + ", " + offerToken));
            else apiSingle = owner.subscriptionInteractor.launchBillingFlow(owner.X(), productDetails, offerToken);
        }

        return apiSingle;
    }
}
