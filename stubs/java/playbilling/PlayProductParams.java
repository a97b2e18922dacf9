// Stand-in for Play Billing 5.x's BillingFlowParams.ProductDetailsParams with its internal fields: the product and the chosen offer token.
package playbilling;

import params.ProductDetailsParamsBuilder2;

public class PlayProductParams {
    public final PlayProductDetails productDetails;
    public final String offerToken;

    public PlayProductParams(ProductDetailsParamsBuilder2 builder) {
        this.productDetails = builder.productDetails;
        this.offerToken = builder.offerToken;
    }
}
