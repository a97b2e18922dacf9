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
        return repository.ovyAlgorithm.getCycleRangesResponse();
    }
}
