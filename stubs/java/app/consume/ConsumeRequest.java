// Stand-in for Play Billing 5.x's ConsumeParams as its private constructor and token field are used inside the client.
package app.consume;

public final class ConsumeRequest {
    public String purchaseToken;

    public ConsumeRequest(Object unused) {
    }
}
