/*
 * Immutable value that ties a subscription option to the offer token and ProductDetails used to
 * buy it, with field-by-field equals, hashCode and toString.
 */
package app.subscription.views;

import kotlinrt.Intrinsics;

import com.android.billingclient.api.ProductDetails;

public final class SubscriptionButtonBuyData {
    public final SubscriptionOption type;
    public final String offerToken;
    public final ProductDetails productDetails;

    public SubscriptionButtonBuyData(SubscriptionOption type, String offerToken, ProductDetails productDetails) {
        this.type = type;
        this.offerToken = offerToken;
        this.productDetails = productDetails;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubscriptionButtonBuyData)) {
            return false;
        }
        SubscriptionButtonBuyData other = (SubscriptionButtonBuyData) o;
        // Type is compared with ==, not equals; the other two fields go through the null-safe
        // Intrinsics.areEqual.
        if (this.type != other.type) {
            return false;
        }
        if (!Intrinsics.areEqual(offerToken, other.offerToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(productDetails, other.productDetails)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Type must be non-null here, because its hashCode is called without a guard; a null token
        // or null details adds 0.
        int result = type.hashCode() * 31;
        String token = this.offerToken;
        // Example: with token and details both null, the result is type.hashCode() * 961 (31
        // squared), and int overflow wraps.
        int result1 = (result + (token == null ? 0 : token.hashCode())) * 31;
        ProductDetails details = this.productDetails;
        return result1 + (details != null ? details.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SubscriptionButtonBuyData(type=" + type + ", offerToken=" + offerToken + ", productDetails="
                + productDetails + ")";
    }
}
