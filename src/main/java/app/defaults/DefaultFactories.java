package app.defaults;

import app.di3.HasOpenedCalendar;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Provider;

/**
 * Static factories of the component: the io scheduler Retrofit subscribes calls on, and the
 * "calendar opened" flag the main view model reads.
 */
public final class DefaultFactories {
    public static final Provider<Scheduler> API_HELPER_FACTORY = Schedulers::io;

    public static final Provider<HasOpenedCalendar> LOCALE_FACTORY = HasOpenedCalendar::new;

    private DefaultFactories() {
    }
}
