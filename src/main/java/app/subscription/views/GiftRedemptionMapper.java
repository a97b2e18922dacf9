package app.subscription.views;

import app.action.ActionRunnable;
import app.logging.AppConfig;
import app.pack.slice.CollectionUtils;
import app.subscription.ProductType;
import app.subscription.SubscriptionDetails;

import catalog.AccountStore;

import com.android.billingclient.api.Purchase;
import com.telreto.android.protobuf.Subscription;

import completable.CombinedObservable;

import cycles.CycleRangeDialogs;

import defaults.SchedulerProvider;

import functions.Function1;

import kotlinrt.Intrinsics;

import lambdas.ArityLambda;

import lang.Pair;

import lists.ListUtils;

import platform.ProductInfo;

import rxcore.ApiSingle;

import search.StringSearch;

import java.util.List;
import java.util.UUID;

/**
 * Turns the (active purchases, SubscriptionDetails) pair into the redeem call. A legacy active SKU
 * gets a deferred purchase; any other SKU gets a billing flow.
 */
public final class GiftRedemptionMapper extends ArityLambda implements Function1 {
    public final RedeemGiftFragment owner;

    public GiftRedemptionMapper(RedeemGiftFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        ApiSingle apiSingle;
        Pair $dstr$activeSubPurchases$it = (Pair) p1;
        Intrinsics.checkNotNullParameter($dstr$activeSubPurchases$it, "it");
        // first holds the purchase list and second the details.
        List activeSubPurchases = ((List)$dstr$activeSubPurchases$it.first);
        SubscriptionDetails details = (SubscriptionDetails)$dstr$activeSubPurchases$it.second;
        if (CycleRangeDialogs.isLegacy(
                ((SubscriptionDetails)$dstr$activeSubPurchases$it.second).subscriptionPlanResponse.getActiveSubSku())) {
            // A fresh random UUID is sent with each deferPurchase call, so two taps produce two
            // different tokens.
            String purchaseToken = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(purchaseToken, "toString(...)");
            // Only the first purchase is used. With an empty list, both subscription id and token
            // are passed as null.
            Purchase subscriptionPurchase = (Purchase) ListUtils.firstOrNull(activeSubPurchases);
            Purchase tokenPurchase = (Purchase) ListUtils.firstOrNull(activeSubPurchases);
            Subscription.AndroidPurchaseRequest purchaseRequest = (Subscription.AndroidPurchaseRequest) Subscription.AndroidPurchaseRequest.newBuilder()
                        .setSubscriptionId(subscriptionPurchase != null
                                ? (String) ListUtils.firstElement(subscriptionPurchase.b()) : null)
                        .setToken(tokenPurchase != null ? tokenPurchase.a() : null)
                        .build();
            apiSingle = new CombinedObservable(AppConfig.instance.api().deferPurchase(purchaseRequest, purchaseToken).toCompletable(),
                        SchedulerProvider.scheduler, new ActionRunnable(29, owner),
                        SchedulerProvider.schedulerFactory);
        } else {
            // The product is looked up by the active SKU among the monthly and yearly details
            // only.
            ProductInfo productDetails = AccountStore
                        .findProduct(CollectionUtils.listOf(new ProductInfo[]{details.productDetailsMonthly,
                                                                details.productDetailsYearly}),
                                                                ProductType.SUBS, details.subscriptionPlanResponse.getActiveSubSku());
            // The yearly offer token wins unless it is null or blank. For example, a yearly ""
            // falls back to the monthly token.
            String offerToken = (StringSearch.isBlank(details.offerTokenYearly != null ? details.offerTokenYearly : "")
                        ? details.offerTokenMonthly : details.offerTokenYearly);
            // A missing product or token yields an error single carrying both values, rather than
            // throwing here.
            if (productDetails == null || offerToken == null) apiSingle = ApiSingle.error(
                        new Throwable("Error redeeming gift. Non-Legacy, " + productDetails + ", " + offerToken));
            else apiSingle = owner.subscriptionInteractor.launchBillingFlow(owner.X(), productDetails, offerToken);
        }

        return apiSingle;
    }
}
