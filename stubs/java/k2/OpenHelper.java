// Stand-in for androidx sqlite-framework's internal FrameworkSQLiteOpenHelper.OpenHelper: a SQLiteOpenHelper that hands creation and upgrades to its callback. dbRef is the DBRefHolder (o4.RefHolder).
package k2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class OpenHelper extends SQLiteOpenHelper {
    public final Object dbRef;
    public final Callback callback;
    public final boolean allowDataLossOnRecovery;

    public OpenHelper(Context context, String name, Object dbRef, Callback callback, boolean allowDataLossOnRecovery) {
        super(context, name, null, callback.version);
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(db, oldVersion, newVersion);
    }

    /** What the database of a given version needs on creation and on upgrade. */
    public abstract static class Callback {
        public final int version;

        protected Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(SQLiteDatabase db);

        public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
    }
}
