// Stand-in for datatransport's internal SQLiteEventStore (transport-runtime): its database, id-list formatting and work run in one transaction.
package app.transport.store;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

import java.util.Iterator;

public final class EventStore {
    public final SQLiteDatabase database;

    public EventStore(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** The ids of the events as an SQL list, for example "(1, 2, 3)". */
    public static String toIdList(Iterable events) {
        StringBuilder list = new StringBuilder("(");
        Iterator iterator = events.iterator();
        while (iterator.hasNext()) {
            list.append(((PersistedEvent) iterator.next()).getId());
            if (iterator.hasNext()) {
                list.append(',');
            }
        }
        return list.append(')').toString();
    }

    /** Work on the store's database. */
    public interface Work {
        Object apply(SQLiteDatabase db);
    }

    /** Runs work inside one transaction. */
    public Object runGuarded(Work work) {
        database.beginTransaction();
        try {
            Object result = work.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
