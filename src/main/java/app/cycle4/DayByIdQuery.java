package app.cycle4;

/**
 * Looks up one day row by its id; returns at most one row because of LIMIT 1.
 */
public final class DayByIdQuery extends h3.e_2 {
    public final ChildDayQueries day;
    public final int id;

    public DayByIdQuery(ChildDayQueries childDayQueries, int id, PendingRequests pendingRequests) {
        this.day = childDayQueries;
        super(pendingRequests);
        this.id = id;
    }

    @Override // h3.e_2
    public final j3.b_2 l(h3.c_2 mapper) {
        h3.h_2 queries = this.day;
        j3.d_2 driver = queries.a;
        Integer identifier = 2137856362;
        ImageSyncMapper imageSyncMapper = new ImageSyncMapper(8, queries, this);
        // The single bound parameter is the id; the count 1 must match the number of placeholders.
        return ((k3.k_2) driver).D(identifier, "SELECT *\n  FROM day\n  WHERE id = ?\n  LIMIT 1", mapper, 1, imageSyncMapper);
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
        return "Day.sq:byId";
    }
}
