/*
 * Supplies a connected Play BillingClient to an RxJava Single and forwards purchase updates to the
 * repository's pendingRequests subject. subscribe reuses the repository's client when it reports
 * ready. Otherwise it builds a new client, stores it on the repository before connecting, and
 * leaves BillingSetupCallback to finish the Single with success or an error. The repository's
 * billingListener, itself a BillingConnectionSource, is registered as the purchases listener of
 * each new client.
 */
package billing;

import android.app.Application;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BillingConnectionSource implements SingleOnSubscribe, PurchasesUpdatedListener {
    public final BillingRepositoryImpl repository;

    @Override
    public final void subscribe(SingleEmitter emitter) {
        BillingRepositoryImpl billingRepositoryImpl = this.repository;
        Intrinsics.checkNotNullParameter(billingRepositoryImpl, "this$0");
        BillingClient currentClient = billingRepositoryImpl.billingClient;
        // A client that exists but is not ready is replaced with a new one, not reconnected.
        if (currentClient != null && currentClient.isReady()) {
            BillingClient readyClient = billingRepositoryImpl.billingClient;
            if (readyClient == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            emitter.onSuccess(readyClient);
        } else {
            Application application = billingRepositoryImpl.application;
            BillingConnectionSource billingConnectionSource = billingRepositoryImpl.billingListener;
            BillingClient newClient = BillingClient.newBuilder(application).enablePendingPurchases().setListener(billingConnectionSource).build();
            // The client is stored before startConnection so that a later subscribe finds it.
            // BillingSetupCallback clears it again if setup fails.
            billingRepositoryImpl.billingClient = newClient;
            BillingSetupCallback billingSetupCallback = new BillingSetupCallback(emitter, newClient, billingRepositoryImpl);
            // Without a Play store to bind to, setup finishes with SERVICE_UNAVAILABLE and the
            // subscriber gets the error.
            newClient.startConnection(billingSetupCallback);
        }
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        BillingRepositoryImpl billingRepositoryImpl = this.repository;
        Intrinsics.checkNotNullParameter(billingRepositoryImpl, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int i = billingResult.getResponseCode();
        PublishSubject pendingRequests = billingRepositoryImpl.pendingRequests;
        // Response 0 is OK and 7 is ITEM_ALREADY_OWNED, and both push a non-null list to the
        // subject. Any other code, such as a user cancel, is dropped without a signal.
        if (i != 0) {
            if (i == 7 && list != null) {
                pendingRequests.onNext(list);
            }
        } else if (list != null) {
            pendingRequests.onNext(list);
        }
    }

    public BillingConnectionSource(BillingRepositoryImpl billingRepositoryImpl) {
        this.repository = billingRepositoryImpl;
    }
}
