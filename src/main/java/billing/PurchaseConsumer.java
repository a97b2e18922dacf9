package billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

/**
 * Consumes one verified purchase through the repository's connected client; the subscriber
 * completes when the store confirms and fails with the response code otherwise.
 */
public final class PurchaseConsumer implements CompletableOnSubscribe {
    public final Purchase purchase;
    public final BillingRepositoryImpl repository;

    public PurchaseConsumer(Purchase purchase, BillingRepositoryImpl repository) {
        this.purchase = purchase;
        this.repository = repository;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        Intrinsics.checkNotNullParameter(purchase, "$it");
        Intrinsics.checkNotNullParameter(repository, "this$0");
        String purchaseToken = purchase.getPurchaseToken();
        // A null token throws here, while the store reports an empty one as a failed result.
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        ConsumeParams consume = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
        BillingClient billingClient = repository.billingClient;
        Intrinsics.checkNotNull(billingClient);
        billingClient.consumeAsync(consume, (billingResult, token) -> {
            if (billingResult.getResponseCode() == 0) {
                emitter.onComplete();
            } else {
                emitter.onError(new Throwable("consumeAsync error: " + billingResult.getResponseCode()));
            }
        });
    }
}
