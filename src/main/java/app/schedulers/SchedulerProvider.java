package app.schedulers;

import app.cycle.ui.DayChangeListener;
import app.cycle.ui.DisposableHolder;
import javax.inject.Provider;

/**
 * Holds the scheduler a stream is moved to, and the component's static factory of the day change
 * listener (the home screen and its cycle views share one).
 */
public final class SchedulerProvider {
    public static final Provider<DayChangeListener> DAY_CHANGE_LISTENER_FACTORY = DisposableHolder::new;

    public final Object scheduler;

    public SchedulerProvider(Object scheduler) {
        this.scheduler = scheduler;
    }
}
