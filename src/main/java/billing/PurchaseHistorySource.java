package billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchaseHistoryParams;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Queries the subscription purchase history of a connected client; the result goes through
 * BillingResponseHandler.onOldSubscriptionsResponse (an empty history is a success).
 */
public final class PurchaseHistorySource implements SingleOnSubscribe {
    public final BillingClient client;

    public PurchaseHistorySource(BillingClient client) {
        this.client = client;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        BillingResponseHandler handler = new BillingResponseHandler(emitter);
        QueryPurchaseHistoryParams params = QueryPurchaseHistoryParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS).build();
        client.queryPurchaseHistoryAsync(params, handler::onOldSubscriptionsResponse);
    }
}
