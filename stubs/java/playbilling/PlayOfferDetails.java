// Stand-in for Play Billing 5.x's ProductDetails offer details (subscription or one-time offer) with their internal fields: the offer's product details text and its offer token.
package playbilling;

import org.json.JSONObject;

public class PlayOfferDetails {
    public final String productDetails;
    public final String offerToken;

    public PlayOfferDetails(JSONObject json) {
        this.productDetails = json.toString();
        this.offerToken = json.optString("offerIdToken");
    }
}
