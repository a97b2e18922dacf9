// Stand-in for the R8-merged timeout lambdas of Play Billing 5.x's BillingClientImpl: each reports the client's timeout outcome to its listener.
package androidx.activity;

import java.util.ArrayList;

import app.billingclient.BillingOutcomes;
import app.billingutil.EmptyReadOnlyList;
import app.lambdas.SwitchedCallback;
import billing.BillingResponseHandler;

/** kind 17: consume listener; 18: purchases handler; other kinds: product-details handler. */
public final class b_2 implements Runnable {
    public final int kind;
    public final Object listener;

    public b_2(int kind, Object listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17:
                ((SwitchedCallback) listener).onResult(BillingOutcomes.SERVICE_TIMEOUT);
                return;
            case 18:
                ((BillingResponseHandler) listener).onPurchasesResult(BillingOutcomes.SERVICE_TIMEOUT, EmptyReadOnlyList.INSTANCE);
                return;
            default:
                ((BillingResponseHandler) listener).onProductDetailsResult(BillingOutcomes.SERVICE_TIMEOUT, new ArrayList());
        }
    }
}
