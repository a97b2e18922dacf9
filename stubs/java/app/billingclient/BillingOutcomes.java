// Stand-in for Play Billing 5.x's internal table of fixed BillingResults (zzat): one result per failure the client reports itself.
package app.billingclient;

import com.android.billingclient.api.BillingResult;

/**
 * Holds only seven fixed results, far fewer than Play Billing's own internal table of client-side
 * results.
 */
public final class BillingOutcomes {
    public static final BillingResult SERVICE_TIMEOUT = of(-3, "Timeout communicating with service.");
    public static final BillingResult SERVICE_DISCONNECTED = of(-1, "Service connection is disconnected.");
    public static final BillingResult SERVICE_UNAVAILABLE = of(2, "Billing service unavailable on device.");
    public static final BillingResult INVALID_PRODUCT_TYPE = of(5, "Invalid product type.");
    public static final BillingResult INVALID_PURCHASE_TOKEN = of(5, "Invalid purchase token.");
    public static final BillingResult PRODUCT_DETAILS_UNSUPPORTED = of(-2, "Querying product details is not supported.");
    public static final BillingResult CONSUME_UNSUPPORTED = of(-2, "Consume is not supported.");

    private BillingOutcomes() {
    }

    private static BillingResult of(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }
}
