package app.subscription;

/**
 * The store products the app sells, with their Play product id and product type ("subs" for
 * subscriptions, "inapp" for one-time purchases).
 */
public enum SubscriptionProduct {
    MONTHLY("telreto_premium_monthly", "subs"),
    YEARLY("telreto_premium_yearly", "subs"),
    LIFELONG("telreto_premium_lifelong", "inapp");

    public final String productId;
    public final String productType;

    SubscriptionProduct(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
