/*
 * Looks up a single day row by its integer id through the ChildDayQueries driver, with one
 * placeholder, and registers listeners on the day table so results can refresh when it changes.
 */
package app.cycle4;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlDriver;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DayByIdQuery extends Query {
    public final ChildDayQueries day;
    public final int id;

    public DayByIdQuery(ChildDayQueries childDayQueries, int id, Function1 mapper) {
        super(mapper);
        this.day = childDayQueries;
        this.id = id;
    }

    @Override
    public final QueryResult execute(Function1 mapper) {
        ChildDayQueries queries = this.day;
        SqlDriver driver = queries.driver;
        Integer identifier = 2137856362;
        ImageSyncMapper imageSyncMapper = new ImageSyncMapper(8, queries, this);
        // LIMIT 1 caps the result at one row; an id with no matching row yields no rows rather
        // than an error at this level.
        return driver.executeQuery(identifier, "SELECT *\n  FROM day\n  WHERE id = ?\n  LIMIT 1", mapper, 1, imageSyncMapper);
    }

    @Override
    public final void addListener(Query.Listener listener) {
        SqlDriver driver = this.day.driver;
        String[] tables = {"day"};
        driver.addListener(tables, listener);
    }

    @Override
    public final void removeListener(Query.Listener listener) {
        // Only removal checks the listener for null; addListener hands it to the driver unchecked.
        Intrinsics.checkNotNullParameter(listener, "listener");
        SqlDriver driver = this.day.driver;
        String[] tables = {"day"};
        driver.removeListener(tables, listener);
    }

    public final String toString() {
        return "Day.sq:byId";
    }
}
