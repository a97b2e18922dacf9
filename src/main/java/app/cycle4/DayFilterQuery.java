package app.cycle4;

import java.util.Collection;
import java.util.List;

import org.threeten.bp.LocalDate;

/**
 * One class for two queries: kind 0 finds days without a medication in a date range, kind 1 finds
 * the next bleeding day between two dates.
 */
public final class DayFilterQuery extends h3.e_2 {
    public final int kind;
    public final ChildDayQueries day;
    /**
     * Holds a String for kind 0 and a List for kind 1; the cast in l depends on kind matching the
     * constructor used.
     */
    public final Object filter;
    public final LocalDate begin;
    public final LocalDate end;

    public DayFilterQuery(ChildDayQueries childDayQueries, String medication, LocalDate begin, LocalDate end, PendingRequests pendingRequests) {
        this.kind = 0;
        this.day = childDayQueries;
        super(pendingRequests);
        this.filter = medication;
        this.begin = begin;
        this.end = end;
    }

    @Override // h3.e_2
    public final j3.b_2 l(h3.c_2 mapper) {
        switch (this.kind) {
            case 0:
                j3.d_2 driver = this.day.a;
                Integer identifier = 2128714632;
                h3.h_2 queries = this.day;
                ImageSyncMapper imageSyncMapper = new ImageSyncMapper(10, this, queries);
                // The medication text is wrapped in wildcards, so any day whose medication
                // contains it as a substring is excluded.
                return ((k3.k_2) driver).D(identifier, "SELECT *\n        FROM day\n        WHERE medication NOT LIKE '%' || ? || '%'\n        AND day.date >= ?\n        AND day.date <= ?", mapper, 3, imageSyncMapper);
            default:
                h3.h_2 dayQueries = this.day;
                Collection bleeding = (Collection) this.filter;
                int size = bleeding.size();
                // Both bounds are exclusive here, unlike the inclusive range of kind 0.
                String sql = rm.c_2.Q("\n          |SELECT *\n          |  FROM day\n          |  WHERE date < ?\n          |    AND date > ?\n          |    AND bleeding IN "
                        + h3.h_2.a(size) + "\n          |  ORDER BY date\n          |  LIMIT 1\n          ");
                // Two date parameters plus one per bleeding value; with two values this is four.
                int parameterCount = bleeding.size() + 2;
                ImageSyncMapper bleedingBinder = new ImageSyncMapper(14, dayQueries, this);
                return ((k3.k_2) dayQueries.a).D(null, sql, mapper, parameterCount, bleedingBinder);
        }
    }

    @Override // h3.e_2
    public final void r(l3.a_2 listener) {
        switch (this.kind) {
            case 0:
                j3.d_2 driver = this.day.a;
                String[] tables = {"day"};
                ((k3.k_2) driver).b(tables, listener);
                return;
            default:
                j3.d_2 bleedingDriver = this.day.a;
                String[] bleedingTables = {"day"};
                ((k3.k_2) bleedingDriver).b(bleedingTables, listener);
                return;
        }
    }

    @Override // h3.e_2
    public final void s(h3.d_2 listener) {
        switch (this.kind) {
            case 0:
                qd.a_2.n(listener, "listener");
                j3.d_2 driver = this.day.a;
                String[] tables = {"day"};
                ((k3.k_2) driver).Y(tables, listener);
                return;
            default:
                qd.a_2.n(listener, "listener");
                j3.d_2 bleedingDriver = this.day.a;
                String[] bleedingTables = {"day"};
                ((k3.k_2) bleedingDriver).Y(bleedingTables, listener);
                return;
        }
    }

    public final String toString() {
        switch (this.kind) {
            case 0:
                return "Day.sq:daysWithoutMedication";
            default:
                return "Day.sq:next_bleeding_day";
        }
    }

    /**
     * Selects kind 1; the list becomes the IN set and must match the placeholder count built from
     * its size.
     */
    public DayFilterQuery(ChildDayQueries childDayQueries, LocalDate begin, LocalDate end, List bleeding, PendingRequests pendingRequests) {
        this.kind = 1;
        this.day = childDayQueries;
        super(pendingRequests);
        this.begin = begin;
        this.end = end;
        this.filter = bleeding;
    }
}
