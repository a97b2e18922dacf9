package e3;

import app.cycle3.CycleRepository;

import java.util.concurrent.Callable;

/**
 * The cycle load of {@link CycleRepository} (kind 4, run on subscription): the cycle ranges the
 * algorithm finds in the stored days.
 */
public final class i_2 implements Callable<Object> {
    public final int kind;
    public final CycleRepository repository;

    public i_2(int kind, CycleRepository repository) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object call() {
        return queue != null ? readQueue() : repository.ovyAlgorithm.getCycleRangesResponse();
    }

    /** Kind 9: the purchase-token queue whose stored rows call() reads. */
    public app.subscription.PurchaseTokenQueue queue;

    public i_2(int kind, app.subscription.PurchaseTokenQueue queue) {
        this.kind = kind;
        this.repository = null;
        this.queue = queue;
    }

    /** Every queued purchase token with its product id (purchaseTokenQueue rows). */
    private java.util.List<Object> readQueue() {
        app.database.TrackingQueries queries = ((app.database.TrackingQueries) queue.database).purchaseTokenQueries;
        return app.cash.sqldelight.QueryKt.<Object>Query(-1803422348, new String[]{"purchaseTokenQueue"}, queries.driver,
                "PurchaseTokenQueue.sq", "selectAll", "SELECT *\n  FROM purchaseTokenQueue",
                cursor -> app.account.setup.SwitchFunction.VARIANT_21.invoke(cursor.getString(0), cursor.getString(1)))
                .executeAsList();
    }
}
