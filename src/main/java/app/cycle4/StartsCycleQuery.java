package app.cycle4;

import app.dispatch2.DispatchLambda;

/**
 * Returns the most recent cycle start days, newest first, capped by limit.
 */
public final class StartsCycleQuery extends h3.e_2 {
    public final ChildDayQueries day;
    public final boolean startsCycle;
    public final long limit;

    public StartsCycleQuery(ChildDayQueries childDayQueries, long limit, PendingRequests pendingRequests) {
        this.day = childDayQueries;
        super(pendingRequests);
        // Always true; only cycle start days match.
        this.startsCycle = true;
        this.limit = limit;
    }

    @Override // h3.e_2
    public final j3.b_2 l(h3.c_2 mapper) {
        j3.d_2 driver = this.day.a;
        Integer identifier = -1402190139;
        DispatchLambda dispatchLambda = new DispatchLambda(20, this);
        // Two parameters: startsCycle then limit; results are newest first.
        return ((k3.k_2) driver).D(identifier, "SELECT *\n  FROM day\n  WHERE startsCycle = ?\n  ORDER BY date DESC\n  LIMIT ?", mapper, 2, dispatchLambda);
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
        return "Day.sq:queryStartsCycle";
    }
}
