/*
 * Returns the most recent cycle-start days, newest first, up to a count chosen by the caller. It
 * runs through the ChildDayQueries driver with a DispatchLambda binder for its two placeholders,
 * and the listener methods register on the day table.
 */
package app.cycle4;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlDriver;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.dispatch2.DispatchLambda;

public final class StartsCycleQuery extends Query {
    public final ChildDayQueries day;
    public final boolean startsCycle;
    public final long limit;

    public StartsCycleQuery(ChildDayQueries childDayQueries, long limit, Function1 mapper) {
        super(mapper);
        this.day = childDayQueries;
        this.startsCycle = true;
        // Stored as passed, with no range check.
        this.limit = limit;
    }

    @Override
    public final QueryResult execute(Function1 mapper) {
        SqlDriver driver = this.day.driver;
        Integer identifier = -1402190139;
        Function1 dispatchLambda = new DispatchLambda(20, this);
        // ORDER BY date DESC comes before LIMIT, so the cap keeps the newest starts; without DESC
        // it would keep the oldest.
        return driver.executeQuery(identifier, "SELECT *\n  FROM day\n  WHERE startsCycle = ?\n  ORDER BY date DESC\n  LIMIT ?", mapper, 2, dispatchLambda);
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
        return "Day.sq:queryStartsCycle";
    }
}
