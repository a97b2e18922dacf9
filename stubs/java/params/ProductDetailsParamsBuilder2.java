// Stand-in for Play Billing 5.x's BillingFlowParams.ProductDetailsParams.Builder with its internal fields.
package params;

import playbilling.PlayProductDetails;

public class ProductDetailsParamsBuilder2 {
    public PlayProductDetails productDetails;
    public String offerToken;
}
