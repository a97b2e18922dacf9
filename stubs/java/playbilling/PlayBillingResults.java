// Stand-in for Play Billing 5.x's internal table of fixed BillingResults (codes as in BillingClient.BillingResponseCode).
package playbilling;

public final class PlayBillingResults {
    public static final PlayBillingResult OK = PlayBillingResult.of(0, "");
    public static final PlayBillingResult SERVICE_DISCONNECTED = PlayBillingResult.of(-1, "Service connection is disconnected.");
    public static final PlayBillingResult TIMEOUT = PlayBillingResult.of(-3, "Timeout communicating with service.");
    public static final PlayBillingResult SUBSCRIPTIONS_NOT_SUPPORTED = PlayBillingResult.of(-2, "Client does not support subscriptions.");
    public static final PlayBillingResult EXTRA_PARAMS_NOT_SUPPORTED = PlayBillingResult.of(-2, "Client does not support extra params.");
    public static final PlayBillingResult MULTI_ITEM_NOT_SUPPORTED = PlayBillingResult.of(-2, "Client does not support multi-item purchases.");
    public static final PlayBillingResult PRODUCT_DETAILS_NOT_SUPPORTED = PlayBillingResult.of(-2, "Client does not support ProductDetails.");
    public static final PlayBillingResult OFFER_TOKEN_NOT_SUPPORTED = PlayBillingResult.of(-2, "Client does not support offer_id_token.");

    private PlayBillingResults() {
    }
}
