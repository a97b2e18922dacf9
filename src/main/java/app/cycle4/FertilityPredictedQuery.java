package app.cycle4;

import org.threeten.bp.LocalDate;

/**
 * Returns only the fertilityPredicted column for days in an inclusive date range.
 */
public final class FertilityPredictedQuery extends h3.e_2 {
    public final ChildDayQueries day;
    public final LocalDate begin;
    public final LocalDate end;

    public FertilityPredictedQuery(ChildDayQueries childDayQueries, LocalDate begin, LocalDate end, ImageSyncMapper imageSyncMapper) {
        this.day = childDayQueries;
        super(imageSyncMapper);
        this.begin = begin;
        this.end = end;
    }

    @Override // h3.e_2
    public final j3.b_2 l(h3.c_2 mapper) {
        j3.d_2 driver = this.day.a;
        Integer identifier = 336656442;
        h3.h_2 queries = this.day;
        ImageSyncMapper imageSyncMapper = new ImageSyncMapper(11, queries, this);
        // Two bound parameters, begin then end, both inclusive.
        return ((k3.k_2) driver).D(identifier, "SELECT fertilityPredicted\n  FROM day\n  WHERE date >= ?\n    AND date <= ?", mapper, 2, imageSyncMapper);
    }

    @Override // h3.e_2
    public final void r(l3.a_2 listener) {
        j3.d_2 driver = this.day.a;
        String[] tables = {"day"};
        ((k3.k_2) driver).b(tables, listener);
    }

    /**
     * Rejects a null listener before registering it on the day table.
     */
    @Override // h3.e_2
    public final void s(h3.d_2 listener) {
        qd.a_2.n(listener, "listener");
        j3.d_2 driver = this.day.a;
        String[] tables = {"day"};
        ((k3.k_2) driver).Y(tables, listener);
    }

    public final String toString() {
        return "Day.sq:fertility_predicted_between_begin_end";
    }
}
