package f9;

import app.cycle3.CycleRepository;
import app.cycle4.Account2;
import app.database.TrackingQueries;
import app.util.TaskRunner;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * The cycle recalculation of {@link CycleRepository} (kind 3, run on subscription): the algorithm
 * recalculates the user from the stored days and the result is stored as the current account.
 */
public final class a_2 implements Callable<Object> {
    public final int kind;
    public final CycleRepository repository;

    public a_2(int kind, CycleRepository repository) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object call() {
        Account2 user = repository.ovyAlgorithm.recalculateUser();
        TrackingQueries database = (TrackingQueries) repository.ovyDatabase;
        TaskRunner.transaction(database, scope -> {
            database.listQuery.insertAccount(user);
            return Unit.INSTANCE;
        });
        return user;
    }
}
