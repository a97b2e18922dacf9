package billing;

import app.subscription.ProductType;

import io.reactivex.Single;

/**
 * The store the app buys and restores its products through (Google Play in BillingRepositoryImpl).
 */
public interface BillingSource {
    /** The purchases of the given type that the store reports for this user. */
    Single queryPurchases(ProductType type);
}
