package app.defaults;

import app.di3.HasOpenedCalendar;
import app.logging.ServiceProvider;
import io.reactivex.Scheduler;
import javax.inject.Provider;

/**
 * Static factories of the component: the io scheduler Retrofit subscribes calls on, and the
 * "calendar opened" flag the main view model reads.
 */
public final class DefaultFactories {
    public static final Provider<Scheduler> API_HELPER_FACTORY = new ServiceProvider(10);

    public static final Provider<HasOpenedCalendar> LOCALE_FACTORY = new ServiceProvider(7);

    private DefaultFactories() {
    }
}
