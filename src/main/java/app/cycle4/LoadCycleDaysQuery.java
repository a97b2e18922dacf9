package app.cycle4;

import org.threeten.bp.LocalDate;

/**
 * Loads days in an inclusive date range in date order, capped by limit.
 */
public final class LoadCycleDaysQuery extends h3.e_2 {
    public final ChildDayQueries day;
    public final LocalDate begin;
    public final LocalDate end;
    public final long limit;

    public LoadCycleDaysQuery(ChildDayQueries childDayQueries, LocalDate begin, LocalDate end, PendingRequests pendingRequests) {
        // begin and end are checked non-null before any field is set.
        qd.a_2.n(begin, "begin");
        qd.a_2.n(end, "end");
        this.day = childDayQueries;
        super(pendingRequests);
        this.begin = begin;
        this.end = end;
        // Fixed cap of 2000 rows, bound to the third placeholder.
        this.limit = 2000L;
    }

    @Override // h3.e_2
    public final j3.b_2 l(h3.c_2 mapper) {
        j3.d_2 driver = this.day.a;
        Integer identifier = 1209074833;
        h3.h_2 queries = this.day;
        ImageSyncMapper imageSyncMapper = new ImageSyncMapper(13, queries, this);
        // Three parameters: begin, end and the row limit.
        return ((k3.k_2) driver).D(identifier, "SELECT *\n  FROM day\n  WHERE date >= ?\n    AND date <= ?\n  ORDER BY date\n  LIMIT ?", mapper, 3, imageSyncMapper);
    }

    @Override // h3.e_2
    public final void r(l3.a_2 listener) {
        j3.d_2 driver = this.day.a;
        String[] tables = {"day"};
        ((k3.k_2) driver).b(tables, listener);
    }

    @Override // h3.e_2
    public final void s(h3.d_2 listener) {
        qd.a_2.n(listener, "listener");
        j3.d_2 driver = this.day.a;
        String[] tables = {"day"};
        ((k3.k_2) driver).Y(tables, listener);
    }

    public final String toString() {
        return "Day.sq:load_and_prepare_cycle_days";
    }
}
