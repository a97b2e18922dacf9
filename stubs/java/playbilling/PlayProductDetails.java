// Stand-in for Play Billing 5.x's ProductDetails with the internal fields the launch flow reads, parsed from the product's JSON as the library does.
package playbilling;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class PlayProductDetails {
    public final JSONObject json;
    public final String productId;
    public final String productType;
    public final String skuDetailsToken;
    public final String serializedDocId;
    public final List<PlayOfferDetails> subscriptionOfferDetails;
    private final PlayOfferDetails oneTimeOffer;

    public PlayProductDetails(String jsonString) throws JSONException {
        this.json = new JSONObject(jsonString);
        // A missing or empty productId or type is kept here as an empty string, whereas the
        // library's ProductDetails constructor throws IllegalArgumentException for either.
        this.productId = json.optString("productId");
        this.productType = json.optString("type");
        this.skuDetailsToken = json.optString("skuDetailsToken");
        this.serializedDocId = json.optString("serializedDocid");
        JSONArray offers = json.optJSONArray("subscriptionOfferDetails");
        if (offers != null) {
            subscriptionOfferDetails = new ArrayList<>();
            for (int i = 0; i < offers.length(); i++) {
                subscriptionOfferDetails.add(new PlayOfferDetails(offers.getJSONObject(i)));
            }
        } else {
            subscriptionOfferDetails = null;
        }
        JSONObject oneTime = json.optJSONObject("oneTimePurchaseOfferDetails");
        this.oneTimeOffer = oneTime != null ? new PlayOfferDetails(oneTime) : null;
    }

    public PlayOfferDetails getOneTimeOffer() {
        return oneTimeOffer;
    }
}
