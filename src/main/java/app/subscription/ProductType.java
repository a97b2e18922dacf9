package app.subscription;

/**
 * The two Play product types the app queries: subscriptions ("subs") and one-time purchases
 * ("inapp"), each carrying the type string the billing library takes.
 */
public enum ProductType {
    SUBS("subs"),
    INAPP("inapp");

    public final String productType;

    ProductType(String productType) {
        this.productType = productType;
    }
}
