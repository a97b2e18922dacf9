// Stand-in for Play Billing 5.x's internal buy-intent call with extra params (getBuyIntentExtraParams on the billing service): no billing service is bound here, so it answers billing unavailable.
package playbilling;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class BuyIntentExtraParamsCall implements Callable<Bundle> {
    public final PlayBillingClientImpl client;
    public final int apiVersion;
    public final String sku;
    public final String skuType;
    public final PlayFlowParams flowParams;
    public final Bundle extraParams;

    public BuyIntentExtraParamsCall(PlayBillingClientImpl client, int apiVersion, String sku, String skuType, PlayFlowParams flowParams, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.skuType = skuType;
        this.flowParams = flowParams;
        this.extraParams = extraParams;
    }

    @Override
    public Bundle call() {
        return unavailable();
    }

    /** The service's answer when billing is unavailable: BILLING_UNAVAILABLE (3) and no buy intent. */
    static Bundle unavailable() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 3);
        bundle.putString("DEBUG_MESSAGE", "Billing service unavailable on device.");
        return bundle;
    }
}
