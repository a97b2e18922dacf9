/*
 * Finds the most recent cycle-start day on or before a given date. The SQL keeps rows dated up to
 * that bound that carry the cycle-start flag, sorts them newest first and keeps one. Execution and
 * listener registration both go through the driver held by ChildDayQueries.
 */
package app.cycle4;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlDriver;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

public final class LastCycleStartQuery extends Query {
    public final ChildDayQueries day;
    public final LocalDate date;
    public final boolean startsCycle;

    public LastCycleStartQuery(ChildDayQueries childDayQueries, LocalDate date, Function1 mapper) {
        super(mapper);
        this.day = childDayQueries;
        this.date = date;
        // Always true; callers supply only the date and the mapper.
        this.startsCycle = true;
    }

    @Override
    public final QueryResult execute(Function1 mapper) {
        SqlDriver driver = this.day.driver;
        Integer identifier = -1436931051;
        ChildDayQueries queries = this.day;
        ImageSyncMapper imageSyncMapper = new ImageSyncMapper(12, queries, this);
        // DESC with LIMIT 1 picks the latest match, and a start exactly on the given date counts
        // because the bound is inclusive. If no start falls on or before the date, the result has
        // no rows.
        return driver.executeQuery(identifier, "SELECT *\n  FROM day\n  WHERE date <= ?\n    AND startsCycle = ?\n  ORDER BY date DESC\n  LIMIT 1", mapper, 2, imageSyncMapper);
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
        return "Day.sq:last_cycle_start_day";
    }
}
