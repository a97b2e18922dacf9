package app.di2;

import io.reactivex.Scheduler;

/**
 * The application component as the app config sees it: the provisions it hands out to code that is
 * not injected.
 */
public interface ComponentMarker {
    /** The main-thread scheduler results are observed on. */
    Scheduler mainScheduler();

    /** The io scheduler work is subscribed on. */
    Scheduler ioScheduler();
}
