// Stand-in for androidx.sqlite's SupportSQLiteDatabase as the SQLDelight driver's merged lambdas reach it: the app's android.database.sqlite database.
package app.sqlite;

import android.database.sqlite.SQLiteDatabase;

public class SqliteDatabase {
    public final SQLiteDatabase database;

    public SqliteDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    /** Runs one statement that returns no rows, with its bind arguments. */
    public void execSql(String sql, Object[] bindArgs) {
        database.execSQL(sql, bindArgs);
    }

    /**
     * Prepares this database for a driver that has no open helper of its own (openHelper null): the
     * database is already open, so nothing is to be set up.
     */
    public void configure(Object openHelper) {
    }
}
