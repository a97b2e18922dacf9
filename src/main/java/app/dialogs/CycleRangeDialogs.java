package app.dialogs;

import app.subscription.ProductType;
import app.subscription.SubscriptionCatalog;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/**
 * The subscription products' companion (SubscriptionProducts.Companion): picks the store offer and
 * pricing phase of a product for the plan's offer id and formats its price.
 */
public final class CycleRangeDialogs {

    /** The product of the given type and product id among the queried details, or null. */
    public static ProductDetails findProduct(List<?> productDetailsList, ProductType type, String sku) {
        for (Object item : productDetailsList) {
            ProductDetails details = (ProductDetails) item;
            if (type.productType.equals(details.getProductType()) && details.getProductId().equals(sku)) {
                return details;
            }
        }
        return null;
    }

    /**
     * The offer of a subscription product whose offer id equals offerId; with no offer id, or none
     * matching, the base plan offer (the one without an offer id). Null when the product has none.
     */
    public static ProductDetails.SubscriptionOfferDetails findOfferDetails(ProductDetails productDetails, String sku, String offerId) {
        List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
        if (offers == null) {
            return null;
        }
        ProductDetails.SubscriptionOfferDetails basePlan = null;
        for (ProductDetails.SubscriptionOfferDetails offer : offers) {
            if (offerId != null && offerId.equals(offer.getOfferId())) {
                return offer;
            }
            if (offer.getOfferId() == null && basePlan == null) {
                basePlan = offer;
            }
        }
        return basePlan;
    }

    /** The recurring (last) pricing phase of the chosen offer, or null without an offer. */
    public static ProductDetails.PricingPhase findPricingPhase(ProductDetails productDetails, String sku, String offerId) {
        ProductDetails.SubscriptionOfferDetails offer = findOfferDetails(productDetails, sku, offerId);
        if (offer == null) {
            return null;
        }
        List<ProductDetails.PricingPhase> phases = offer.getPricingPhases().getPricingPhaseList();
        return phases.isEmpty() ? null : phases.get(phases.size() - 1);
    }

    /**
     * The store's formatted price: the one-time price of an in-app product, the recurring price of
     * the chosen offer of a subscription. Null when the store has no price for it.
     */
    public static String formatPrice(ProductDetails productDetails, ProductType type, String sku, String offerId) {
        if (type == ProductType.INAPP) {
            ProductDetails.OneTimePurchaseOfferDetails oneTime = productDetails.getOneTimePurchaseOfferDetails();
            return oneTime != null ? oneTime.getFormattedPrice() : null;
        }
        ProductDetails.PricingPhase phase = findPricingPhase(productDetails, sku, offerId);
        return phase != null ? phase.getFormattedPrice() : null;
    }

    /** A plan SKU that is not one of the products the app sells now. */
    public static boolean isLegacySku(String sku) {
        return sku == null || !SubscriptionCatalog.INSTANCE.isKnownSku(sku);
    }

    /** isLegacySku under the name the gift redemption reads it by. */
    public static boolean isLegacy(String sku) {
        return isLegacySku(sku);
    }
}
