// Stand-in for Play Billing 5.x's internal service calls (consume, purchases, product details): no billing service is bound, so each answers SERVICE_UNAVAILABLE.
package app.billingclient;

import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.billingutil.EmptyReadOnlyList;
import app.lambdas.SwitchedCallback;
import billing.BillingResponseHandler;
import playbilling.PlayBillingClientImpl;

/**
 * kind 0 consumes (listener is the consume callback), 2 queries purchases and 4 queries product
 * details (listener is the response handler).
 */
public final class BillingCallable implements Callable<Object> {
    public final PlayBillingClientImpl client;
    public final Object request;
    public final Object listener;
    public final int kind;

    public BillingCallable(PlayBillingClientImpl client, Object request, Object listener, int kind) {
        this.client = client;
        this.request = request;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() {
        BillingResult result = BillingOutcomes.SERVICE_UNAVAILABLE;
        switch (kind) {
            case 0:
                ((SwitchedCallback) listener).onResult(result);
                break;
            case 2:
                ((BillingResponseHandler) listener).onPurchasesResult(result, EmptyReadOnlyList.INSTANCE);
                break;
            default:
                ((BillingResponseHandler) listener).onProductDetailsResult(result, new ArrayList());
                break;
        }
        return null;
    }
}
