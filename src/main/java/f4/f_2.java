package f4;

import app.subscription.PurchaseTokenQueue;
import app.subscription.SubscriptionInteractor;
import app.util.TaskRunner;
import app.velmemex.ui.LambdaDispatcher;
import app.velmemex.ui.TransactionCallback;

import com.android.billingclient.api.Purchase;

import io.reactivex.functions.Action;

import java.util.List;

/**
 * The purchase-token queue's writes, run as a Completable action. Kind 3 deletes the given tokens
 * from the queue (they reached the server). Kind 4 queues the active store purchases (the first
 * product of each), which the queue flush then sends.
 */
public final class f_2 implements Action {
    public final int kind;
    public final Object first;
    public final Object second;

    public f_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        if (kind == 3) {
            PurchaseTokenQueue queue = (PurchaseTokenQueue) first;
            TaskRunner.transaction(queue.database, new LambdaDispatcher(25, queue, second));
            return;
        }
        SubscriptionInteractor interactor = (SubscriptionInteractor) second;
        PurchaseTokenQueue queue = interactor.purchaseTokenQueue;
        for (Object item : (List<?>) first) {
            Purchase purchase = (Purchase) item;
            List<String> products = purchase.getProducts();
            if (!products.isEmpty()) {
                TaskRunner.transaction(queue.database, new TransactionCallback(queue, purchase.getPurchaseToken(), products.get(0), 15));
            }
        }
    }
}
