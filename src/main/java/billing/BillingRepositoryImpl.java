/*
 * Answers Play Billing queries as RxJava Singles. Each query subscribes to a Single built from a
 * new BillingConnectionSource, treats its value as the BillingClient, and flatMaps it into a
 * Single that calls the async query and lets a BillingResponseHandler turn the callback into
 * success or error. Product-details requests are built from the SubscriptionProduct entries whose
 * product type matches the requested one. Purchase updates are exposed separately as a stream
 * backed by a shared PublishSubject.
 */
package billing;

import android.app.Application;

import app.subscription.ProductType;
import app.subscription.SubscriptionProduct;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the billing queries as Single chains; each one gets a fresh BillingConnectionSource
 * rather than the shared billingListener.
 */
public final class BillingRepositoryImpl implements BillingSource {
    public BillingClient billingClient;
    public final Application application;
    /**
     * A PublishSubject passes on only the lists emitted after a subscriber joins, so
     * observeProducts subscribers see no earlier updates.
     */
    public final PublishSubject pendingRequests;
    public final BillingConnectionSource billingListener;

    public BillingRepositoryImpl(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
        this.pendingRequests = PublishSubject.create();
        this.billingListener = new BillingConnectionSource(this);
    }

    @Override
    public final Single queryPurchases(ProductType type) {
        // Single.create is lazy, so nothing runs until subscription, and each subscription creates
        // its own connection source and handler.
        return Single.create(new BillingConnectionSource(this)).flatMap(client -> Single.create(emitter -> {
            BillingResponseHandler handler = new BillingResponseHandler(emitter);
            ((BillingClient) client).queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type.productType).build(),
                    (billingResult, purchases) -> handler.onActiveSubscriptionsResponse(billingResult, purchases));
        }));
    }

    public final Single queryInAppPurchases() {
        PurchaseFlow purchaseFlow = new PurchaseFlow(this, 1);
        // The in-app purchase list is passed to purchaseFlow, whose result must be a SingleSource,
        // and that result's value becomes the value of the returned Single.
        return queryPurchases(ProductType.INAPP).flatMap(list -> (SingleSource) purchaseFlow.invoke(list));
    }

    public final Single queryProductDetails(ProductType type) {
        // Intrinsics.areEqual compares the type strings null-safely, so a ProductType with a null
        // productType matches only products whose type is also null.
        ArrayList matchingProducts = new ArrayList();
        for (SubscriptionProduct subscriptionProduct : SubscriptionProduct.values()) {
            if (Intrinsics.areEqual(subscriptionProduct.productType, type.productType)) {
                matchingProducts.add(subscriptionProduct);
            }
        }
        // collectionSizeOrDefault returns the size of a collection, so each list is sized to its
        // source, and 10 is used only for non-collections.
        ArrayList idTypePairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(matchingProducts, 10));
        Iterator productIterator = matchingProducts.iterator();
        while (productIterator.hasNext()) {
            SubscriptionProduct product = (SubscriptionProduct) productIterator.next();
            String productId = product.productId;
            idTypePairs.add(new Pair(productId, product.productType));
        }
        ArrayList queryPairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(idTypePairs, 10));
        Iterator pairIterator = idTypePairs.iterator();
        while (pairIterator.hasNext()) {
            Pair pair = (Pair) pairIterator.next();
            String id = (String) pair.getFirst();
            String productType = (String) pair.getSecond();
            // Product.Builder.build() rejects a null id or type.
            QueryProductDetailsParams.Product productQuery = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(id)
                    .setProductType(productType)
                    .build();
            // pair.getSecond() is the same type string as productType; it is carried along here
            // but dropped when only the Product queries are kept below.
            queryPairs.add(new Pair(productQuery, pair.getSecond()));
        }
        ArrayList productQueries = new ArrayList(CollectionsKt.collectionSizeOrDefault(queryPairs, 10));
        Iterator queryPairIterator = queryPairs.iterator();
        while (queryPairIterator.hasNext()) {
            productQueries.add((QueryProductDetailsParams.Product) ((Pair) queryPairIterator.next()).getFirst());
        }
        // build() fails when no SubscriptionProduct matches the requested type, so such a type
        // fails synchronously when called, not through the returned single; it also rejects mixed
        // product types.
        QueryProductDetailsParams request = QueryProductDetailsParams.newBuilder().setProductList(productQueries).build();
        // The request above is built at call time, but the connection and query run only on
        // subscribe, and the details list is copied into a new ArrayList before it is handled.
        return Single.create(new BillingConnectionSource(this)).flatMap(client -> Single.create(emitter -> {
            BillingResponseHandler handler = new BillingResponseHandler(emitter);
            ((BillingClient) client).queryProductDetailsAsync(request,
                    (billingResult, productDetails) -> handler.onProductDetailsResponse(billingResult, new ArrayList(productDetails)));
        }));
    }

    /** The active subscription purchases (product type "subs"), as queryPurchases returns them. */
    public final Single querySubscriptionPurchases() {
        return queryPurchases(ProductType.SUBS);
    }

    /**
     * The purchase lists the store reports through onPurchasesUpdated (the products just bought),
     * as the subscription screen waits for them.
     */
    @SuppressWarnings("unchecked")
    public final io.reactivex.Observable<List<Purchase>> observeProducts() {
        return (io.reactivex.Observable<List<Purchase>>) pendingRequests;
    }
}
