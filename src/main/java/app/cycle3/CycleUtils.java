/*
 * Stateless helpers for cycle calculations: a signed day count between two dates, a check against
 * a fixed 0.2 threshold with a tiny relative tolerance, a test for a birth on or after the current
 * period's first day during a pregnancy, an index-clamping sublist, and a weighted mean. Each
 * method reads only its arguments, and three of them are also reachable through forwarding aliases
 * at the end of the class.
 */
package app.cycle3;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.telreto.android.io.model.CurrentCycle;
import com.telreto.android.protobuf.Cycle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

public abstract class CycleUtils {

    /**
     * Counts from startDate2 to startDate1, so the sign follows the first argument: if startDate1
     * is 5 days after startDate2 the result is 5, and swapping them gives -5.
     */
    public static final int daysBetween(LocalDate startDate1, LocalDate startDate2) {
        return (int) ChronoUnit.DAYS.between(startDate2, startDate1);
    }

    public static boolean isAtLeastThreshold(double value) {
        // For value 0.19999999999 the gap of 1e-11 is within the tolerance of about 2e-10 (0.2
        // times 1e-9), so it passes; 0.1999 misses by 1e-4 and fails, and NaN fails both tests.
        double threshold = 0.2;
        // values within a small relative tolerance of the threshold count as reaching it
        return value >= threshold
                || Math.abs(value - threshold) <= Math.max(Math.max(Math.abs(value), Math.abs(threshold)) * 1e-09, 0.0);
    }

    public static final boolean hasChildSinceCycleStart(List<Cycle.Child> children, CurrentCycle currentCycle) {
        boolean fNeutral = false;
        // Returns false whenever the current cycle is not a pregnancy, and also for an empty
        // children list; a birth on the period's first day counts.
        if (currentCycle.getPregnancy()) {
            for (Cycle.Child child: children) {
                LocalDate childDate = LocalDate.of(child.getBirthday().getYear(), child.getBirthday().getMonth(), child.getBirthday().getDay());

                if (childDate.isAfter(currentCycle.getPeriodFirstDay()) || childDate.isEqual(currentCycle.getPeriodFirstDay())) {
                    fNeutral = true;
                }
            }
        }


        return fNeutral;
    }

    public static final List subListClamped(int from, int toEx, List list) {
        // The list must hold at least one element, since the start index is clamped to size minus
        // one; with size 5, from 7 and toEx 9 give only the last element, and from 2 with toEx 10
        // give elements 2 to 4.
        if (from > toEx) {
            return EmptyList.INSTANCE;
        }
        return list.subList(Math.min(list.size() - 1, from), Math.min(toEx,  list.size()));
    }

    /**
     * Pairs weights with values only up to the shorter list, but the divisor sums every weight;
     * weights [1, 3] with values [10, 20] give (10 + 60) / 4 = 17.5, and empty weights give 0.0 /
     * 0.0, which is NaN.
     */
    public static final double weightedAverage(ArrayList<Integer> values, List weights) {
        double doubleDot = 0;
        Iterator pairIterator = CollectionsKt.zip(weights, values).iterator();

        while(pairIterator.hasNext()) {
            Pair pair = (Pair)pairIterator.next();
            doubleDot += ((Number)pair.getFirst()).doubleValue() * ((Number)pair.getSecond()).intValue();
        }

        double sumWeights = 0.0;
        Iterator weightIterator = weights.iterator();

        while(weightIterator.hasNext()) {
            sumWeights += ((Number)weightIterator.next()).doubleValue();
        }

        return doubleDot / sumWeights;
    }

    /** daysBetween under the name the algorithm calls it by. */
    public static final int getDaysBetween(LocalDate startDate1, LocalDate startDate2) {
        return daysBetween(startDate1, startDate2);
    }

    /** isAtLeastThreshold under the name the algorithm calls it by. */
    public static boolean exceedsThreshold(double value) {
        return isAtLeastThreshold(value);
    }

    /** subListClamped under the name the algorithm calls it by. */
    public static final List slice(int from, int toEx, List list) {
        return subListClamped(from, toEx, list);
    }
}
