// Stand-in for Play Billing 5.x's internal buy-intent call (getBuyIntent on the billing service): no billing service is bound here, so it answers billing unavailable.
package playbilling;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class BuyIntentCall implements Callable<Bundle> {
    public final PlayBillingClientImpl client;
    public final String sku;
    public final String skuType;

    public BuyIntentCall(PlayBillingClientImpl client, String sku, String skuType, int kind) {
        this.client = client;
        this.sku = sku;
        this.skuType = skuType;
    }

    @Override
    public Bundle call() {
        return BuyIntentExtraParamsCall.unavailable();
    }
}
