/*
 * Reads only the fertilityPredicted column for days within an inclusive date range, through the
 * ChildDayQueries driver. Its two placeholders are bound by an ImageSyncMapper built from the
 * queries object and this instance. Listeners registered here follow changes to the day table.
 */
package app.cycle4;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlDriver;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

public final class FertilityPredictedQuery extends Query {
    public final ChildDayQueries day;
    public final LocalDate begin;
    public final LocalDate end;

    /**
     * Unlike the other queries here, the mapper argument is typed ImageSyncMapper rather than a
     * general Function1; it is handed to the Query base class.
     */
    public FertilityPredictedQuery(ChildDayQueries childDayQueries, LocalDate begin, LocalDate end, ImageSyncMapper imageSyncMapper) {
        super(imageSyncMapper);
        this.day = childDayQueries;
        this.begin = begin;
        this.end = end;
    }

    @Override
    public final QueryResult execute(Function1 mapper) {
        SqlDriver driver = this.day.driver;
        Integer identifier = 336656442;
        ChildDayQueries queries = this.day;
        ImageSyncMapper imageSyncMapper = new ImageSyncMapper(11, queries, this);
        // No ORDER BY, so rows come back in whatever order the database returns them; both bounds
        // are inclusive, so days on begin and end are included.
        return driver.executeQuery(identifier, "SELECT fertilityPredicted\n  FROM day\n  WHERE date >= ?\n    AND date <= ?", mapper, 2, imageSyncMapper);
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
        return "Day.sq:fertility_predicted_between_begin_end";
    }
}
