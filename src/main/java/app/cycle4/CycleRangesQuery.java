package app.cycle4;

import app.dispatch2.DispatchLambda;

/**
 * Returns every day that starts a cycle, oldest first.
 */
public final class CycleRangesQuery extends h3.e_2 {
    public final ChildDayQueries day;
    public final boolean startsCycle;

    public CycleRangesQuery(ChildDayQueries childDayQueries, PendingRequests pendingRequests) {
        this.day = childDayQueries;
        super(pendingRequests);
        // Always true; it is the single value bound to the startsCycle placeholder.
        this.startsCycle = true;
    }

    @Override // h3.e_2
    public final j3.b_2 l(h3.c_2 mapper) {
        j3.d_2 driver = this.day.a;
        Integer identifier = -1063144400;
        DispatchLambda dispatchLambda = new DispatchLambda(19, this);
        // Count 1 covers the one startsCycle parameter.
        return ((k3.k_2) driver).D(identifier, "SELECT *\n  FROM day\n  WHERE startsCycle = ?\n  ORDER BY date", mapper, 1, dispatchLambda);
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
        return "Day.sq:get_cycle_ranges";
    }
}
