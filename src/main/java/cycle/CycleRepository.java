package cycle;

import io.reactivex.Observable;

/** The current cycle stream of app.cycle3.CycleRepository, as the health coach screen reads it. */
public final class CycleRepository {
    public final app.cycle3.CycleRepository delegate;

    public CycleRepository(app.cycle3.CycleRepository delegate) {
        this.delegate = delegate;
    }

    public Observable<?> observeCycle() {
        return delegate.observeCurrentCycle();
    }
}
