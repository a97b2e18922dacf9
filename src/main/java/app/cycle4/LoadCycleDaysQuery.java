/*
 * Loads the day rows of an inclusive date range in ascending date order, capped at a fixed row
 * count, and ties listeners to the day table. execute passes the ChildDayQueries driver three
 * placeholders, for the two dates and the LIMIT, with an ImageSyncMapper binder.
 */
package app.cycle4;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlDriver;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

public final class LoadCycleDaysQuery extends Query {
    public final ChildDayQueries day;
    public final LocalDate begin;
    public final LocalDate end;
    public final long limit;

    public LoadCycleDaysQuery(ChildDayQueries childDayQueries, LocalDate begin, LocalDate end, Function1 mapper) {
        super(mapper);
        // Fails fast with a null-pointer error on a null begin or end, before any field is set.
        Intrinsics.checkNotNullParameter(begin, "begin");
        Intrinsics.checkNotNullParameter(end, "end");
        this.day = childDayQueries;
        this.begin = begin;
        this.end = end;
        // Not a constructor argument, so every instance caps results at 2000 rows; a range holding
        // more rows returns only the earliest 2000 by date.
        this.limit = 2000L;
    }

    @Override
    public final QueryResult execute(Function1 mapper) {
        SqlDriver driver = this.day.driver;
        Integer identifier = 1209074833;
        ChildDayQueries queries = this.day;
        ImageSyncMapper imageSyncMapper = new ImageSyncMapper(13, queries, this);
        return driver.executeQuery(identifier, "SELECT *\n  FROM day\n  WHERE date >= ?\n    AND date <= ?\n  ORDER BY date\n  LIMIT ?", mapper, 3, imageSyncMapper);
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
        return "Day.sq:load_and_prepare_cycle_days";
    }
}
