package logging;

import javax.inject.Provider;

/**
 * The app log binding the activity modules take (AppLog's untagged log), one shared instance.
 */
public final class AppLogger implements Provider<AppLog.TaggedLog> {
    public static final AppLogger INSTANCE = new AppLogger();

    private AppLogger() {
    }

    @Override
    public AppLog.TaggedLog get() {
        return AppLog.tree;
    }
}
