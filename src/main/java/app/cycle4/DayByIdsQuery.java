/*
 * Fetches all day rows whose id is in a caller-supplied collection. Because the IN list is sized
 * at run time, execute rebuilds the SQL text on every call from the current collection size and
 * passes that size as the placeholder count, so the binder must bind exactly one value per
 * element.
 */
package app.cycle4;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlDriver;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;

public final class DayByIdsQuery extends Query {
    public final ChildDayQueries day;
    public final Collection ids;

    public DayByIdsQuery(ChildDayQueries childDayQueries, ArrayList ids, Function1 mapper) {
        super(mapper);
        this.day = childDayQueries;
        // Kept by reference, so the size read at execute time is the size of that collection when
        // the query runs.
        this.ids = ids;
    }

    @Override
    public final QueryResult execute(Function1 mapper) {
        // The leading pipes are margin markers stripped by trimMargin below.
        StringBuilder sb = new StringBuilder("\n          |SELECT *\n          |  FROM day\n          |  WHERE id IN ");
        Collection collection = this.ids;
        // Inserts one placeholder per id; with three ids the statement has three parameters,
        // matching the size passed below.
        sb.append(ChildDayQueries.arguments(collection.size()));
        sb.append("\n          ");
        String sql = StringsKt.trimMargin(sb.toString(), "|");
        int size = collection.size();
        ChildDayQueries queries = this.day;
        queries.getClass();
        ImageSyncMapper imageSyncMapper = new ImageSyncMapper(9, this, queries);
        // Null identifier because the SQL changes with the id count, so there is no single fixed
        // statement key to cache under.
        return queries.driver.executeQuery(null, sql, mapper, size, imageSyncMapper);
    }

    @Override
    public final void addListener(Query.Listener listener) {
        SqlDriver driver = this.day.driver;
        String[] tables = new String[1];
        tables[0] = "day";
        driver.addListener(tables, listener);
    }

    @Override
    public final void removeListener(Query.Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        SqlDriver driver = this.day.driver;
        String[] tables = new String[1];
        tables[0] = "day";
        driver.removeListener(tables, listener);
    }

    public final String toString() {
        return "Day.sq:byIds";
    }
}
