// Stand-in for datatransport's internal SQLiteEventStore.recordLogEventDropped work (transport-runtime 3.x): adds count to the dropped-event total of one log source and reason.
package app.transport.upload;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.transport.reason.DropReason;
import app.transport.store.EventStore;

public final class DropEventTask implements EventStore.Work {
    public final long count;
    public final String logSource;
    public final DropReason reason;

    public DropEventTask(long count, String logSource, DropReason reason) {
        this.count = count;
        this.logSource = logSource;
        this.reason = reason;
    }

    @Override
    public Object apply(SQLiteDatabase db) {
        // The table is created here on each call, while transport-runtime creates it in its schema
        // migration.
        db.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source VARCHAR(45) NOT NULL,"
                + " reason INTEGER NOT NULL, events_dropped_count BIGINT NOT NULL, PRIMARY KEY(log_source, reason))");
        SQLiteStatement update = db.compileStatement("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ?"
                + " WHERE log_source = ? AND reason = ?");
        update.bindLong(1, count);
        update.bindString(2, logSource);
        update.bindLong(3, reason.number);
        if (update.executeUpdateDelete() == 0) {
            SQLiteStatement insert = db.compileStatement("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)");
            insert.bindString(1, logSource);
            insert.bindLong(2, reason.number);
            insert.bindLong(3, count);
            insert.executeInsert();
        }
        return null;
    }
}
