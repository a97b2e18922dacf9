/*
 * Holds two different day-table queries in one class, chosen by kind. The String constructor sets
 * kind 0, which finds days whose medication text lacks a given value within an inclusive date
 * range. The List constructor sets kind 1, which finds the earliest day strictly between two dates
 * whose bleeding value is in the list. execute, the listener methods and toString each switch on
 * kind, and every value other than 0 takes the bleeding path.
 */
package app.cycle4;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlDriver;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.List;

import org.threeten.bp.LocalDate;

public final class DayFilterQuery extends Query {
    public final int kind;
    public final ChildDayQueries day;
    /**
     * Typed Object because it holds a String for kind 0 and a List for kind 1; the bleeding branch
     * casts it to Collection without checking.
     */
    public final Object filter;
    public final LocalDate begin;
    public final LocalDate end;

    public DayFilterQuery(ChildDayQueries childDayQueries, String medication, LocalDate begin, LocalDate end, Function1 mapper) {
        super(mapper);
        this.kind = 0;
        this.day = childDayQueries;
        this.filter = medication;
        this.begin = begin;
        this.end = end;
    }

    @Override
    public final QueryResult execute(Function1 mapper) {
        switch (this.kind) {
            case 0:
                SqlDriver driver = this.day.driver;
                Integer identifier = 2128714632;
                ChildDayQueries queries = this.day;
                ImageSyncMapper imageSyncMapper = new ImageSyncMapper(10, this, queries);
                // A row whose medication is NULL makes NOT LIKE evaluate to NULL, so such days are
                // not returned either. Both date bounds are inclusive here, unlike in the bleeding
                // branch.
                return driver.executeQuery(identifier, "SELECT *\n        FROM day\n        WHERE medication NOT LIKE '%' || ? || '%'\n        AND day.date >= ?\n        AND day.date <= ?", mapper, 3, imageSyncMapper);
            default:
                ChildDayQueries dayQueries = this.day;
                Collection bleeding = (Collection) this.filter;
                int size = bleeding.size();
                // The IN list comes from the current list size, so the SQL text is rebuilt on
                // every call.
                String sql = StringsKt.trimMargin("\n          |SELECT *\n          |  FROM day\n          |  WHERE date < ?\n          |    AND date > ?\n          |    AND bleeding IN "
                        + ChildDayQueries.arguments(size) + "\n          |  ORDER BY date\n          |  LIMIT 1\n          ", "|");
                // Two date placeholders plus one per bleeding value: a three-value list gives 5
                // parameters.
                int parameterCount = bleeding.size() + 2;
                ImageSyncMapper bleedingBinder = new ImageSyncMapper(14, dayQueries, this);
                // No identifier, because the statement text varies with the list size.
                return dayQueries.driver.executeQuery(null, sql, mapper, parameterCount, bleedingBinder);
        }
    }

    @Override
    public final void addListener(Query.Listener listener) {
        switch (this.kind) {
            case 0:
                SqlDriver driver = this.day.driver;
                String[] tables = {"day"};
                driver.addListener(tables, listener);
                return;
            default:
                SqlDriver bleedingDriver = this.day.driver;
                String[] bleedingTables = {"day"};
                bleedingDriver.addListener(bleedingTables, listener);
                return;
        }
    }

    @Override
    public final void removeListener(Query.Listener listener) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(listener, "listener");
                SqlDriver driver = this.day.driver;
                String[] tables = {"day"};
                driver.removeListener(tables, listener);
                return;
            default:
                Intrinsics.checkNotNullParameter(listener, "listener");
                SqlDriver bleedingDriver = this.day.driver;
                String[] bleedingTables = {"day"};
                bleedingDriver.removeListener(bleedingTables, listener);
                return;
        }
    }

    /**
     * The two labels differ by kind, so printing the query shows which statement it runs.
     */
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "Day.sq:daysWithoutMedication";
            default:
                return "Day.sq:next_bleeding_day";
        }
    }

    /**
     * Sets kind 1 and keeps the list itself in filter; if the list changes later, the next execute
     * builds a different number of placeholders.
     */
    public DayFilterQuery(ChildDayQueries childDayQueries, LocalDate begin, LocalDate end, List bleeding, Function1 mapper) {
        super(mapper);
        this.kind = 1;
        this.day = childDayQueries;
        this.begin = begin;
        this.end = end;
        this.filter = bleeding;
    }
}
