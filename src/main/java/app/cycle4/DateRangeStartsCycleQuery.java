/*
 * Fetches the cycle-start days strictly between two dates, in date order, through the driver held
 * by ChildDayQueries. execute passes the SQL, a placeholder count of three and an ImageSyncMapper
 * built from the queries object and this instance, which the driver uses as the binder; the
 * listener methods tie reruns to changes in the day table.
 */
package app.cycle4;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlDriver;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

public final class DateRangeStartsCycleQuery extends Query {
    public final ChildDayQueries day;
    public final LocalDate begin;
    public final LocalDate end;
    public final boolean startsCycle;

    public DateRangeStartsCycleQuery(ChildDayQueries childDayQueries, LocalDate begin, LocalDate end, Function1 mapper) {
        super(mapper);
        this.day = childDayQueries;
        this.begin = begin;
        this.end = end;
        // Always true; callers supply only the two dates and the mapper.
        this.startsCycle = true;
    }

    @Override
    public final QueryResult execute(Function1 mapper) {
        SqlDriver driver = this.day.driver;
        Integer identifier = 1862798896;
        ChildDayQueries queries = this.day;
        ImageSyncMapper imageSyncMapper = new ImageSyncMapper(15, queries, this);
        // Both date bounds are strict: with bounds on the 1st and 10th of a month only the 2nd
        // through the 9th can match, so a cycle start on either bound day is left out.
        return driver.executeQuery(identifier, "SELECT *\n  FROM day\n  WHERE date < ?\n    AND date > ?\n    AND startsCycle = ?\n  ORDER BY date", mapper, 3, imageSyncMapper);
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
        return "Day.sq:query";
    }
}
