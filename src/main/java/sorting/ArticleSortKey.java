package sorting;

import app.cycle3.AlgoDay;

import java.util.Comparator;

/** Comparators chosen by kind: 8 = algorithm days by date, earliest first. */
public final class ArticleSortKey implements Comparator {
    public final int kind;

    public ArticleSortKey(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((AlgoDay) first).date.compareTo(((AlgoDay) second).date);
    }
}
