/*
 * Holds the Application passed at construction and returns that same instance from get(), for both
 * interfaces it implements.
 */
package app.velmemex.summary;

import android.app.Application;

public final class AppContextProvider implements AppContextSource, Provider<Application> {
    public final Application application;

    public AppContextProvider(Application application) {
        this.application = application;
    }

    /** The application context the summary reads. */
    @Override
    public Application get() {
        return application;
    }
}
