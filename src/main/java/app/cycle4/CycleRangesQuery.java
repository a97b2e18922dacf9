/*
 * Builds the SQLDelight query that reads every day row flagged as starting a cycle, oldest date
 * first, and lets listeners follow changes to the day table. The driver comes from the shared
 * ChildDayQueries instance, which execute and both listener methods read on every call.
 */
package app.cycle4;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlDriver;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.dispatch2.DispatchLambda;

public final class CycleRangesQuery extends Query {
    public final ChildDayQueries day;
    public final boolean startsCycle;

    public CycleRangesQuery(ChildDayQueries childDayQueries, Function1 mapper) {
        super(mapper);
        this.day = childDayQueries;
        // Fixed for every instance; no constructor argument can set another value.
        this.startsCycle = true;
    }

    @Override
    public final QueryResult execute(Function1 mapper) {
        SqlDriver driver = this.day.driver;
        // Fixed statement key the driver can use to cache the prepared SQL; it must not collide
        // with another statement's key, or a cached statement could be reused for the wrong SQL.
        Integer identifier = -1063144400;
        Function1 dispatchLambda = new DispatchLambda(19, this);
        return driver.executeQuery(identifier, "SELECT *\n  FROM day\n  WHERE startsCycle = ?\n  ORDER BY date", mapper, 1, dispatchLambda);
    }

    @Override
    public final void addListener(Query.Listener listener) {
        SqlDriver driver = this.day.driver;
        String[] tables = {"day"};
        driver.addListener(tables, listener);
    }

    @Override
    public final void removeListener(Query.Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        SqlDriver driver = this.day.driver;
        String[] tables = {"day"};
        driver.removeListener(tables, listener);
    }

    public final String toString() {
        return "Day.sq:get_cycle_ranges";
    }
}
