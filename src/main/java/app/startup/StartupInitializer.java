package app.startup;

import android.app.Application;

/**
 * Built once when the application starts (the component's startupServiceProvider, id 29 of
 * app.di5.ProviderFactory); holds the application so startup code can reach it.
 */
public final class StartupInitializer {
    public final Application application;

    public StartupInitializer(Application application) {
        this.application = application;
    }
}
