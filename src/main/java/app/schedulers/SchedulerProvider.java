package app.schedulers;

import app.cycle.ui.DayChangeListener;
import app.logging.ServiceProvider;
import javax.inject.Provider;

/**
 * Holds the scheduler a stream is moved to, and the component's static factory of the day change
 * listener (the home screen and its cycle views share one).
 */
public final class SchedulerProvider {
    public static final Provider<DayChangeListener> DAY_CHANGE_LISTENER_FACTORY = new ServiceProvider(0);

    /** The component's static factory behind its host provider. */
    public static final Provider<Object> HOST_FACTORY = new ServiceProvider(3);

    public final Object scheduler;

    public SchedulerProvider(Object scheduler) {
        this.scheduler = scheduler;
    }
}
