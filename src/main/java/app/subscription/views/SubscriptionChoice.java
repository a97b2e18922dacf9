package app.subscription.views;

import com.android.billingclient.api.ProductDetails;

/**
 * The plan picked on the subscription screen: its option, the offer id to buy it with and the store
 * product. The website option has neither offer id nor product.
 */
public final class SubscriptionChoice {
    public final SubscriptionOption option;
    public final String offerId;
    public final ProductDetails productDetails;

    public SubscriptionChoice(SubscriptionOption option, String offerId, ProductDetails productDetails) {
        this.option = option;
        this.offerId = offerId;
        this.productDetails = productDetails;
    }
}
