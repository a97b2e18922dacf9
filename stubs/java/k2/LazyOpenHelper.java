// Stand-in for androidx sqlite-framework's internal FrameworkSQLiteOpenHelper: the settings its OpenHelper is lazily built from.
package k2;

import android.content.Context;

/**
 * Keeps only the constructor settings and a bare writeAheadLoggingEnabled field; unlike the
 * androidx class, it builds no OpenHelper and opens no database.
 */
public final class LazyOpenHelper {
    public final Context context;
    public final String name;
    public final OpenHelper.Callback callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;
    public boolean writeAheadLoggingEnabled;

    public LazyOpenHelper(Context context, String name, OpenHelper.Callback callback, boolean useNoBackupDirectory,
            boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }
}
