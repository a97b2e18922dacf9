package app.cycle4;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Looks up all day rows whose id is in the given collection; the SQL is rebuilt for each size.
 */
public final class DayByIdsQuery extends h3.e_2 {
    public final ChildDayQueries day;
    public final Collection ids;

    public DayByIdsQuery(ChildDayQueries childDayQueries, ArrayList ids, PendingRequests pendingRequests) {
        this.day = childDayQueries;
        super(pendingRequests);
        this.ids = ids;
    }

    @Override // h3.e_2
    public final j3.b_2 l(h3.c_2 mapper) {
        // The leading pipes are margin markers stripped by rm.c_2.Q below.
        StringBuilder sb = new StringBuilder("\n          |SELECT *\n          |  FROM day\n          |  WHERE id IN ");
        Collection collection = this.ids;
        // Appends one placeholder per id, so three ids need three bound values.
        sb.append(h3.h_2.a(collection.size()));
        sb.append("\n          ");
        String sql = rm.c_2.Q(sb.toString());
        int size = collection.size();
        h3.h_2 queries = this.day;
        queries.getClass();
        ImageSyncMapper imageSyncMapper = new ImageSyncMapper(9, this, queries);
        // No cache identifier is passed because the text changes with the collection size; the
        // parameter count equals the id count.
        return ((k3.k_2) queries.a).D(null, sql, mapper, size, imageSyncMapper);
    }

    @Override // h3.e_2
    public final void r(l3.a_2 listener) {
        j3.d_2 driver = this.day.a;
        String[] tables = new String[1];
        tables[0] = "day";
        ((k3.k_2) driver).b(tables, listener);
    }

    @Override // h3.e_2
    public final void s(h3.d_2 listener) {
        qd.a_2.n(listener, "listener");
        j3.d_2 driver = this.day.a;
        String[] tables = new String[1];
        tables[0] = "day";
        ((k3.k_2) driver).Y(tables, listener);
    }

    public final String toString() {
        return "Day.sq:byIds";
    }
}
