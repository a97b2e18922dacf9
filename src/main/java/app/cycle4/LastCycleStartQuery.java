package app.cycle4;

import org.threeten.bp.LocalDate;

/**
 * Finds the latest day on or before date that starts a cycle.
 */
public final class LastCycleStartQuery extends h3.e_2 {
    public final ChildDayQueries day;
    public final LocalDate date;
    public final boolean startsCycle;

    public LastCycleStartQuery(ChildDayQueries childDayQueries, LocalDate date, PendingRequests pendingRequests) {
        this.day = childDayQueries;
        super(pendingRequests);
        this.date = date;
        // Fixed to true so only cycle start days match.
        this.startsCycle = true;
    }

    @Override // h3.e_2
    public final j3.b_2 l(h3.c_2 mapper) {
        j3.d_2 driver = this.day.a;
        Integer identifier = -1436931051;
        h3.h_2 queries = this.day;
        ImageSyncMapper imageSyncMapper = new ImageSyncMapper(12, queries, this);
        // Descending order with LIMIT 1 keeps the most recent match; the date bound is inclusive.
        return ((k3.k_2) driver).D(identifier, "SELECT *\n  FROM day\n  WHERE date <= ?\n    AND startsCycle = ?\n  ORDER BY date DESC\n  LIMIT 1", mapper, 2, imageSyncMapper);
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
        return "Day.sq:last_cycle_start_day";
    }
}
