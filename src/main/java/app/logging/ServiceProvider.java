/*
 * Single Provider class whose type number, fixed at construction, picks what get() returns.
 * Numbers 0 to 8 build a fresh object on each call, 5 being a Handler on the main looper. 9
 * delegates to n0_2.W(), 10 and 11 return the io and main-thread schedulers, and any other number,
 * negatives included, builds a new SettingsStore.
 */
package app.logging;

import android.os.Handler;
import android.os.Looper;

import app.cycle.ui.DisposableHolder;
import app.di3.HasOpenedCalendar;
import app.di5.MediumDateFormatter;
import background.SchedulerIo;
import cache.MemoryCache;
import formatting.DecimalSeparatorProvider;
import inject.Provider;
import io.reactivex.Scheduler;
import registry.ServiceRegistry;
import schedulers.UiSchedulers;
import settings.SettingsStore;
import app.time.Clock;
import tracking.EventTracker;
import util.DateUtils;

public final class ServiceProvider implements Provider {

    public final int typeSpawn;

    public ServiceProvider(int type) {
        this.typeSpawn = type;
    }

    @Override
    public final Object get() {
        final int type = this.typeSpawn;
        switch (type) {
            case 0:
                return new DisposableHolder();
            case 1:
                return new MediumDateFormatter();
            case 2:
                return new DecimalSeparatorProvider();
            case 3:
                return new ServiceRegistry();
            case 4:
                return new EventTracker();
            case 5:
                return new Handler(Looper.getMainLooper());
            case 6:
                return new MemoryCache();
            case 7:
                return new HasOpenedCalendar();
            case 8:
                return new Clock();
            case 9:
                return r8.n0_2.W();
            case 10:
            case 11:
                // 10 gives the io scheduler, 11 the main-thread scheduler
                switch (type) {
                    case 10:
                        // The io scheduler is one shared instance, returned as it is after being
                        // passed to DateUtils.requireNonNull.
                        Scheduler scheduler = SchedulerIo.INSTANCE;
                        DateUtils.requireNonNull(scheduler);
                        return scheduler;
                    default:
                        return UiSchedulers.mainThread();
                }
            default:
                // Reached by 12 and by any value not listed above.
                return new SettingsStore();
        }
    }

}
