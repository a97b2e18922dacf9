package app.cycle4;

import org.threeten.bp.LocalDate;

/**
 * Returns cycle start days strictly between two dates, in date order.
 */
public final class DateRangeStartsCycleQuery extends h3.e_2 {
    public final ChildDayQueries day;
    public final LocalDate begin;
    public final LocalDate end;
    public final boolean startsCycle;

    public DateRangeStartsCycleQuery(ChildDayQueries childDayQueries, LocalDate begin, LocalDate end, PendingRequests pendingRequests) {
        this.day = childDayQueries;
        super(pendingRequests);
        this.begin = begin;
        this.end = end;
        // Always true, bound as the third parameter.
        this.startsCycle = true;
    }

    @Override // h3.e_2
    public final j3.b_2 l(h3.c_2 mapper) {
        j3.d_2 driver = this.day.a;
        Integer identifier = 1862798896;
        h3.h_2 queries = this.day;
        ImageSyncMapper imageSyncMapper = new ImageSyncMapper(15, queries, this);
        // Both date comparisons are exclusive, so days equal to either bound are left out.
        return ((k3.k_2) driver).D(identifier, "SELECT *\n  FROM day\n  WHERE date < ?\n    AND date > ?\n    AND startsCycle = ?\n  ORDER BY date", mapper, 3, imageSyncMapper);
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
        return "Day.sq:query";
    }
}
