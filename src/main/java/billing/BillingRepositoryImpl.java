package billing;

import android.app.Application;

import app.subscription.SubscriptionProduct;
import app.subscription.SubscriptionType;

import builders.BuilderOptions;

import collections.CollectionUtils;

import com.google.android.gms.internal.measurement.l3_2;

import functions.DispatchFunction;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import app.dispatch2.DispatchLambda;

import lists.ImmutableLists;

import playbilling.BillingConnection;
import playbilling.ProductQuery;

import queries.ProductDetailsRequest;

import runtime.Intrinsics;

import singles.MappedSingle;
import singles.ResultSource;

import subjects.RequestSubject;

import tuples.ValuePair;

/**
 * Builds the billing queries as MappedSingle chains; each one gets a fresh BillingConnectionSource
 * rather than the shared billingListener.
 */
public final class BillingRepositoryImpl implements BillingSource {
    public BillingConnection billingClient;
    public final Application application;
    public final RequestSubject pendingRequests;
    public final BillingConnectionSource billingListener;

    public BillingRepositoryImpl(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
        this.pendingRequests = new RequestSubject();
        this.billingListener = new BillingConnectionSource(this);
    }

    /**
     * The type is captured in the dispatch lambda, so every subscription to the result runs the
     * query for that same type.
     */
    public final MappedSingle queryPurchases(SubscriptionType type) {
        return new MappedSingle(new ResultSource(0, new BillingConnectionSource(this)), new DispatchFunction(16, new DispatchLambda(9, type)), 0);
    }

    public final MappedSingle queryInAppPurchases() {
        // Chains onto the INAPP purchase query, so its errors reach this result unchanged.
        return new MappedSingle(queryPurchases(SubscriptionType.INAPP), new DispatchFunction(15, new PurchaseFlow(this, 1)), 0);
    }

    /**
     * Queries details for every SubscriptionProduct whose productType equals the requested type's
     * productType, in enum declaration order.
     */
    public final MappedSingle queryProductDetails(SubscriptionType type) {
        ArrayList matchingProducts = new ArrayList();
        for (SubscriptionProduct subscriptionProduct : SubscriptionProduct.values()) {
            if (Intrinsics.areEqual(subscriptionProduct.productType, type.productType)) {
                matchingProducts.add(subscriptionProduct);
            }
        }
        // Sizing by the previous list only presizes; the list still grows if needed.
        ArrayList idTypePairs = new ArrayList(CollectionUtils.sizeOrDefault(matchingProducts));
        Iterator productIterator = matchingProducts.iterator();
        while (productIterator.hasNext()) {
            SubscriptionProduct product = (SubscriptionProduct) productIterator.next();
            String productId = product.productId;
            idTypePairs.add(new ValuePair(productId, product.productType));
        }
        ArrayList queryPairs = new ArrayList(CollectionUtils.sizeOrDefault(idTypePairs));
        Iterator pairIterator = idTypePairs.iterator();
        while (pairIterator.hasNext()) {
            ValuePair pair = (ValuePair) pairIterator.next();
            l3_2 productBuilder = new l3_2((BuilderOptions) null);
            String id = (String) pair.first;
            productBuilder.S = id;
            String productType = (String) pair.second;
            productBuilder.T = productType;
            // Checked before the null checks, so a "first_party" product fails with this message
            // even if its id is null.
            if ("first_party".equals(productType)) {
                throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
            }
            if (id == null) {
                throw new IllegalArgumentException("Product id must be provided.");
            }
            if (productType == null) {
                throw new IllegalArgumentException("Product type must be provided.");
            }
            // The type is kept beside each query but only the query is passed on below.
            queryPairs.add(new ValuePair(new ProductQuery(productBuilder), pair.second));
        }
        ProductDetailsRequest request = new ProductDetailsRequest((Object) null);
        ArrayList productQueries = new ArrayList(CollectionUtils.sizeOrDefault(queryPairs));
        Iterator queryPairIterator = queryPairs.iterator();
        while (queryPairIterator.hasNext()) {
            productQueries.add((ProductQuery) ((ValuePair) queryPairIterator.next()).first);
        }
        // Fires when no SubscriptionProduct matches the requested type, so such a type fails
        // synchronously when called, not through the returned single.
        if (productQueries.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        // Play Pass subscriptions may be mixed with any other product type
        HashSet productTypes = new HashSet();
        Iterator queryIterator = productQueries.iterator();
        while (queryIterator.hasNext()) {
            ProductQuery productQuery = (ProductQuery) queryIterator.next();
            // For example, queries typed "subs", "play_pass_subs", "subs" give the set {"subs"}
            // and pass; adding an "inapp" query gives two types and throws.
            if (!"play_pass_subs".equals(productQuery.productType)) {
                productTypes.add(productQuery.productType);
            }
        }
        if (productTypes.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        // The request keeps a copy, so later changes to productQueries do not reach it.
        request.products = ImmutableLists.copyOf(productQueries);
        return new MappedSingle(new ResultSource(0, new BillingConnectionSource(this)), new DispatchFunction(20, new DispatchLambda(10, request)), 0);
    }
}
