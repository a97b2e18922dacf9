package app.logging;

import android.app.Application;

/**
 * App-wide holder set once the application has started.
 */
public final class AppConfig {
    public static AppConfig config;

    public final Application application;

    public AppConfig(Application application) {
        this.application = application;
    }
}
