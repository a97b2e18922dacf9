// Stand-in for Play Billing 5.x's BillingResult as R8 merged it with its Builder and with SubscriptionUpdateParams: a response code and a debug message (or a purchase token and a replacement mode).
package playbilling;

public class PlayBillingResult {
    public int code;
    public String message = "";

    public static PlayBillingResult newBuilder() {
        return new PlayBillingResult();
    }

    public PlayBillingResult build() {
        PlayBillingResult result = new PlayBillingResult();
        result.code = code;
        result.message = message;
        return result;
    }

    static PlayBillingResult of(int code, String message) {
        PlayBillingResult result = new PlayBillingResult();
        result.code = code;
        result.message = message;
        return result;
    }
}
