package v2;

import app.cycle3.CycleRepository;

import java.util.concurrent.Callable;

import org.threeten.bp.LocalDate;

/**
 * The day load of {@link CycleRepository} (kind 1, run on subscription): the days from firstDate to
 * lastDate, both included, as the algorithm predicts them for the current account.
 */
public final class m_2 implements Callable<Object> {
    public final CycleRepository repository;
    public final LocalDate firstDate;
    public final LocalDate lastDate;
    public final int kind;

    public m_2(CycleRepository repository, LocalDate firstDate, LocalDate lastDate, int kind) {
        this.repository = repository;
        this.firstDate = firstDate;
        this.lastDate = lastDate;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        if (queue != null) {
            app.util.TaskRunner.transaction(queue.database, new app.velmemex.ui.TransactionCallback(queue, token, productId, 15));
            return kotlin.Unit.INSTANCE;
        }
        // The algorithm predicts the range first (future days repeat the cycle), so its days carry the
        // predicted period and fertility.
        app.cycle3.FertilityPredictor predictor = (app.cycle3.FertilityPredictor) repository.ovyAlgorithm;
        app.cycle4.Account2 user = predictor.getUser();
        if (user != null) {
            predictor.getPredictions(user, firstDate, lastDate, true, false);
        }
        return predictor.loadDays(firstDate, lastDate);
    }

    /** The purchase token to store in the queue, with its queue and product id (null for the day load). */
    public app.subscription.PurchaseTokenQueue queue;
    public String token;
    public String productId;

    public m_2(app.subscription.PurchaseTokenQueue queue, String token, String productId) {
        this.repository = null;
        this.firstDate = null;
        this.lastDate = null;
        this.kind = 2;
        this.queue = queue;
        this.token = token;
        this.productId = productId;
    }
}
