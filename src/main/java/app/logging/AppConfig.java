package app.logging;

import android.app.Application;
import app.di2.ComponentMarker;

/**
 * App-wide holder set once the application has started.
 */
public final class AppConfig {
    public static AppConfig config;

    /** Set by the Application right after its component is built. */
    public static AppConfig instance;

    public final Application application;

    /** The application component; null for a holder made without one. */
    public final ComponentMarker component;

    public AppConfig(Application application) {
        this(null, application);
    }

    public AppConfig(ComponentMarker component, Application application) {
        this.component = component;
        this.application = application;
    }
}
