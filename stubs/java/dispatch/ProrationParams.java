// Stand-in for Play Billing 5.x's BillingFlowParams.SubscriptionUpdateParams.Builder with its internal fields: the old purchase's token and the replacement mode.
package dispatch;

import playbilling.PlayBillingResult;

public class ProrationParams {
    public String purchaseToken;
    public int replacementMode;

    public ProrationParams(int replacementMode) {
        this.replacementMode = replacementMode;
    }

    /** The built update params (merged by R8 into the BillingResult shape): code = mode, message = token. */
    public PlayBillingResult build() {
        PlayBillingResult params = PlayBillingResult.newBuilder();
        params.code = replacementMode;
        params.message = purchaseToken;
        return params;
    }
}
