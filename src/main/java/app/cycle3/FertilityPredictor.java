/*
 * Predicts a fertility level for each day from the cycle days tracked in the local database, and
 * keeps the results in a day cache that observers read. getCycleRecords loads a date range, fills
 * in untracked days and numbers each day within its cycle, optionally repeating the cycle length
 * into the future. getCycles splits that list into cycles, and getPredictions walks them oldest
 * first, looking in each for a temperature shift, an LH-test peak, a mucus peak and a cervix
 * closing before predictCycle turns these into fertility levels. The cycle loop carries state
 * forward: earlier cycles' shift days, confirming days and completed cycles set the thresholds for
 * later ones, and the user copy returned by one predictCycle call goes into the next. onDayChanged
 * and enoughTimePassed react to edited bleeding by rewriting cycle starts, then recompute the
 * stored average cycle length and ovulation day.
 */
package app.cycle3;

import androidx.lifecycle.p0_2;

import app.ui.consumers.ConsumerAdapter;

import cache.DayCache;

import collections.CollectionUtils;
import collect.EmptyLists;
import collect.EmptyMaps;
import collections.ListUtils;
import collect.MapUtils;

import com.telreto.android.io.model.CycleRange;
import com.telreto.android.io.model.OvulationTestModel;
import com.telreto.android.io.model.receive.CycleRangesResponse;
import com.telreto.android.io.model.receive.FertilityPredicted;
import com.telreto.android.io.model.receive.velmemex.Bleeding;
import com.telreto.android.io.model.receive.velmemex.CervicalMucus;
import com.telreto.android.io.model.receive.velmemex.CervicalOpening;
import com.telreto.android.io.model.receive.velmemex.CervicalPosition;
import com.telreto.android.io.model.receive.velmemex.CervicalTightness;
import com.telreto.android.io.model.receive.velmemex.CervicalVaginalFeeling;
import com.telreto.android.io.model.receive.velmemex.OvulationTest;

import converters.DayConverters;

import app.cycle4.Account2;
import app.cycle4.ChildRecord;
import app.cycle4.ChildByAccountIdQuery;
import app.cycle4.CycleDay;
import app.cycle4.CycleRangesQuery;
import app.cycle4.CareEntryFactory;
import app.cycle4.LoadCycleDaysQuery;
import app.cycle4.CycleRecordMapper;
import app.cycle4.ChildFactory;
import app.cycle4.ImageSyncMapper;
import app.cycle4.DayFilterQuery;
import app.cycle4.LastCycleStartQuery;
import app.cycle4.DateRangeStartsCycleQuery;
import app.cycle4.ChildDayQueries;
import app.cycle4.StartsCycleQuery;

import app.database.LocalDatabase;

import app.dates.DateFormatUtils;
import dates.ResetSignal;

import days.DateUtils;

import app.cycles.CycleFactory;

import factories.Factories;
import factories.Signals;

import handlers.ReadyHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import app.velmemex.ui.LambdaDispatcher;
import lambdas.OvulationTestLambda;

import lang.Equality;

import logging.Logger;
import logging.Logging;

import maps.MapHelpers;

import org.threeten.bp.LocalDate;
import org.threeten.bp.chrono.ChronoLocalDate;
import org.threeten.bp.temporal.ChronoUnit;

import ranges.IntSpan;

import io.reactivex.Scheduler;

import schedulers.IoSchedulers;

import u0.ArticleSortKey;

import sparse.SparseDayArray;

import app.database.TrackingQueries;


import subjects.DaySubject;
import subjects.SignalSubject;

import app.time.Clock;

import tuples.Tuple2;
import tuples.Tuple3;

import state.SwitchState;
import app.util.TaskRunner;
import util.ValueHolder;

public final class FertilityPredictor implements OvyAlgorithm {
    /**
     * Weights are matched to cycle lengths or ovulation days in list order, so the first value
     * gets 3.0 and the third 1.0. Because the list has three entries, take(weights, n) never
     * yields more than three weights.
     */
    public static final List weights = Factories.listOf(new Double[]{3.0, 2.0, 1.0});
    /**
     * A mucus type's index in this list is its rank, so T is 0, F is 2 and S_PLUS is 6. A higher
     * index counts as a stronger sign: a rank of F or above is a fertile sign in predictCycle and
     * can become a peak in getPredictions.
     */
    public static final List mucusRanking = Factories.listOf(new CervicalMucus[]{CervicalMucus.T, CervicalMucus.ZERO,
            CervicalMucus.F, CervicalMucus.S_PARENTHESES, CervicalMucus.S, CervicalMucus.S_PLUS_PARENTHESES,
            CervicalMucus.S_PLUS});
    public final LocalDatabase database;
    public final Clock clock;
    /**
     * Subject behind observeDays; reloadCache pushes a ResetSignal into it before clearing the
     * cache.
     */
    public final SignalSubject subscriptions;
    /**
     * Cache of Day records on the IO scheduler. getPredictions writes its results here, observeDay
     * and loadDays read it, and reloadCache empties and refills it.
     */
    public final DayCache dayCache;

    public FertilityPredictor(LocalDatabase ovyDatabase, Clock clock) {
        database = ovyDatabase;
        this.clock = clock;
        subscriptions = new SignalSubject();
        dayCache = new DayCache(IoSchedulers.IO, ovyDatabase);
    }

    // Sets the user's hormonal flag when the last two cycles went from hormonal to non-hormonal.
    public static Account2 updateHormonalFlag(Account2 user, ArrayList cycles) {
        // hormonalByCycle returns one entry for the time before the first cycle plus one per
        // cycle. Its last two entries are therefore the flags of the last two cycles, or with a
        // single cycle, the flag before it and its own.
        List lastFlags = ListUtils.takeLast(2, hormonalByCycle(user, cycles));
        Boolean[] transition = new Boolean[2];
        Boolean hormonalThen = transition[0] = Boolean.TRUE;
        Boolean hormonalNow = transition[1] = Boolean.FALSE;
        // Only the exact pair TRUE then FALSE produces TRUE. Every other pattern, including a list
        // shorter than two, copies the user with FALSE. The two copies use the same masks and
        // differ only in the flag value.
        if (Equality.areEqual(lastFlags, Factories.listOf(transition))) {
            // The Account2.copy masks decide which fields are copied; the flag set here is the
            // hormonal value.
            return Account2.copy(user, false, null, null, null, null, null, null, null, null, null, hormonalThen, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, -16385, 7);
        }
        return Account2.copy(user, false, null, null, null, null, null, null, null, null, null, hormonalNow, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, -16385, 7);
    }

    // Pairs of (index, day) for days that may lie in the fertile phase.
    public static ArrayList indexedCandidateDays(Account2 user, List cycle, boolean includeEarly) {
        // The period length sets the lower cut. With includeEarly false, only days from cycle day
        // periodLength + 5 qualify, so a 6-day period admits days 11 through 55; day 56 and later
        // are excluded either way.
        int periodLength = getPeriodLength(user, cycle);
        ArrayList candidates = new ArrayList<>();
        Iterator iterator = cycle.iterator();
        int index = 0;
        // The index paired with each day is its position in the cycle list. It counts every
        // element, including days that are left out, so callers can slice neighbouring days around
        // it.
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            Tuple2 candidate = null;
            AlgoDay day = (AlgoDay) item;
            Integer cycleDay = day.dayInCycle;
            // Days without a cycle day never qualify, even with includeEarly.
            if (cycleDay != null && (includeEarly || cycleDay.intValue() >= periodLength + 5)
                    && cycleDay.intValue() < 56) {
                Integer position = index;
                candidate = new Tuple2(position, day);
            }
            if (candidate != null) {
                candidates.add(candidate);
            }
            index = nextIndex;
        }
        return candidates;
    }

    // One hormonal flag per cycle, preceded by the flag before the first cycle; unknown flags are filled in.
    public static List hormonalByCycle(Account2 user, List cycles) {
        // The leading null stands for the flag before the first cycle. The list ends up one longer
        // than the number of cycles, and callers read cycle i at index i + 1.
        ArrayList flags = Factories.mutableListOf(new Boolean[]{null});
        Iterator cycleIterator = cycles.iterator();
        // Holds the last non-null contraceptiveChangedTo from earlier cycles. Each new cycle's
        // entry starts from this value before the cycle's own changes are applied.
        Object lastKnownFlag = null;
        while (cycleIterator.hasNext()) {
            Iterable cycle = (List) cycleIterator.next();
            flags.add(lastKnownFlag);
            ArrayList cycleFlags = new ArrayList<>(CollectionUtils.sizeOrDefault(cycle));
            for (AlgoDay day : (Iterable<AlgoDay>) cycle) {
                cycleFlags.add(day.contraceptiveChangedTo);
            }
            Boolean hormonal = Boolean.TRUE;
            // A change to TRUE anywhere in the cycle marks the whole cycle TRUE, overriding any
            // change to FALSE.
            if (cycleFlags.contains(hormonal)) {
                flags.set(flags.size() - 1, hormonal);
            } else {
                Object firstFlag = ListUtils.firstOrNull(cycleFlags);
                Boolean notHormonal = Boolean.FALSE;
                // A change to FALSE on the first day marks the cycle FALSE at once. A later change
                // to FALSE within the first 12 days counts only when bleeding follows it.
                if (Equality.areEqual(firstFlag, notHormonal)) {
                    flags.set(flags.size() - 1, notHormonal);
                } else if (ListUtils.take(cycleFlags, 12).contains(notHormonal)) {
                    // Builds one Boolean per early day, TRUE for light, medium or heavy bleeding.
                    // cycleFlags.indexOf(FALSE) lies within these 12 days, so the drop keeps the
                    // days from that change onward. Example: a change to FALSE on day 4 with
                    // bleeding on days 5 and 6 marks the cycle FALSE; bleeding only on days 1 to 3
                    // keeps the carried value.
                    Iterable firstDays = ListUtils.take(cycle, 12);
                    ArrayList bleedingDays = new ArrayList<>(CollectionUtils.sizeOrDefault(firstDays));
                    for (AlgoDay day : (Iterable<AlgoDay>) firstDays) {
                        bleedingDays.add(Boolean.valueOf(ListUtils.contains(Factories.listOf(new Bleeding[]{
                                Bleeding.LIGHT, Bleeding.MEDIUM, Bleeding.HEAVY}), day.bleeding)));
                    }
                    if (ListUtils.firstOrNull(bleedingDays) != null) {
                        Boolean stopped = Boolean.FALSE;
                        if (ListUtils.drop(bleedingDays, cycleFlags.indexOf(stopped)).contains(Boolean.TRUE)) {
                            flags.set(flags.size() - 1, stopped);
                        }
                    }
                }
            }
            ArrayList knownFlags = ListUtils.filterNotNull(cycleFlags);
            if (!knownFlags.isEmpty()) {
                lastKnownFlag = ListUtils.lastOrNull(knownFlags);
            }
            // Once this cycle has a known flag, every entry still null becomes the opposite of the
            // cycle's first known change, including the leading entry. Example: a single cycle
            // whose first change is to TRUE turns [null, TRUE] into [FALSE, TRUE].
            if (flags.contains(null) && !knownFlags.isEmpty()) {
                ArrayList filledFlags = new ArrayList<>(CollectionUtils.sizeOrDefault(flags));
                for (Boolean flag : (ArrayList<Boolean>) flags) {
                    filledFlags.add(Boolean.valueOf(flag != null ? flag.booleanValue()
                            : !((Boolean) ListUtils.first(knownFlags)).booleanValue()));
                }
                flags = ListUtils.toMutableList(filledFlags);
            }
        }
        // Backward pass. Walking from the newest entry, each null takes the value of the next
        // later known entry. Nulls after the last known entry take user.contraceptive, so nulls
        // remain only when that field is null.
        Boolean currentFlag = user.contraceptive;
        Iterable reversedFlags = ListUtils.reversed(flags);
        ArrayList resolvedFlags = new ArrayList<>(CollectionUtils.sizeOrDefault(reversedFlags));
        for (Boolean flag : (Iterable<Boolean>) reversedFlags) {
            if (flag != null) {
                currentFlag = flag;
            }
            resolvedFlags.add(currentFlag);
        }
        return ListUtils.reversed(resolvedFlags);
    }

    public static int getPeriodLength(Account2 user, List cycle) {
        // Only a cycle whose first element is cycle day 1 is measured from its own bleeding; any
        // other cycle uses the user's stored length.
        AlgoDay firstDay = (AlgoDay) ListUtils.firstOrNull(cycle);
        Integer cycleDay;
        boolean startsOnDayOne;
        if (firstDay != null && (cycleDay = firstDay.dayInCycle) != null && cycleDay.intValue() == 1) {
            startsOnDayOne = true;
        } else {
            startsOnDayOne = false;
        }
        if (startsOnDayOne) {
            ArrayList bleedingDays = new ArrayList<>();
            Iterator iterator = cycle.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                AlgoDay day = (AlgoDay) item;
                if (ListUtils.contains(Factories.listOf(new Bleeding[]{Bleeding.LIGHT, Bleeding.MEDIUM, Bleeding.HEAVY}),
                        day.bleeding)) {
                    bleedingDays.add(item);
                }
            }
            // Bleeding counts toward the period only when it falls less than 10 days after the
            // first day, so a later bleed in the same cycle is ignored. The result is the offset
            // of the last early bleeding day plus one: bleeding on days 1 and 5 gives 5 even if
            // days 2 to 4 have none.
            ArrayList earlyBleedingDays = new ArrayList<>();
            for (Object item : bleedingDays) {
                if (CycleUtils.getDaysBetween(((AlgoDay) item).date, firstDay.date) < 10) {
                    earlyBleedingDays.add(item);
                }
            }
            if (!earlyBleedingDays.isEmpty()) {
                return CycleUtils.getDaysBetween(((AlgoDay) ListUtils.last(earlyBleedingDays)).date, firstDay.date) + 1;
            }
        }
        // Fallbacks in order: lastPeriodLength when lastPeriodKnown is TRUE and the length is set,
        // otherwise 6.
        if (Equality.areEqual(user.lastPeriodKnown, Boolean.TRUE)) {
            Integer periodLength = user.lastPeriodLength;
            if (periodLength != null) {
                return periodLength;
            }
        }
        return 6;
    }

    public static int getCycleLength(Account2 user) {
        // Prefers cycleLengthPredicted, then averageCycleLength when averageCycleLengthKnown is
        // TRUE, then 28.
        Integer cycleLength = user.cycleLengthPredicted;
        int length;
        if (cycleLength != null) {
            length = cycleLength;
        } else {
            Boolean enabled = Boolean.TRUE;
            if (Equality.areEqual(user.averageCycleLengthKnown, enabled)) {
                Integer averageCycleLength = user.averageCycleLength;
                if (averageCycleLength != null) {
                    length = averageCycleLength;
                } else {
                    length = 28;
                }
            } else {
                length = 28;
            }
        }
        // A length under 16 from any source throws IllegalArgumentException. The exception
        // propagates out of getCycleRecords, getCycles, getPredictions and getCyclePredictions.
        if (length < 16) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return length;
    }

    // Splits the days into cycles, each starting at cycle day 1.
    public static ArrayList getCycles(FertilityPredictor predictor, Account2 user, LocalDate begin, LocalDate end,
            boolean extrapolate, boolean trackedOnly, int defaultsMask) {
        // Bit 8 of defaultsMask forces extrapolate to false and bit 16 forces trackedOnly to
        // false. recalculateUser passes 24, which sets both; getPredictions passes 16.
        if ((defaultsMask & 8) != 0) {
            extrapolate = false;
        }
        if ((defaultsMask & 0x10) != 0) {
            trackedOnly = false;
        }
        // Loading starts 56 days before begin so that a cycle running into begin is loaded from an
        // earlier day. Cycles that end before begin are dropped below.
        LocalDate start = DateFormatUtils.minusDays(begin, 56);
        Iterable days = predictor.getCycleRecords(user, start, end, extrapolate);
        ArrayList cycles = new ArrayList<>();
        for (AlgoDay day : (Iterable<AlgoDay>) days) {
            Integer cycleDay = day.dayInCycle;
            // A new group opens at every cycle day 1 and at the first loaded day. The first group
            // can therefore begin mid-cycle, or with days that have no cycle day.
            if (cycleDay != null && cycleDay.intValue() == 1 || cycles.isEmpty()) {
                cycles.add(new ArrayList());
            }
            ((List) ListUtils.last(cycles)).add(day);
        }
        ArrayList recentCycles = new ArrayList<>();
        for (Object cycle : cycles) {
            AlgoDay lastDay = (AlgoDay) ListUtils.lastOrNull((List) cycle);
            // A cycle is kept when its last day is on or after begin. No group is ever empty,
            // because each one is created together with a day.
            if (!(lastDay != null && lastDay.date.compareTo(begin) < 0)) {
                recentCycles.add(cycle);
            }
        }
        ArrayList result = new ArrayList<>();
        for (Object cycle : recentCycles) {
            List cycleDays = (List) cycle;
            // With trackedOnly, only cycles whose first day has fertileWindow set survive.
            if (!(trackedOnly && !((AlgoDay) ListUtils.first(cycleDays)).fertileWindow)) {
                result.add(cycle);
            }
        }
        return result;
    }

    // Returns the last low-temperature day and the day confirming the temperature rise, or two nulls.
    public static Tuple2 findTemperatureShift(Account2 user, List cycle, boolean strict) {
        // Pairs each day with its dayProbability reading rounded by DateUtils.roundValue. The
        // value is null when the reading is missing or the day has cycleStarted set, so such days
        // never count as measurements.
        ArrayList temperatures = new ArrayList<>(CollectionUtils.sizeOrDefault(cycle));
        for (AlgoDay day : (List<AlgoDay>) cycle) {
            Double temperature = day.dayProbability;
            Double rounded = temperature != null
                    ? Double.valueOf(DateUtils.roundValue(temperature.doubleValue(), 20))
                    : null;
            Double usable = !day.cycleStarted ? rounded : null;
            temperatures.add(new Tuple2(day, usable));
        }
        // Strict mode, used after a TRUE-to-FALSE flag change between cycles, needs four high
        // readings instead of three. lookAhead then spans 11 positions instead of 10.
        int requiredHighDays;
        if (strict) {
            requiredHighDays = 4;
        } else {
            requiredHighDays = 3;
        }
        int lookAhead = requiredHighDays + 7;
        // Candidates are tried in cycle order, early days included. The first one that passes any
        // rule wins, so the result is the earliest qualifying day.
        for (Tuple2 candidate : (ArrayList<Tuple2>) indexedCandidateDays(user, cycle, true)) {
            int index = ((Number) candidate.first).intValue();
            AlgoDay candidateDay = (AlgoDay) candidate.second;
            // The baseline is taken from the last six measured days within the 14 positions ending
            // at the candidate. With fewer than six, no rule is tried for this candidate.
            int from = Math.max(index - 14 + 1, 0);
            int next = index + 1;
            Iterable before = CycleUtils.slice(from, next, temperatures);
            ArrayList measuredBefore = new ArrayList<>();
            for (Object item : before) {
                if ((Double) ((Tuple2) item).second != null) {
                    measuredBefore.add(item);
                }
            }
            ArrayList beforePairs = new ArrayList<>(CollectionUtils.sizeOrDefault(measuredBefore));
            for (Tuple2 pair : (ArrayList<Tuple2>) measuredBefore) {
                AlgoDay measuredDay = (AlgoDay) pair.first;
                Double value = (Double) pair.second;
                beforePairs.add(new Tuple2(measuredDay, value));
            }
            Iterable baselinePairs = ListUtils.takeLast(6, beforePairs);
            ArrayList baselineValues = new ArrayList<>(CollectionUtils.sizeOrDefault(baselinePairs));
            for (Tuple2 pair : (Iterable<Tuple2>) baselinePairs) {
                baselineValues.add(Double.valueOf(((Number) pair.second).doubleValue()));
            }
            // The high readings are the first requiredHighDays + 1 measured days within lookAhead
            // positions after the candidate. Unmeasured days in between are skipped rather than
            // ending the run.
            Iterable after = CycleUtils.slice(next, next + lookAhead, temperatures);
            ArrayList measuredAfter = new ArrayList<>();
            for (Object item : after) {
                if ((Double) ((Tuple2) item).second != null) {
                    measuredAfter.add(item);
                }
            }
            ArrayList afterPairs = new ArrayList<>(CollectionUtils.sizeOrDefault(measuredAfter));
            for (Tuple2 pair : (ArrayList<Tuple2>) measuredAfter) {
                AlgoDay measuredDay = (AlgoDay) pair.first;
                Double value = (Double) pair.second;
                afterPairs.add(new Tuple2(measuredDay, value));
            }
            int extendedHighDays = requiredHighDays + 1;
            Iterable highPairs = ListUtils.take(afterPairs, extendedHighDays);
            ArrayList highValues = new ArrayList<>(CollectionUtils.sizeOrDefault(highPairs));
            for (Tuple2 pair : (Iterable<Tuple2>) highPairs) {
                highValues.add(Double.valueOf(((Number) pair.second).doubleValue()));
            }
            // Every rule needs at least requiredHighDays high readings and a full six-day
            // baseline.
            if (highValues.size() >= requiredHighDays && baselineValues.size() >= 6) {
                ArrayList baselineDayList = new ArrayList<>(CollectionUtils.sizeOrDefault(baselinePairs));
                for (Tuple2 pair : (Iterable<Tuple2>) baselinePairs) {
                    baselineDayList.add((AlgoDay) pair.first);
                }
                ArrayList baselineDays = ListUtils.toMutableList(baselineDayList);
                ArrayList highDayList = new ArrayList<>(CollectionUtils.sizeOrDefault(highPairs));
                for (Tuple2 pair : (Iterable<Tuple2>) highPairs) {
                    highDayList.add((AlgoDay) pair.first);
                }
                ArrayList highDays = ListUtils.toMutableList(highDayList);
                Iterator iterator = baselineValues.iterator();
                Double maxBaseline;
                if (!iterator.hasNext()) {
                    maxBaseline = null;
                } else {
                    double max = ((Number) iterator.next()).doubleValue();
                    while (iterator.hasNext()) {
                        max = Math.max(max, ((Number) iterator.next()).doubleValue());
                    }
                    maxBaseline = max;
                }
                // The baseline is the highest of the six readings. maxBaseline cannot be null
                // here, because baselineValues holds six values.
                double baseline = maxBaseline;
                // Rule one: the first requiredHighDays readings all exceed the baseline, and the
                // third exceeds it by an amount CycleUtils.exceedsThreshold accepts. The last of
                // those readings is the confirming day. Example, non-strict: a baseline of 36.5
                // with highs 36.6, 36.7 and 36.8 confirms on the third high day if 0.3 is
                // accepted.
                Double minHigh = ListUtils.minOfDoublesOrNull(ListUtils.take(highValues, requiredHighDays));
                if (minHigh > baseline
                        && CycleUtils.exceedsThreshold(((Number) highValues.get(2)).doubleValue() - baseline)) {
                    markTemperatureShift(baselineDays, highDays, baseline, requiredHighDays);
                    Object confirmingDay = highDays.get(requiredHighDays - 1);
                    return new Tuple2(candidateDay, confirmingDay);
                }
                // Rule two needs one more reading. All requiredHighDays + 1 readings must be above
                // the baseline, with no threshold check, and the extra day confirms.
                if (highValues.size() >= extendedHighDays) {
                    Double minExtended = ListUtils.minOfDoublesOrNull(ListUtils.take(highValues, extendedHighDays));
                    if (minExtended > baseline) {
                        markTemperatureShift(baselineDays, highDays, baseline, extendedHighDays);
                        Object confirmingDay = highDays.get(requiredHighDays);
                        return new Tuple2(candidateDay, confirmingDay);
                    }
                    // Rule three: the first reading is above the baseline, the fourth passes the
                    // threshold, and the higher of the second and third is above the baseline. In
                    // strict mode the fifth must also be above it. This lets one of the second or
                    // third readings dip.
                    if (((Number) highValues.get(0)).doubleValue() > baseline
                            && CycleUtils.exceedsThreshold(((Number) highValues.get(3)).doubleValue() - baseline)
                            && ((Number) ListUtils.sorted(CycleUtils.slice(1, 3, highValues)).get(1))
                                    .doubleValue() > baseline
                            && (!strict || ((Number) highValues.get(requiredHighDays)).doubleValue() > baseline)) {
                        markTemperatureShift(baselineDays, highDays, baseline, extendedHighDays);
                        Object confirmingDay = highDays.get(requiredHighDays);
                        return new Tuple2(candidateDay, confirmingDay);
                    }
                }
            }
        }
        // Two nulls mean no candidate passed. In that case no temperatureDayNumber was changed by
        // this search.
        return new Tuple2(null, null);
    }

    // Numbers the baseline days 6..1 and the high days above the baseline -1, -2, ...
    public static final void markTemperatureShift(ArrayList baselineDays, ArrayList highDays, double baseline,
            int count) {
        // Baseline days get 6 minus their position, so a full six-day baseline is numbered 6 down
        // to 1, oldest first.
        int index = 0;
        for (Object item : baselineDays) {
            ((AlgoDay) item).temperatureDayNumber = 6 - index;
            index++;
        }
        // Only the first count high days are examined. Of those, only days that are measured, not
        // cycleStarted and above the baseline get a marker: -1, -2 and so on, in order. A day at
        // or below the baseline is skipped without using up a number.
        int marker = -1;
        for (AlgoDay day : (List<AlgoDay>) ListUtils.take(highDays, count)) {
            Double temperature = day.dayProbability;
            Double rounded;
            if (temperature != null) {
                rounded = DateUtils.roundValue(temperature, 20);
            } else {
                rounded = null;
            }
            if (!day.cycleStarted && rounded != null && rounded > baseline) {
                day.temperatureDayNumber = marker;
                marker--;
            }
        }
    }

    public final Account2 recalculateUser() {
        Account2 user = getUser();
        // getUser returns null when no account is stored, and this method throws in that case.
        if (user == null) {
            throw new IllegalArgumentException("User == null");
        }
        LocalDate today = Clock.now().toLocalDate();
        // Cycles reaching back 224 days from today, loaded without extrapolation, feed
        // updateHormonalFlag. The returned copy is not saved here.
        LocalDate start = DateFormatUtils.minusDays(today, 224);
        return updateHormonalFlag(user, getCycles(this, user, start, today, false, false, 24));
    }

    public final CycleRangesResponse getCycleRangesResponse() {
        Account2 user = getUser();
        CycleRangesResponse response = new CycleRangesResponse();
        // Without a current user, the response keeps whatever cycleRanges it was constructed with.
        if (user != null) {
            // Each (start, end) pair from getCyclePredictions becomes one CycleRange, in the same
            // order.
            ArrayList ranges = getCyclePredictions(user);
            ArrayList<CycleRange> cycleRanges = new ArrayList<>(CollectionUtils.sizeOrDefault(ranges));
            for (Tuple2 range : (ArrayList<Tuple2>) ranges) {
                LocalDate start = (LocalDate) range.first;
                LocalDate end = (LocalDate) range.second;
                cycleRanges.add(new CycleRange(start, end));
            }
            response.cycleRanges = cycleRanges;
        }
        return response;
    }

    public final io.reactivex.Observable observeDay(int recordId) {
        Integer id = recordId;
        DayCache cache = dayCache;
        // startWith gives a subscriber a value at once instead of waiting for the first cache
        // update. CacheLambda maps each update for this record id, distinctUntilChanged suppresses
        // repeated values, and delivery moves to the cache's scheduler.
        io.reactivex.Observable stream = ((DaySubject) cache.updates).startWith(Signals.START).map(new CacheLambda(0, cache, id))
                .distinctUntilChanged().observeOn((Scheduler) cache.scheduler);
        p0_2 handler = p0_2.l0;
        // Every emitted value also passes through the ConsumerAdapter built from p0_2.l0 before it
        // reaches the subscriber.
        return stream.doOnNext(new ConsumerAdapter(1, handler));
    }

    public final ArrayList getPredictions(Account2 user, LocalDate begin, LocalDate end, boolean extrapolate,
            boolean refine) {
        // A null rule history is treated as empty, which selects the plain 20-cycle look-back.
        Map ruleHistory = user.minusEightRuleHistory;
        if (ruleHistory == null) {
            ruleHistory = EmptyMaps.INSTANCE;
        }
        boolean hasRuleHistory = !ruleHistory.isEmpty();
        // Without an explicit start, loading begins cycleCount * 56 days before begin: 1120 days
        // normally, or 672 when a rule history exists and refine is false.
        int cycleCount = 20;
        LocalDate lookBackStart;
        if (hasRuleHistory) {
            if (refine) {
                // With a rule history in refine mode, loading starts at an earlier cycle start,
                // but only when the last start before begin lies more than 14 days after the
                // earliest rule date. Otherwise the 20-cycle look-back applies.
                Iterable ruleDates = ruleHistory.keySet();
                Iterator iterator = ruleDates.iterator();
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                Comparable earliestRule = (Comparable) iterator.next();
                while (iterator.hasNext()) {
                    Comparable ruleDate = (Comparable) iterator.next();
                    if (earliestRule.compareTo(ruleDate) > 0) {
                        earliestRule = ruleDate;
                    }
                }
                LocalDate earliestRuleCycle = ((LocalDate) earliestRule).minusDays(14L);
                CycleDay lastStart = getLastCycleRdd(begin);
                LocalDate lastStartDate;
                if (lastStart != null) {
                    lastStartDate = lastStart.date;
                } else {
                    lastStartDate = null;
                }
                if (lastStartDate != null && lastStartDate.compareTo(earliestRuleCycle) > 0) {
                    // Querying from the day before the last start looks past that start to an
                    // earlier one.
                    LocalDate dayBefore = lastStartDate.minusDays(1L);
                    CycleDay previousStart = getLastCycleRdd(dayBefore);
                    if (previousStart != null) {
                        lookBackStart = previousStart.date;
                    } else {
                        lookBackStart = null;
                    }
                } else {
                    lookBackStart = null;
                }
            } else {
                cycleCount = 12;
                lookBackStart = null;
            }
        } else {
            lookBackStart = null;
        }
        LocalDate rangeStart = lookBackStart == null ? DateFormatUtils.minusDays(begin, cycleCount * 56) : lookBackStart;
        // Loading runs 56 days past end, so the cycle containing end is loaded beyond the
        // requested range.
        LocalDate rangeEnd = DateFormatUtils.plusDays(end, 56);
        // A mutable copy is needed because hormonal cycles are replaced in place by stripped days.
        ArrayList cycles = ListUtils.toMutableList(getCycles(this, user, rangeStart, rangeEnd, extrapolate, false, 16));
        // Below, a cycle's own flag is read at cycleIndex + 1, and the pair at cycleIndex and
        // cycleIndex + 1 gives the previous and current flags.
        List hormonalFlags = hormonalByCycle(user, cycles);
        // State carried across cycles, oldest first: the first measured high day and confirming
        // day of each earlier shift, the earlier cycles that start with a cycle day, whether the
        // previous processed cycle had a confirmed shift, and the latest user copy from
        // predictCycle. Each cycle's prediction therefore sees only earlier cycles.
        ArrayList shiftPeakDays = new ArrayList<>();
        ArrayList shiftConfirmDays = new ArrayList<>();
        ArrayList completedCycles = new ArrayList<>();
        Iterator cycleIterator = cycles.iterator();
        int cycleIndex = 0;
        boolean previousHadShift = false;
        Account2 updatedUser = null;
        while (cycleIterator.hasNext()) {
            int nextIndex = cycleIndex + 1;
            List cycle = (List) cycleIterator.next();
            Object hormonalFlag = hormonalFlags.get(nextIndex);
            Boolean hormonal = Boolean.TRUE;
            if (Equality.areEqual(hormonalFlag, hormonal)) {
                // Hormonal cycles keep no fertility predictions.
                ArrayList strippedDays = new ArrayList<>(CollectionUtils.sizeOrDefault(cycle));
                for (AlgoDay day : (List<AlgoDay>) cycle) {
                    CycleDay source = day.day;
                    Double ovulationProbability = day.ovulationProbability;
                    Integer lhDay = day.ovulationTestDayNumber;
                    Integer mucusDay = day.mucusDayNumber;
                    Integer cervixState = day.cervixDayNumber;
                    Integer temperatureMarker = day.temperatureDayNumber;
                    Boolean isPeriod = day.periodPredicted;
                    Boolean dayHormonal = day.contraceptiveChangedTo;
                    Integer cycleDay = day.dayInCycle;
                    Integer daysUntilNextCycle = day.daysUntilNextCyclePredicted;
                    strippedDays.add(new AlgoDay(source, null, null, ovulationProbability, null, lhDay, mucusDay,
                            cervixState, temperatureMarker, isPeriod, dayHormonal, cycleDay, daysUntilNextCycle));
                }
                // The index must also advance here, because continue skips the increment at the
                // end of the loop. Skipped cycles never reach predictCycle or completedCycles, and
                // they leave previousHadShift unchanged.
                cycles.set(cycleIndex, strippedDays);
                cycleIndex = nextIndex;
                continue;
            }
            // True when the previous cycle's flag is TRUE and this one's is FALSE. It makes the
            // shift search strict and lets predictCycle fix the limit when the first day bleeds.
            boolean hormonalTransition = Equality.areEqual(CycleUtils.slice(cycleIndex, cycleIndex + 2, hormonalFlags),
                    Factories.listOf(new Boolean[]{hormonal, Boolean.FALSE}));
            Tuple2 shift = findTemperatureShift(user, cycle, hormonalTransition);
            AlgoDay shiftDay = (AlgoDay) shift.first;
            AlgoDay confirmedDay = (AlgoDay) shift.second;
            // Without a measured shift and outside refine mode, shiftDay is estimated while
            // confirmedDay stays null. The first choice is the candidate whose cycle day equals
            // the user's ovulationDayPredicted; failing that, the scan below is used.
            if (shiftDay == null && !refine) {
                Integer ovulationCycleDay = user.ovulationDayPredicted;
                found: {
                    notFound: {
                        if (ovulationCycleDay != null) {
                            // Only candidates from cycle day periodLength + 5 onward are searched.
                            // Running out without a match breaks out of notFound into the scan.
                            Iterator candidates = indexedCandidateDays(user, cycle, false).iterator();
                            do {
                                if (!candidates.hasNext()) {
                                    break notFound;
                                }
                                shiftDay = (AlgoDay) ((Tuple2) candidates.next()).second;
                            } while (!Equality.areEqual(shiftDay.dayInCycle, ovulationCycleDay));
                            break found;
                        }
                    }
                    int periodLength = getPeriodLength(user, cycle);
                    Iterator days = cycle.iterator();
                    // Picks the first day whose days-until-next-cycle equals min(15, cycleDay +
                    // remaining - periodLength - 5). Example: a 28-day cycle with a 6-day period
                    // has cycleDay + remaining equal to 29, so the target is min(15, 18) = 15,
                    // reached on cycle day 14. No match leaves shiftDay null.
                    while (true) {
                        if (!days.hasNext()) {
                            shiftDay = null;
                            break;
                        }
                        shiftDay = (AlgoDay) days.next();
                        Integer daysUntilNext = shiftDay.daysUntilNextCyclePredicted;
                        if (daysUntilNext != null && shiftDay.dayInCycle != null) {
                            int remaining = daysUntilNext;
                            Integer cycleDay = shiftDay.dayInCycle;
                            int expected = Math.min(15, cycleDay.intValue() + remaining - 1 - (periodLength + 5) + 1);
                            Integer currentRemaining = shiftDay.daysUntilNextCyclePredicted;
                            if (currentRemaining == null || currentRemaining.intValue() != expected) {
                                continue;
                            }
                            break;
                        }
                    }
                }
            }
            Iterator dayIterator = cycle.iterator();
            AlgoDay firstLhPositive;
            AlgoDay lhPositiveForPrediction;
            // Finds the first day with a cycle day and a positive ovulation test in cervixEntries.
            // Outside refine mode it becomes both the prediction day and the first positive day.
            // In refine mode it keeps only the first-positive role, and the prediction day stays
            // null.
            while (true) {
                if (dayIterator.hasNext()) {
                    firstLhPositive = (AlgoDay) dayIterator.next();
                    List tests = firstLhPositive.cervixEntries;
                    boolean positive = false;
                    if (tests != null) {
                        for (Object test : tests) {
                            if (Equality.areEqual(((OvulationTestModel) test).getResult(),
                                    OvulationTest.POSITIVE.getIdentifier())) {
                                positive = true;
                                break;
                            }
                        }
                    }
                    if (!positive || firstLhPositive.dayInCycle == null) {
                        continue;
                    }
                    if (!refine) {
                        lhPositiveForPrediction = firstLhPositive;
                        break;
                    }
                } else {
                    firstLhPositive = null;
                }
                lhPositiveForPrediction = null;
                break;
            }
            Tuple3 lhResult;
            if (confirmedDay == null) {
                lhResult = new Tuple3(lhPositiveForPrediction, firstLhPositive, null);
            } else {
                // With a confirmed shift, lhPeak is the last positive day on or before the
                // confirming day, or within two days of the current peak. A run of positive tests
                // can therefore push the peak past the confirmation. Days after cycle day 56 are
                // skipped, and a missing cycle day counts as 0.
                Iterator lhIterator = cycle.iterator();
                AlgoDay lhPeak = null;
                while (lhIterator.hasNext()) {
                    AlgoDay day = (AlgoDay) lhIterator.next();
                    List tests = day.cervixEntries;
                    boolean positive = false;
                    if (tests != null) {
                        for (Object test : tests) {
                            if (Equality.areEqual(((OvulationTestModel) test).getResult(),
                                    OvulationTest.POSITIVE.getIdentifier())) {
                                positive = true;
                                break;
                            }
                        }
                    }
                    LocalDate confirmedDate = confirmedDay.date;
                    LocalDate date = day.date;
                    boolean notAfterConfirmation = confirmedDate.compareTo(date) >= 0;
                    LocalDate peakDate;
                    if (lhPeak != null) {
                        peakDate = lhPeak.date;
                    } else {
                        peakDate = null;
                    }
                    boolean closeToPeak = peakDate != null && CycleUtils.getDaysBetween(date, peakDate) <= 2;
                    if (!notAfterConfirmation && !closeToPeak || !positive) {
                        continue;
                    }
                    Integer cycleDay = day.dayInCycle;
                    if ((cycleDay != null ? cycleDay.intValue() : 0) <= 56) {
                        lhPeak = day;
                    }
                }
                // Resets earlier numbering to 0 on days with a non-zero value; null values stay
                // null.
                for (AlgoDay day : (List<AlgoDay>) cycle) {
                    Integer lhDay = day.ovulationTestDayNumber;
                    if ((lhDay != null ? lhDay.intValue() : 0) != 0) {
                        day.ovulationTestDayNumber = 0;
                    }
                }
                Integer peakCycleDay;
                if (lhPeak != null) {
                    peakCycleDay = lhPeak.dayInCycle;
                } else {
                    peakCycleDay = null;
                }
                // In refine mode the peak and the days after it are numbered 1, 2, 3. The cycle is
                // read by position cycle day minus one, and numbering stops at the cycle's last
                // day. Example: a peak on cycle day 14 in a long cycle numbers days 14, 15 and 16.
                if (peakCycleDay != null && refine) {
                    AlgoDay lastDay = (AlgoDay) ListUtils.lastOrNull(cycle);
                    Integer lastCycleDay;
                    int limitDay;
                    if (lastDay != null && (lastCycleDay = lastDay.dayInCycle) != null) {
                        limitDay = lastCycleDay;
                    } else {
                        limitDay = peakCycleDay;
                    }
                    int stop = Math.min(limitDay, peakCycleDay.intValue() + 2);
                    int counter;
                    for (int position = peakCycleDay.intValue() - 1; position < stop; position = counter) {
                        Integer lhDay = ((AlgoDay) cycle.get(position)).ovulationTestDayNumber;
                        counter = position + 1;
                        if (lhDay == null || lhDay.intValue() != counter - peakCycleDay.intValue() + 1) {
                            ((AlgoDay) cycle.get(position)).ovulationTestDayNumber = counter - peakCycleDay.intValue() + 1;
                        }
                    }
                }
                lhResult = new Tuple3(lhPositiveForPrediction, firstLhPositive, lhPeak);
            }
            AlgoDay predictionLhDay = (AlgoDay) lhResult.first;
            AlgoDay firstLhDay = (AlgoDay) lhResult.second;
            AlgoDay peakLhDay = (AlgoDay) lhResult.third;
            Tuple2 mucusResult;
            // The mucus peak search runs only with a confirmed shift. Each day's rank is its
            // mucusRanking index, or -10 when no mucus was logged.
            if (confirmedDay != null) {
                ArrayList mucusValues = new ArrayList<>(CollectionUtils.sizeOrDefault(cycle));
                Iterator mucusDays = cycle.iterator();
                while (mucusDays.hasNext()) {
                    mucusValues.add(((AlgoDay) mucusDays.next()).cervicalMucus);
                }
                ArrayList mucusRanks = new ArrayList<>(CollectionUtils.sizeOrDefault(mucusValues));
                Iterator mucusIterator = mucusValues.iterator();
                List ranking;
                while (true) {
                    boolean hasNext = mucusIterator.hasNext();
                    ranking = mucusRanking;
                    if (!hasNext) {
                        break;
                    }
                    CervicalMucus mucus = (CervicalMucus) mucusIterator.next();
                    mucusRanks.add(Integer.valueOf(mucus != null ? ranking.indexOf(mucus) : -10));
                }
                // bestRank starts at the rank of F, so only F or better can become a peak. It only
                // rises as stronger mucus appears, so a later peak must match the best rank seen
                // so far.
                int bestRank = ranking.indexOf(CervicalMucus.F);
                Iterator candidates = indexedCandidateDays(user, cycle, true).iterator();
                LocalDate limit = confirmedDay.date;
                AlgoDay mucusPeak = null;
                boolean peakUnconfirmed = false;
                // Candidates are scanned up to the confirming day; the loop can move this limit
                // later.
                while (candidates.hasNext()) {
                    Tuple2 candidate = (Tuple2) candidates.next();
                    int index = ((Number) candidate.first).intValue();
                    AlgoDay day = (AlgoDay) candidate.second;
                    if (day.date.compareTo(limit) > 0) {
                        break;
                    }
                    int rank = ((Number) mucusRanks.get(index)).intValue();
                    bestRank = Math.max(bestRank, rank);
                    // following holds the ranks at the four positions after the candidate, and
                    // nextThree holds its first three logged ranks.
                    int from = index + 1;
                    index += 4;
                    List following = CycleUtils.slice(from, index + 1, mucusRanks);
                    ArrayList knownFollowing = new ArrayList<>();
                    Iterator followingIterator = following.iterator();
                    while (followingIterator.hasNext()) {
                        Object followingRank = followingIterator.next();
                        if (((Number) followingRank).intValue() >= 0) {
                            knownFollowing.add(followingRank);
                        }
                    }
                    List nextThree = ListUtils.take(knownFollowing, 3);
                    // A day at the best rank so far is a peak when none of the next three logged
                    // ranks reaches it. Otherwise it is passed over, and the limit may move later
                    // by 1 to 3 days: the position of the strongest of the next three ranks,
                    // applied when the candidate lies that close to the limit. Example: rank 6 on
                    // day 12 followed by 2, 1, 0 makes day 12 the peak.
                    if (rank >= bestRank) {
                        if (!nextThree.isEmpty()) {
                            Comparable maxFollowing = ListUtils.maxOrNull(nextThree);
                            if (rank <= ((Number) maxFollowing).intValue()) {
                                if (!following.isEmpty()) {
                                    List firstThree = ListUtils.take(following, 3);
                                    Comparable maxFirstThree = ListUtils.maxOrNull(ListUtils.take(following, 3));
                                    long offset = firstThree.indexOf(maxFirstThree) + 1;
                                    LocalDate shiftedLimit = limit.minusDays(offset);
                                    if (day.date.compareTo(shiftedLimit) >= 0) {
                                        limit = limit.plusDays(offset);
                                    }
                                }
                                continue;
                            }
                        }
                        // The peak is marked unconfirmed when fewer than three logged observations
                        // follow it.
                        peakUnconfirmed = nextThree.size() < 3;
                        mucusPeak = day;
                    }
                }
                // Only a confirmed peak in refine mode numbers the peak day and the next three
                // days 1 to 4, indexed by cycle day. Example: a peak on day 12 numbers days 12 to
                // 15.
                if (mucusPeak != null && !peakUnconfirmed && refine) {
                    Integer peakCycleDay = mucusPeak.dayInCycle;
                    int from = peakCycleDay.intValue() - 1;
                    Integer lastCycleDay = mucusPeak.dayInCycle;
                    Iterator afterPeak = CycleUtils.slice(from, lastCycleDay.intValue() + 3, cycle).iterator();
                    int counter = 0;
                    while (afterPeak.hasNext()) {
                        counter++;
                        ((AlgoDay) afterPeak.next()).mucusDayNumber = counter;
                    }
                }
                Boolean unconfirmed = peakUnconfirmed;
                mucusResult = new Tuple2(mucusPeak, unconfirmed);
            } else {
                Boolean unconfirmed = Boolean.FALSE;
                mucusResult = new Tuple2(null, unconfirmed);
            }
            AlgoDay mucusPeakDay = (AlgoDay) mucusResult.first;
            boolean mucusUnconfirmed = (Boolean) mucusResult.second;
            ArrayList openings = new ArrayList<>(CollectionUtils.sizeOrDefault(cycle));
            Iterator openingIterator = cycle.iterator();
            while (openingIterator.hasNext()) {
                openings.add(((AlgoDay) openingIterator.next()).cervicalOpening);
            }
            ArrayList tightnesses = new ArrayList<>(CollectionUtils.sizeOrDefault(cycle));
            Iterator tightnessIterator = cycle.iterator();
            while (tightnessIterator.hasNext()) {
                tightnesses.add(((AlgoDay) tightnessIterator.next()).cervicalTightness);
            }
            // One (opening, tightness) pair per day. closedAndHard is the three-day pattern that
            // counts as closed again.
            ArrayList cervixStates = ListUtils.zip(openings, tightnesses);
            ArrayList closedAndHard = new ArrayList<>(3);
            for (int i = 0; i < 3; i++) {
                CervicalOpening opening = CervicalOpening.CLOSED;
                CervicalTightness tightness = CervicalTightness.HARD;
                closedAndHard.add(new Tuple2(opening, tightness));
            }
            // The cervix window runs from two days before the confirming day (or today, without
            // one) to four days after it, since windowEnd is windowStart plus six days.
            LocalDate referenceDate;
            if (confirmedDay == null || (referenceDate = confirmedDay.date) == null) {
                referenceDate = Clock.now().toLocalDate();
            }
            long span = 3;
            LocalDate windowStart = referenceDate.minusDays(span - 1L);
            LocalDate windowEnd = windowStart.plusDays(span + span);
            Iterator cervixCandidates = indexedCandidateDays(user, cycle, true).iterator();
            CervicalPosition lastPosition = null;
            AlgoDay cervixClosedDay = null;
            AlgoDay cervixChangeDay = null;
            AlgoDay lastOpenDay = null;
            boolean cervixConfirmed;
            // A candidate after windowEnd ends the scan with cervixConfirmed false. The only exit
            // with true is the window-end rule below.
            while (true) {
                if (cervixCandidates.hasNext()) {
                    Tuple2 candidate = (Tuple2) cervixCandidates.next();
                    int index = ((Number) candidate.first).intValue();
                    AlgoDay day = (AlgoDay) candidate.second;
                    if (day.date.compareTo(windowEnd) <= 0) {
                        // A day is open unless both its opening and its tightness are missing,
                        // closed or hard. cervixChangeDay becomes the first open day, or the first
                        // change in logged position if that comes earlier.
                        boolean open;
                        if (Factories.listOf(new CervicalOpening[]{null, CervicalOpening.CLOSED}).contains(day.cervicalOpening)
                                && Factories.listOf(new CervicalTightness[]{null, CervicalTightness.HARD})
                                        .contains(day.cervicalTightness)) {
                            open = false;
                        } else {
                            open = true;
                        }
                        if (cervixChangeDay == null && open) {
                            cervixChangeDay = day;
                        }
                        if (cervixChangeDay == null) {
                            CervicalPosition position = day.cervicalPosition;
                            if (position != null) {
                                if (lastPosition != null && position != lastPosition) {
                                    cervixChangeDay = day;
                                }
                                lastPosition = position;
                            }
                        }
                        // After an opening, the cervix counts as closed once the last three logged
                        // states are all closed and hard. These are read from the day after the
                        // opening, going back at most five positions before this one. The check is
                        // skipped while the recorded closing already follows the last opening.
                        if (lastOpenDay != null) {
                            check: {
                                if (cervixClosedDay != null) {
                                    Integer openCycleDay = lastOpenDay.dayInCycle;
                                    int openDay = openCycleDay;
                                    Integer closedCycleDay = cervixClosedDay.dayInCycle;
                                    if (openDay <= closedCycleDay.intValue()) {
                                        break check;
                                    }
                                }
                                int from = index - 2 - 3;
                                Integer openCycleDay = lastOpenDay.dayInCycle;
                                Iterable recentStates = CycleUtils.slice(Math.max(from, openCycleDay.intValue()),
                                        index + 1, cervixStates);
                                ArrayList observedStates = new ArrayList<>();
                                for (Object item : recentStates) {
                                    Tuple2 state = (Tuple2) item;
                                    if (state.first != null || state.second != null) {
                                        observedStates.add(item);
                                    }
                                }
                                List lastObserved = ListUtils.takeLast(3, observedStates);
                                if (Equality.areEqual(lastObserved, closedAndHard)) {
                                    cervixClosedDay = day;
                                } else if (Equality.areEqual(day.date, windowEnd)) {
                                    LocalDate openDate = lastOpenDay.date;
                                    if (windowStart.compareTo(openDate) <= 0
                                            && (openDate.compareTo(referenceDate.plusDays(1L)) <= 0
                                                    && Equality.areEqual(lastObserved,
                                                            ListUtils.take(closedAndHard, lastObserved.size())))) {
                                        // Walks back from the window-end day to the day after the
                                        // opening. The latest closed-and-hard day places the
                                        // closing at least three days after the opening; with
                                        // none, it lands on the third day after the opening.
                                        // Example: opening on day 14 and closed-and-hard on day 16
                                        // give an offset of 1, so the closing is day 17.
                                        Integer fromCycleDay = lastOpenDay.dayInCycle;
                                        int fromDay = fromCycleDay;
                                        Integer toCycleDay = day.dayInCycle;
                                        for (AlgoDay later : (List<AlgoDay>) ListUtils.reversed(
                                                CycleUtils.slice(fromDay, toCycleDay, cycle))) {
                                            if (later.cervicalOpening == CervicalOpening.CLOSED) {
                                                CervicalTightness tightness = CervicalTightness.HARD;
                                                if (later.cervicalTightness == tightness) {
                                                    Integer laterCycleDay = later.dayInCycle;
                                                    int laterDay = laterCycleDay;
                                                    Integer openDay = lastOpenDay.dayInCycle;
                                                    int offset = Math.max(3 - (laterDay - openDay.intValue()), 0);
                                                    Integer closedCycleDay = later.dayInCycle;
                                                    cervixClosedDay = (AlgoDay) cycle.get(closedCycleDay.intValue() - 1 + offset);
                                                    break;
                                                }
                                            }
                                            Integer openDay = lastOpenDay.dayInCycle;
                                            cervixClosedDay = (AlgoDay) cycle.get(openDay.intValue() + 2);
                                        }
                                        cervixConfirmed = true;
                                        break;
                                    }
                                }
                            }
                        }
                        // lastOpenDay moves only after the checks, so a day's own opening is
                        // judged against the previous one.
                        if (open) {
                            lastOpenDay = day;
                        }
                        continue;
                    }
                }
                cervixConfirmed = false;
                break;
            }
            // Without a confirmed shift, a closing found by the three-day rule is dropped unless
            // the window-end rule confirmed it.
            if (!cervixConfirmed && confirmedDay == null) {
                cervixClosedDay = null;
            }
            // In refine mode, a closing from the three-day rule is marked backwards from the
            // closing day. Each closed-and-hard day gets 2, days with nothing logged are skipped,
            // and the first other logged day gets 1 before the walk stops.
            if (!cervixConfirmed && cervixClosedDay != null && refine) {
                Integer closedCycleDay = cervixClosedDay.dayInCycle;
                for (AlgoDay day : (List<AlgoDay>) ListUtils.reversed(ListUtils.take(cycle, closedCycleDay))) {
                    CervicalOpening opening = day.cervicalOpening;
                    CervicalOpening closed = CervicalOpening.CLOSED;
                    CervicalTightness tightness = day.cervicalTightness;
                    if (opening == closed && tightness == CervicalTightness.HARD) {
                        Integer state = day.cervixDayNumber;
                        if (state == null || state.intValue() != 2) {
                            day.cervixDayNumber = 2;
                        }
                        continue;
                    }
                    if (opening == null && tightness == null) {
                        continue;
                    }
                    Integer state = day.cervixDayNumber;
                    if (state == null || state.intValue() != 1) {
                        day.cervixDayNumber = 1;
                    }
                    break;
                }
            }
            // Passes the previous call's user copy, so rule-history changes accumulate across
            // cycles.
            updatedUser = predictCycle(updatedUser == null ? user : updatedUser, cycle, shiftDay, predictionLhDay,
                    firstLhDay, confirmedDay, mucusPeakDay, cervixChangeDay, cervixClosedDay, shiftPeakDays,
                    shiftConfirmDays, completedCycles, refine, previousHadShift, hormonalTransition, mucusUnconfirmed,
                    cervixConfirmed, peakLhDay);
            // Read when the next cycle is processed.
            previousHadShift = confirmedDay != null;
            recorded: {
                // For a confirmed shift without an LH prediction day, the first measured,
                // non-cycleStarted day after the shift day is stored together with the confirming
                // day. The two lists therefore grow together, and neither grows when no such day
                // exists.
                if (confirmedDay != null && (shiftDay != null && predictionLhDay == null)) {
                    Integer shiftCycleDay = shiftDay.dayInCycle;
                    Iterator afterShift = ListUtils.drop(cycle, shiftCycleDay).iterator();
                    AlgoDay measuredDay;
                    do {
                        if (!afterShift.hasNext()) {
                            break recorded;
                        }
                        measuredDay = (AlgoDay) afterShift.next();
                    } while (measuredDay.dayProbability == null || measuredDay.cycleStarted);
                    shiftPeakDays.add(measuredDay);
                    shiftConfirmDays.add(confirmedDay);
                }
            }
            // Only cycles whose first day has a cycle day count as completed. The current cycle is
            // added after its own prediction, so it affects only later cycles.
            AlgoDay firstDay = (AlgoDay) ListUtils.firstOrNull(cycle);
            if ((firstDay != null ? firstDay.dayInCycle : null) != null) {
                completedCycles.add(cycle);
            }
            cycleIndex = nextIndex;
        }
        // After all cycles are predicted, periodPredicted is true on the first periodLength days
        // of each numbered cycle and false on the rest.
        for (List cycle : (ArrayList<List>) cycles) {
            if (((AlgoDay) ListUtils.first(cycle)).dayInCycle == null) {
                continue;
            }
            int periodLength = getPeriodLength(user, cycle);
            Iterator dayIterator = cycle.iterator();
            int index = 0;
            while (dayIterator.hasNext()) {
                Object day = dayIterator.next();
                int nextIndex = index + 1;
                ((AlgoDay) day).periodPredicted = index < periodLength;
                index = nextIndex;
            }
        }
        // Only days from begin to end inclusive are returned and cached, although the loaded
        // cycles extend further.
        ArrayList allDays = CollectionUtils.flatten(cycles);
        ArrayList requestedDays = new ArrayList<>();
        for (Object day : allDays) {
            LocalDate date = ((AlgoDay) day).date;
            if (date.compareTo(begin) >= 0 && date.compareTo(end) <= 0) {
                requestedDays.add(day);
            }
        }
        ArrayList records = new ArrayList<>(CollectionUtils.sizeOrDefault(requestedDays));
        for (AlgoDay day : (ArrayList<AlgoDay>) requestedDays) {
            records.add(day.toDay());
        }
        dayCache.putAll(records);
        return requestedDays;
    }

    public final ArrayList getCyclePredictions(Account2 user) {
        ChildDayQueries dayQueries = ((TrackingQueries) database).dayQueries;
        CareEntryFactory mapper = CareEntryFactory.ENTRY_BUILDER_B;
        // Consecutive start days bound closed cycles, each ending the day before the next start.
        Iterable starts = new CycleRangesQuery(dayQueries, new CycleRecordMapper(mapper, dayQueries, 4)).executeAsList();
        ArrayList startDates = new ArrayList<>(CollectionUtils.sizeOrDefault(starts));
        for (CycleDay start : (Iterable<CycleDay>) starts) {
            startDates.add(start.date);
        }
        ArrayList consecutiveStarts = ListUtils.zip(startDates, ListUtils.drop(startDates, 1));
        ArrayList ranges = new ArrayList<>(CollectionUtils.sizeOrDefault(consecutiveStarts));
        for (Tuple2 pair : (ArrayList<Tuple2>) consecutiveStarts) {
            LocalDate start = (LocalDate) pair.first;
            LocalDate end = ((LocalDate) pair.second).minusDays(1L);
            ranges.add(new Tuple2(start, end));
        }
        // The last start opens a range that ends at the later of today and lastStart + cycleLength
        // - 1. With 28 days it ends 27 days after the start, unless today is later. With no
        // starts, the list is empty.
        if (!startDates.isEmpty()) {
            int cycleLength = getCycleLength(user);
            LocalDate lastStart = (LocalDate) ListUtils.last(startDates);
            Comparable today = Clock.now().toLocalDate();
            Comparable expectedEnd = lastStart.plusDays(cycleLength - 1L);
            Comparable currentEnd = today.compareTo(expectedEnd) < 0 ? expectedEnd : today;
            return ListUtils.plus(ranges, new Tuple2(lastStart, currentEnd));
        }
        return ranges;
    }

    public final CycleDay getLastCycleRdd(LocalDate date) {
        ChildDayQueries dayQueries = ((TrackingQueries) database).dayQueries;
        CareEntryFactory mapper = CareEntryFactory.ENTRY_BUILDER_C;
        // Returns the cycle start LastCycleStartQuery finds for the date, or null. getPredictions
        // calls it twice to step back over two starts.
        return (CycleDay) new LastCycleStartQuery(dayQueries, date, new CycleRecordMapper(mapper, dayQueries, 5))
                .executeAsOneOrNull();
    }

    public final List getCycleRecords(Account2 user, LocalDate begin, LocalDate end, boolean extrapolate) {
        LocalDate today = Clock.now().toLocalDate();
        // The length is computed before any loading, so a stored length under 16 aborts with
        // IllegalArgumentException.
        int cycleLength = getCycleLength(user);
        TrackingQueries queries = (TrackingQueries) database;
        ChildDayQueries dayQueries = queries.dayQueries;
        CareEntryFactory startsMapper = CareEntryFactory.ENTRY_BUILDER_B;
        Iterable starts = new CycleRangesQuery(dayQueries, new CycleRecordMapper(startsMapper, dayQueries, 4)).executeAsList();
        ArrayList startDates = new ArrayList<>(CollectionUtils.sizeOrDefault(starts));
        for (CycleDay start : (Iterable<CycleDay>) starts) {
            startDates.add(start.date);
        }
        ChildDayQueries rangeQueries = queries.dayQueries;
        CareEntryFactory rangeMapper = CareEntryFactory.ENTRY_BUILDER_D;
        // Stored days for the range become AlgoDays keyed by date. A later record with the same
        // date replaces an earlier one in the map.
        Iterable records = new LoadCycleDaysQuery(rangeQueries, begin, end, new CycleRecordMapper(rangeMapper, rangeQueries, 6))
                .executeAsList();
        ArrayList days = new ArrayList<>(CollectionUtils.sizeOrDefault(records));
        for (CycleDay record : (Iterable<CycleDay>) records) {
            days.add(new AlgoDay(record));
        }
        int capacity = MapHelpers.mapCapacity(CollectionUtils.sizeOrDefault(days));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map byDate = new LinkedHashMap<>(initialCapacity);
        for (Object day : days) {
            byDate.put(((AlgoDay) day).date, day);
        }
        LinkedHashMap daysByDate = MapUtils.toMutableMap(byDate);
        // Every date from begin to end inclusive gets an entry; missing days are created with
        // CycleFactory.newDay. An end before begin skips this loop.
        int dayCount = CycleUtils.getDaysBetween(end, begin);
        if (dayCount >= 0) {
            int offset = 0;
            while (true) {
                LocalDate date = DateFormatUtils.plusDays(begin, offset);
                Object existing = daysByDate.get(date);
                if (existing == null) {
                    existing = new AlgoDay(CycleFactory.newDay(date, null, -2));
                    daysByDate.put(date, existing);
                }
                AlgoDay day = (AlgoDay) existing;
                // Finds the latest start on or before the date by scanning backwards. The scan
                // relies on startDates being in ascending order.
                ListIterator backwards = startDates.listIterator(startDates.size());
                Object previousCandidate;
                do {
                    if (!backwards.hasPrevious()) {
                        previousCandidate = null;
                        break;
                    }
                    previousCandidate = backwards.previous();
                } while (((LocalDate) previousCandidate).compareTo(date) > 0);
                LocalDate cycleStart = (LocalDate) previousCandidate;
                LocalDate lastPeriodStart = user.lastPeriodBegin;
                Boolean onboarding = user.lastPeriodKnown;
                // When no recorded start exists yet, a known last period begin on or before the
                // date serves as the cycle start.
                if (cycleStart == null && Equality.areEqual(onboarding, Boolean.TRUE) && lastPeriodStart != null
                        && lastPeriodStart.compareTo(date) <= 0) {
                    cycleStart = lastPeriodStart;
                }
                // Future days repeat the cycle length from the last known start.
                if (extrapolate && date.compareTo(today) > 0 && cycleStart != null
                        && CycleUtils.getDaysBetween(date, cycleStart) >= cycleLength) {
                    // Example with a 28-day length: a future date 30 days after the last start
                    // gets a start 30 % 28 = 2 days earlier, so its cycle day is 3.
                    cycleStart = DateFormatUtils.minusDays(date, CycleUtils.getDaysBetween(date, cycleStart) % cycleLength);
                }
                // The start itself is cycle day 1; days before any known start get null.
                day.dayInCycle = cycleStart != null ? Integer.valueOf(CycleUtils.getDaysBetween(date, cycleStart) + 1) : null;
                // The next start is the first one after the date, or else cycleStart +
                // cycleLength. With no start at all, extrapolate on and a known last period begin
                // after the date, that begin is used.
                Iterator forwards = startDates.iterator();
                Object nextCandidate;
                do {
                    if (!forwards.hasNext()) {
                        nextCandidate = null;
                        break;
                    }
                    nextCandidate = forwards.next();
                } while (((LocalDate) nextCandidate).compareTo(date) <= 0);
                LocalDate nextStart = (LocalDate) nextCandidate;
                if (nextStart == null && cycleStart != null) {
                    nextStart = DateFormatUtils.plusDays(cycleStart, cycleLength);
                } else if (extrapolate && nextStart == null && Equality.areEqual(onboarding, Boolean.TRUE)
                        && lastPeriodStart != null && lastPeriodStart.compareTo(date) > 0) {
                    nextStart = date.plusDays(CycleUtils.getDaysBetween(lastPeriodStart, date));
                }
                // Days until the next start, floored at 0, or null when no next start was found.
                day.daysUntilNextCyclePredicted = nextStart != null
                        ? Integer.valueOf(Math.max(0, CycleUtils.getDaysBetween(nextStart, date)))
                        : null;
                // The loop stops after handling offset == dayCount, so end itself is included.
                if (offset == dayCount) {
                    break;
                }
                offset++;
            }
        }
        // Query records outside [begin, end] are filtered out, and the rest are sorted with the
        // ArticleSortKey(8) comparator.
        Iterable allDays = daysByDate.values();
        ArrayList requestedDays = new ArrayList<>();
        for (Object day : allDays) {
            LocalDate date = ((AlgoDay) day).date;
            if (date.compareTo(begin) >= 0 && date.compareTo(end) <= 0) {
                requestedDays.add(day);
            }
        }
        return ListUtils.sortedWith(requestedDays, new ArticleSortKey(8));
    }

    public final io.reactivex.Observable observeDays() {
        p0_2 handler = p0_2.m0;
        ConsumerAdapter adapter = new ConsumerAdapter(2, handler);
        // Every value pushed into subscriptions, including the ResetSignal from reloadCache,
        // passes through the ConsumerAdapter built from p0_2.m0.
        return subscriptions.doOnNext(adapter);
    }

    // Stores a weighted average of the recent cycle lengths for the user.
    public final void updateCycleLength(Account2 user) {
        LocalDatabase db = database;
        ChildDayQueries dayQueries = ((TrackingQueries) db).dayQueries;
        CareEntryFactory mapper = CareEntryFactory.ENTRY_BUILDER_G;
        // Each consecutive pair of returned starts gives one length: getDaysBetween from the first
        // date to the second, capped at 57. A pair whose second start begins a pregnancy counts as
        // 57.
        Collection starts = new StartsCycleQuery(dayQueries, 10L, new CycleRecordMapper(mapper, dayQueries, 9))
                .executeAsList();
        boolean empty = starts.isEmpty();
        Iterable lengths;
        if (!empty) {
            ArrayList consecutiveStarts = ListUtils.zip(starts, ListUtils.drop(starts, 1));
            ArrayList cycleLengths = new ArrayList<>(CollectionUtils.sizeOrDefault(consecutiveStarts));
            lengths = cycleLengths;
            for (Tuple2 pair : (ArrayList<Tuple2>) consecutiveStarts) {
                CycleDay current = (CycleDay) pair.first;
                CycleDay previous = (CycleDay) pair.second;
                cycleLengths.add(Integer.valueOf(previous.startsPregnancy ? 57
                        : Math.min(CycleUtils.getDaysBetween(current.date, previous.date), 57)));
            }
        } else {
            lengths = EmptyLists.INSTANCE;
        }
        // Lengths of 57, whether capped or pregnancy-marked, are dropped before averaging.
        ArrayList validLengths = new ArrayList<>();
        for (Object length : lengths) {
            if (((Number) length).intValue() < 57) {
                validLengths.add(length);
            }
        }
        // Weights 3.0, 2.0 and 1.0 are matched to the valid lengths in order, and the weighted
        // average is truncated to an int.
        List usedWeights = ListUtils.take(weights, validLengths.size());
        Integer averageLength;
        if (!validLengths.isEmpty()) {
            averageLength = (int) CycleUtils.weightedAverage(validLengths, usedWeights);
        } else {
            averageLength = null;
        }
        // With no valid lengths, null is stored. A result under 16 throws before anything is
        // written.
        if (averageLength != null && averageLength.intValue() < 16) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The average is written in a database transaction through OvulationTestLambda, together
        // with the user.
        TaskRunner.transaction(db, new OvulationTestLambda(this, averageLength, user, 2));
    }

    // Assigns fertility levels to the days of one cycle and returns the possibly updated user.
    public final Account2 predictCycle(Account2 user, List cycle, AlgoDay shiftDay, AlgoDay predictionLhDay,
            AlgoDay firstLhDay, AlgoDay confirmedDay, AlgoDay mucusPeakDay, AlgoDay cervixChangeDay,
            AlgoDay cervixClosedDay, ArrayList shiftPeakDays, ArrayList shiftConfirmDays, ArrayList completedCycles,
            boolean refine, boolean previousHadShift, boolean hormonalTransition, boolean mucusUnconfirmed,
            boolean cervixConfirmed, AlgoDay peakLhDay) {
        // The default infertile-day count is 0 when refining right after a cycle without a
        // confirmed shift, otherwise 5.
        int defaultInfertileDays;
        if (refine && !previousHadShift) {
            defaultInfertileDays = 0;
        } else {
            defaultInfertileDays = 5;
        }
        // Each length is the list size of one of the last 12 completed cycles, that is, its number
        // of loaded days.
        Iterable recentCycles = ListUtils.takeLast(12, completedCycles);
        ArrayList cycleLengths = new ArrayList<>(CollectionUtils.sizeOrDefault(recentCycles));
        for (List recentCycle : (Iterable<List>) recentCycles) {
            cycleLengths.add(Integer.valueOf(recentCycle.size()));
        }
        boolean enoughCycles;
        // The shortest and longest lengths are used only with 12 completed cycles, or outside
        // refine mode with at least one; otherwise both are 0.
        if (completedCycles.size() < 12 && (refine || completedCycles.size() < 1)) {
            enoughCycles = false;
        } else {
            enoughCycles = true;
        }
        Integer shortest = (Integer) ListUtils.minOrNull(cycleLengths);
        int shortestLength;
        if (shortest != null && enoughCycles) {
            shortestLength = shortest;
        } else {
            shortestLength = 0;
        }
        Integer longest = (Integer) ListUtils.maxOrNull(cycleLengths);
        int longestLength;
        if (longest != null && enoughCycles) {
            longestLength = longest;
        } else {
            longestLength = 0;
        }
        shortestLength -= 20;
        int infertileFromShortest = Math.max(shortestLength, 0);
        // Example, outside refine mode: a shortest cycle of 24 gives 24 - 20 = 4, which is below
        // the default 5 and is used. A shortest of 27 gives 7, which is used only once 12 cycles
        // are complete.
        int infertileDays = completedCycles.size() >= 12 && infertileFromShortest > defaultInfertileDays
                || !refine && !completedCycles.isEmpty() && infertileFromShortest < defaultInfertileDays
                        ? infertileFromShortest
                        : defaultInfertileDays;
        // The holder lets the PredictorLambda transactions read the latest user copy. The first
        // copy is made before any rule change.
        ValueHolder result = new ValueHolder();
        result.value = Account2.copy(user, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, -1, 7);
        // Earlier shifts with a positive cycle day are kept, and the earliest of the last 12 sets
        // the shift-based limit. 1000 is appended so the minimum is 1000 when there are none.
        ArrayList positiveShiftDays = new ArrayList<>();
        for (Object item : shiftPeakDays) {
            Number cycleDay = ((AlgoDay) item).dayInCycle;
            Boolean positive;
            if (cycleDay != null) {
                positive = cycleDay.intValue() > 0;
            } else {
                positive = null;
            }
            if (positive == null) {
                positive = Boolean.FALSE;
            }
            if (positive) {
                positiveShiftDays.add(item);
            }
        }
        ArrayList shiftCycleDays = new ArrayList<>();
        for (AlgoDay day : (ArrayList<AlgoDay>) positiveShiftDays) {
            Integer cycleDay = day.dayInCycle;
            if (cycleDay != null) {
                shiftCycleDays.add(cycleDay);
            }
        }
        Integer earliestShift = (Integer) ListUtils.minOrNull(ListUtils.plus(ListUtils.takeLast(12, shiftCycleDays), 1000));
        Map emptyRules = EmptyMaps.INSTANCE;
        Map history = user.minusEightRuleHistory;
        Map rules = history == null ? emptyRules : history;
        // LocalDate.MIN holds the place until a rule applies.
        LocalDate ruleDate = LocalDate.MIN;
        int ruleValue = -1;
        // Picks the smallest rule value among history entries dated on or before this cycle's
        // first day; ruleValue stays -1 when none applies. Example: two prior entries with values
        // 7 and 5 give 5.
        for (Map.Entry entry : (Set<Map.Entry>) rules.entrySet()) {
            LocalDate key = (LocalDate) entry.getKey();
            int value = ((Number) entry.getValue()).intValue();
            AlgoDay firstDay = (AlgoDay) ListUtils.firstOrNull(cycle);
            LocalDate firstDate;
            if (firstDay != null) {
                firstDate = firstDay.date;
            } else {
                firstDate = null;
            }
            if (firstDate != null && firstDate.compareTo(key) >= 0 && (value < ruleValue || ruleValue < 0)) {
                ruleValue = value;
                ruleDate = key;
            }
        }
        Logger logger = Logging.tree;
        logger.tag("OvyAlgorithm");
        String message = "Rule History: " + history;
        logger.debug(message);
        // An applying rule replaces the infertile-day count derived above.
        if (ruleValue >= 0) {
            infertileDays = ruleValue;
        }
        LocalDatabase db = database;
        int infertileLimit;
        if (earliestShift != null) {
            // The shift-based limit is the earliest shift minus 8, floored at 0. It is used with
            // 12 recorded shifts, an earliest shift within IntSpan(2, 12), or a positive rule.
            // Example: an earliest shift on day 15 gives 7.
            if ((shiftPeakDays.size() >= 12 || new IntSpan(2, 12).contains(earliestShift) || ruleValue > 0)
                    && earliestShift.intValue() < 1000) {
                infertileLimit = Math.max(earliestShift.intValue() - 8, 0);
                AlgoDay firstDay = (AlgoDay) ListUtils.firstOrNull(cycle);
                LocalDate firstDate;
                if (firstDay != null) {
                    firstDate = firstDay.date;
                } else {
                    firstDate = null;
                }
                if (firstDate != null) {
                    // With a rule in force and a limit at least as large, the rule's count is
                    // used. The exception is when the two are equal and the cycle starts before
                    // the rule's date: then the rule entry is moved to this cycle's first date and
                    // saved.
                    if (infertileLimit >= ruleValue && ruleValue >= 0) {
                        if (infertileLimit != ruleValue || firstDate.compareTo(ruleDate) >= 0) {
                            infertileLimit = infertileDays;
                        } else {
                            Account2 current = (Account2) result.value;
                            Map currentRules = current.minusEightRuleHistory;
                            Map remainingRules = MapUtils.toMutableMap(currentRules == null ? emptyRules : currentRules);
                            remainingRules.remove(ruleDate);
                            int size = remainingRules.size();
                            Map baseRules = emptyRules;
                            if (size != 0) {
                                if (size != 1) {
                                    baseRules = remainingRules;
                                } else {
                                    baseRules = MapHelpers.toSingletonMap(remainingRules);
                                }
                            }
                            Integer limitValue = infertileLimit;
                            result.value = Account2.copy(current, false, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, MapUtils.plus(baseRules, new Tuple2(firstDate, limitValue)),
                                    null, null, null, null, null, null, -268435457, 7);
                            TaskRunner.transaction(db, new PredictorLambda(this, result, user, 2));
                        }
                    } else {
                        // With no applying rule, or a limit below it, the shift-based limit stays.
                        // It is added to the history under this cycle's first date and saved in a
                        // transaction.
                        Account2 current = (Account2) result.value;
                        Map currentRules = current.minusEightRuleHistory;
                        Map baseRules = currentRules != null ? currentRules : emptyRules;
                        Integer limitValue = infertileLimit;
                        result.value = Account2.copy(current, false, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, MapUtils.plus(baseRules, new Tuple2(firstDate, limitValue)), null, null,
                                null, null, null, null, -268435457, 7);
                        TaskRunner.transaction(db, new PredictorLambda(this, result, user, 1));
                    }
                } else {
                    infertileLimit = infertileDays;
                }
            } else {
                infertileLimit = infertileDays;
            }
        } else {
            infertileLimit = infertileDays;
        }
        adjusted: {
            // After a TRUE-to-FALSE flag change, a cycle whose first day bleeds gets a fixed limit
            // of 5 and skips the adjustment below.
            if (hormonalTransition) {
                List bleedings = Factories.listOf(new Bleeding[]{Bleeding.LIGHT, Bleeding.MEDIUM, Bleeding.HEAVY});
                AlgoDay firstDay = (AlgoDay) ListUtils.firstOrNull(cycle);
                if (ListUtils.contains(bleedings, firstDay != null ? firstDay.bleeding : null)) {
                    infertileLimit = 5;
                    break adjusted;
                }
            }
            // When the previous cycle had no confirmed shift, refine mode drops the limit to 0;
            // otherwise it is reduced by 2, not below 0.
            if (!previousHadShift) {
                if (refine) {
                    infertileLimit = 0;
                } else {
                    infertileLimit -= 2;
                    infertileLimit = Math.max(infertileLimit, 0);
                }
            }
        }
        // Scans for the first fertile sign: a wet, watery or slippery feeling; mucus at rank F or
        // above, with missing mucus counted as T; or a day on or after the cervix change or the
        // first positive LH test. Days without a cycle day are skipped.
        CervicalMucus fertileMucus = CervicalMucus.F;
        List ranking = mucusRanking;
        int fertileRank = ranking.indexOf(fertileMucus);
        Iterator dayIterator = cycle.iterator();
        Integer firstFertileSign;
        while (true) {
            if (!dayIterator.hasNext()) {
                firstFertileSign = null;
                break;
            }
            AlgoDay day = (AlgoDay) dayIterator.next();
            if (day.dayInCycle != null) {
                List feelings = day.mucusEntries;
                if (feelings == null) {
                    feelings = EmptyLists.INSTANCE;
                }
                boolean wet = false;
                for (Object item : feelings) {
                    CervicalVaginalFeeling feeling = (CervicalVaginalFeeling) item;
                    if (feeling == CervicalVaginalFeeling.WET || feeling == CervicalVaginalFeeling.WATERY
                            || feeling == CervicalVaginalFeeling.SLIPPERY) {
                        wet = true;
                        break;
                    }
                }
                Integer cycleDay;
                if (wet) {
                    cycleDay = day.dayInCycle;
                    firstFertileSign = cycleDay.intValue() - 1;
                    break;
                }
                CervicalMucus mucus = day.cervicalMucus;
                if (mucus == null) {
                    mucus = CervicalMucus.T;
                }
                if (ranking.indexOf(mucus) >= fertileRank) {
                    cycleDay = day.dayInCycle;
                    firstFertileSign = cycleDay.intValue() - 1;
                    break;
                }
                LocalDate date = day.date;
                if (cervixChangeDay != null && cervixChangeDay.date.compareTo(date) <= 0
                        || (firstLhDay != null ? firstLhDay.date : null) != null && firstLhDay.date.compareTo(date) <= 0) {
                    cycleDay = day.dayInCycle;
                    firstFertileSign = cycleDay.intValue() - 1;
                    break;
                }
            }
        }
        // The limit can only move earlier. Example: F mucus on cycle day 9 gives 8, which replaces
        // a limit of 10.
        if (firstFertileSign != null && firstFertileSign.intValue() < infertileLimit) {
            infertileLimit = firstFertileSign;
        }
        Integer mucusEnd;
        // Outside refine mode, the mucus end needs a peak no more than four days before the shift
        // day. It lies one day past the later of peak + 3 and the confirming day. Example: peak 14
        // and confirming day 17 give 18.
        if (mucusPeakDay != null && shiftDay != null && confirmedDay != null
                && (refine || ChronoUnit.DAYS.between(shiftDay.date, mucusPeakDay.date) >= -4)) {
            Integer mucusCycleDay = mucusPeakDay.dayInCycle;
            int afterMucus = mucusCycleDay.intValue() + 3;
            Integer confirmedCycleDay = confirmedDay.dayInCycle;
            mucusEnd = Math.max(afterMucus, confirmedCycleDay.intValue()) + 1;
        } else {
            mucusEnd = null;
        }
        Integer cervixEnd;
        // The cervix end works the same way, using the closing day itself and checking it against
        // the confirming day. Example: closing 18 and confirming 17 give 19.
        if (cervixClosedDay != null && shiftDay != null && confirmedDay != null
                && (refine || ChronoUnit.DAYS.between(confirmedDay.date, cervixClosedDay.date) >= -4)) {
            Integer closedCycleDay = cervixClosedDay.dayInCycle;
            int closedDay = closedCycleDay;
            Integer confirmedCycleDay = confirmedDay.dayInCycle;
            cervixEnd = Math.max(closedDay, confirmedCycleDay.intValue()) + 1;
        } else {
            cervixEnd = null;
        }
        Integer lhEnd;
        // The LH end exists only in refine mode: one day past the later of peak + 2 and the
        // confirming day.
        if (peakLhDay != null && confirmedDay != null && refine) {
            Number peakCycleDay = peakLhDay.dayInCycle;
            Number confirmedCycleDay = confirmedDay.dayInCycle;
            if (peakCycleDay != null && confirmedCycleDay != null) {
                int confirmedValue = confirmedCycleDay.intValue();
                lhEnd = Math.max(peakCycleDay.intValue() + 2, confirmedValue) + 1;
            } else {
                lhEnd = null;
            }
        } else {
            lhEnd = null;
        }
        Integer fertileEnd;
        // Outside refine mode the largest available end wins, with missing ends counted as 0.
        // Refine mode takes the smallest usable end, skipping an unconfirmed mucus end and a
        // cervix end confirmed by the window-end rule. If none is usable it gets
        // Integer.MAX_VALUE, so every day after the limit stays fertile.
        if (!refine && (mucusEnd != null || cervixEnd != null)) {
            fertileEnd = Math.max(mucusEnd != null ? mucusEnd.intValue() : 0,
                    Math.max(cervixEnd != null ? cervixEnd.intValue() : 0, lhEnd != null ? lhEnd.intValue() : 0));
        } else if (refine) {
            fertileEnd = Math.min(!mucusUnconfirmed && mucusEnd != null ? mucusEnd.intValue() : Integer.MAX_VALUE,
                    Math.min(!cervixConfirmed && cervixEnd != null ? cervixEnd.intValue() : Integer.MAX_VALUE,
                    lhEnd != null ? lhEnd.intValue() : Integer.MAX_VALUE));
        } else {
            fertileEnd = null;
        }
        // Outside refine mode, a confirmed shift resets the limit to the shift day minus 7,
        // replacing the values above. Example: shift day 15 gives 8.
        if (!refine && confirmedDay != null) {
            Integer shiftCycleDay = shiftDay.dayInCycle;
            infertileLimit = shiftCycleDay.intValue() - 2 - 5;
        }
        // When no end exists, or there is neither a confirmed mucus end nor a cervix end without
        // the cervixConfirmed flag, the end becomes at least the confirming day + 3.
        if (!refine && (fertileEnd == null || !(mucusEnd != null && !mucusUnconfirmed)
                && !(cervixEnd != null && !cervixConfirmed)) && confirmedDay != null) {
            int currentEnd = fertileEnd != null ? fertileEnd.intValue() : 0;
            Integer confirmedCycleDay = confirmedDay.dayInCycle;
            fertileEnd = Math.max(currentEnd, confirmedCycleDay.intValue() + 2 + 1);
        }
        // With no end outside refine mode, history decides. Once 12 confirming days are recorded,
        // the latest of the last 12 plus 3 is used; once 12 cycles are complete, the end is at
        // least the longest cycle minus 9. Example: a longest cycle of 32 gives 23.
        if (!refine && fertileEnd == null && !cycle.isEmpty()) {
            ArrayList confirmCycleDays = new ArrayList<>();
            for (AlgoDay day : (ArrayList<AlgoDay>) shiftConfirmDays) {
                Integer cycleDay = day.dayInCycle;
                if (cycleDay != null) {
                    confirmCycleDays.add(cycleDay);
                }
            }
            Comparable latestConfirm = ListUtils.maxOrNull(ListUtils.plus(ListUtils.takeLast(12, confirmCycleDays), 0));
            int latestConfirmDay = ((Number) latestConfirm).intValue();
            if (latestConfirmDay > 0 && shiftConfirmDays.size() >= 12) {
                fertileEnd = latestConfirmDay + 2 + 1;
            }
            if (longestLength > 0 && completedCycles.size() >= 12) {
                fertileEnd = Math.max(longestLength - 9, fertileEnd != null ? fertileEnd.intValue() : 0);
            }
        }
        // The limit becomes the LH day minus 5 and the end the LH day plus 4, replacing everything
        // computed above. Example: LH on day 13 gives limit 8 and end 17. ovulationDetected
        // mirrors ovulationPredicted.
        if (predictionLhDay != null) {
            for (AlgoDay day : (List<AlgoDay>) cycle) {
                // Ovulation is expected two days after the positive LH test.
                Boolean ovulation = Equality.areEqual(day.date, predictionLhDay.date.plusDays(2L));
                day.ovulationPredicted = ovulation;
                day.ovulationDetected = ovulation;
                if (Equality.areEqual(ovulation, Boolean.TRUE)) {
                    day.ovulationProbability = 1.0;
                }
                Integer lhCycleDay = predictionLhDay.dayInCycle;
                infertileLimit = lhCycleDay.intValue() - 5;
                Integer endCycleDay = predictionLhDay.dayInCycle;
                fertileEnd = endCycleDay.intValue() + 4;
            }
        } else {
            boolean hasShift;
            if (shiftDay != null && confirmedDay != null) {
                hasShift = true;
            } else {
                hasShift = false;
            }
            // With a confirmed shift, probability 1.0 goes on days from the day before the shift
            // day to the day before the confirming day. The run stops after the first day marked
            // -2. Example: shift 15 and confirming day 18 cover days 14 to 17.
            if (hasShift) {
                Integer shiftCycleDay = shiftDay.dayInCycle;
                int from = shiftCycleDay.intValue() - 2;
                Integer confirmedCycleDay = confirmedDay.dayInCycle;
                for (AlgoDay day : (List<AlgoDay>) CycleUtils.slice(from, confirmedCycleDay.intValue() - 1, cycle)) {
                    day.ovulationProbability = 1.0;
                    Integer marker = day.temperatureDayNumber;
                    if (marker == null || marker.intValue() != -2) {
                        continue;
                    }
                    break;
                }
            }
            // Only the shift day is predicted as ovulation, and it counts as detected only with a
            // confirming day. A fallback shift day is predicted but not detected.
            for (AlgoDay day : (List<AlgoDay>) cycle) {
                Boolean predicted = day.ovulationPredicted = shiftDay != null && Equality.areEqual(day.date, shiftDay.date);
                day.ovulationDetected = hasShift && Equality.areEqual(predicted, Boolean.TRUE);
            }
        }
        LocalDate today = Clock.now().toLocalDate();
        // Birthdays of this account's child records that fall within the cycle, plus dates of days
        // flagged ovulated, are sorted and drive the low-fertility override below.
        ChildDayQueries eventQueries = ((TrackingQueries) db).lastQuery;
        ChildFactory eventMapper = ChildFactory.INSTANCE;
        ImageSyncMapper rowMapper = new ImageSyncMapper(3, eventMapper, eventQueries);
        long accountId = user.databaseId;
        Iterable events = new ChildByAccountIdQuery(eventQueries, accountId, rowMapper).executeAsList();
        ArrayList eventDates = new ArrayList<>();
        for (ChildRecord event : (Iterable<ChildRecord>) events) {
            LocalDate eventDate = event.birthday;
            if (eventDate != null) {
                eventDates.add(eventDate);
            }
        }
        ArrayList eventDatesInCycle = new ArrayList<>();
        for (Object item : eventDates) {
            LocalDate eventDate = (LocalDate) item;
            if (!cycle.isEmpty() && ((AlgoDay) ListUtils.first(cycle)).date.compareTo(eventDate) <= 0
                    && eventDate.compareTo(((AlgoDay) ListUtils.last(cycle)).date) <= 0) {
                eventDatesInCycle.add(item);
            }
        }
        ArrayList eventDays = new ArrayList<>();
        Iterator eventDayIterator = cycle.iterator();
        while (eventDayIterator.hasNext()) {
            Object item = eventDayIterator.next();
            if (((AlgoDay) item).ovulated) {
                eventDays.add(item);
            }
        }
        ArrayList eventDayDates = new ArrayList<>(CollectionUtils.sizeOrDefault(eventDays));
        for (AlgoDay day : (ArrayList<AlgoDay>) eventDays) {
            eventDayDates.add(day.date);
        }
        List allEventDates = ListUtils.sorted(ListUtils.plusAll(eventDayDates, eventDatesInCycle));
        // Levels per day, in priority order. Future days in refine mode get none. In an ended
        // cycle, days from the earliest event date get LOW for four weeks and HIGH after. Days
        // without a cycle day get HIGH or MEDIUM. The ovulation and limit rules below handle the
        // rest.
        Iterator fertilityIterator = cycle.iterator();
        int index = 0;
        while (fertilityIterator.hasNext()) {
            int nextIndex = index + 1;
            AlgoDay day = (AlgoDay) fertilityIterator.next();
            assigned: {
                if (refine && day.date.compareTo(today) > 0) {
                    day.fertilityPredicted = null;
                } else if (((AlgoDay) ListUtils.first(cycle)).cycleEnded && !allEventDates.isEmpty()
                        && ((LocalDate) ListUtils.first(allEventDates)).compareTo(day.date) <= 0) {
                    LocalDate lowUntil = ((LocalDate) ListUtils.first(allEventDates)).plusWeeks(4L);
                    day.fertilityPredicted = day.date.compareTo(lowUntil) < 0 ? FertilityPredicted.LOW : FertilityPredicted.HIGH;
                } else if (day.dayInCycle == null) {
                    day.fertilityPredicted = refine ? FertilityPredicted.HIGH : FertilityPredicted.MEDIUM;
                } else {
                    // With an LH day, a day gets the top level when it or the next day is detected
                    // ovulation. The cycle's last element is excluded from this look-ahead.
                    if (predictionLhDay != null) {
                        Iterable nearbyDays = CycleUtils.slice(Math.max(index, 0),
                                Math.min(cycle.size() - 1, Math.max(index + 2, 0)), cycle);
                        ArrayList confirmedFlags = new ArrayList<>();
                        for (AlgoDay nearby : (Iterable<AlgoDay>) nearbyDays) {
                            Boolean confirmed = nearby.ovulationDetected;
                            if (confirmed != null) {
                                confirmedFlags.add(confirmed);
                            }
                        }
                        boolean anyConfirmed = false;
                        for (Object flag : confirmedFlags) {
                            if ((Boolean) flag) {
                                anyConfirmed = true;
                                break;
                            }
                        }
                        if (anyConfirmed) {
                            day.fertilityPredicted = refine ? FertilityPredicted.HIGH : FertilityPredicted.VERY_HIGH;
                            break assigned;
                        }
                    }
                    // Otherwise a day is HIGH when a predicted ovulation falls between one day
                    // before and four days after it, or five with an LH day. Without an LH day
                    // this covers the four days before ovulation and the day after; the ovulation
                    // day itself takes the last branch.
                    if (predictionLhDay != null || !Equality.areEqual(day.ovulationPredicted, Boolean.TRUE)) {
                        Iterable nearbyDays = CycleUtils.slice(Math.max(0, index - 1),
                                index + (predictionLhDay != null ? 2 : 1) + 4, cycle);
                        ArrayList predictedFlags = new ArrayList<>();
                        for (AlgoDay nearby : (Iterable<AlgoDay>) nearbyDays) {
                            Boolean predicted = nearby.ovulationPredicted;
                            if (predicted != null) {
                                predictedFlags.add(predicted);
                            }
                        }
                        boolean anyPredicted = false;
                        for (Object flag : predictedFlags) {
                            if ((Boolean) flag) {
                                anyPredicted = true;
                                break;
                            }
                        }
                        if (anyPredicted) {
                            day.fertilityPredicted = FertilityPredicted.HIGH;
                        } else {
                            Integer cycleDay = day.dayInCycle;
                            // Remaining days are fertile when they come after the limit and before
                            // the end. Example, outside refine mode with limit 8 and end 18: day 8
                            // is LOW, days 9 to 17 MEDIUM, day 18 LOW.
                            if (cycleDay.intValue() > infertileLimit) {
                                if (fertileEnd != null) {
                                    Integer currentCycleDay = day.dayInCycle;
                                    if (currentCycleDay.intValue() >= fertileEnd.intValue()) {
                                        day.fertilityPredicted = FertilityPredicted.LOW;
                                    } else {
                                        day.fertilityPredicted = refine ? FertilityPredicted.HIGH : FertilityPredicted.MEDIUM;
                                    }
                                } else {
                                    day.fertilityPredicted = refine ? FertilityPredicted.HIGH : FertilityPredicted.MEDIUM;
                                }
                            } else {
                                day.fertilityPredicted = FertilityPredicted.LOW;
                            }
                        }
                    } else {
                        day.fertilityPredicted = refine ? FertilityPredicted.HIGH : FertilityPredicted.VERY_HIGH;
                    }
                }
            }
            index = nextIndex;
        }
        // Returns the holder's copy, which includes any rule-history entry saved above.
        return (Account2) result.value;
    }

    public final ArrayList loadDays(LocalDate start, LocalDate end) {
        DayCache cache = dayCache;
        ArrayList cachedDays;
        // Copies the cache values while holding the sparse array's lock, then filters and converts
        // outside it, so callers get a snapshot. Days outside the range, as
        // DateFormatUtils.isBetween judges it, are dropped.
        synchronized ((SparseDayArray) cache.days) {
            cachedDays = new ArrayList<>(((SparseDayArray) cache.days).size());
            for (int i = 0; i < ((SparseDayArray) cache.days).size(); i++) {
                cachedDays.add((CycleDay) ((SparseDayArray) cache.days).valueAt(i));
            }
        }
        ArrayList daysInRange = new ArrayList<>();
        for (Object day : cachedDays) {
            if (DateFormatUtils.isBetween(((CycleDay) day).date, start, end)) {
                daysInRange.add(day);
            }
        }
        ArrayList models = new ArrayList<>(CollectionUtils.sizeOrDefault(daysInRange));
        for (CycleDay day : (ArrayList<CycleDay>) daysInRange) {
            models.add(DayConverters.toModel(day));
        }
        return models;
    }

    public final void reloadCache() {
        // Observers receive the ResetSignal before the cache is emptied and refilled.
        ResetSignal signal = ResetSignal.INSTANCE;
        subscriptions.onNext(signal);
        DayCache cache = dayCache;
        synchronized ((SparseDayArray) cache.days) {
            SparseDayArray days = (SparseDayArray) cache.days;
            int count = days.count;
            Object[] values = days.values;
            // Clears the array under the same lock loadDays uses. Every slot is nulled and count
            // reset, so no stale day survives into the reload.
            for (int i = 0; i < count; i++) {
                values[i] = null;
            }
            days.count = 0;
            days.garbage = false;
        }
        ChildDayQueries dayQueries = ((TrackingQueries) database).dayQueries;
        CareEntryFactory mapper = CareEntryFactory.ENTRY_BUILDER_A;
        // Refills the cache with every row of the day table.
        cache.putAll(Factories.createQuery(900245769, new String[]{"day"}, dayQueries.driver, "Day.sq", "all",
                "SELECT *\n  FROM day", new CycleRecordMapper(mapper, dayQueries, 0)).executeAsList());
    }

    public final void onDayChanged(Account2 user, CycleDay changedDay, CycleDay savedDay) {
        // The holder lets the transaction lambda below read the user copy made in the revert
        // branch.
        ValueHolder userHolder = new ValueHolder();
        userHolder.value = user;
        Bleeding.Companion companion = Bleeding.Companion;
        // A bleeding value in WHICH_CHANGES_CYCLE may start a cycle. enoughTimePassed marks the
        // day, and only when it did so is the average cycle length recomputed.
        boolean changesCycle = ListUtils.contains(companion.getWHICH_CHANGES_CYCLE(), changedDay.bleeding);
        LocalDatabase db = database;
        if (changesCycle) {
            if (enoughTimePassed(savedDay, savedDay.startsPregnancy)) {
                updateCycleLength(user);
            }
        } else if (savedDay.startsCycle && companion.getWHICH_REVERTS_CYCLE().contains(changedDay.bleeding)) {
            CycleDay revertedDay = CycleDay.copy(savedDay, false, null, null, null, false, false, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1,
                    1073741823);
            Boolean notCycleStart = Boolean.FALSE;
            CycleDay originalDay;
            // When the first copy's periodPredicted is not FALSE, the day is copied again from
            // savedDay with FALSE passed as well. originalDay keeps the first copy, whose
            // startsPregnancy is used below.
            if (!Equality.areEqual(revertedDay.periodPredicted, notCycleStart)) {
                originalDay = revertedDay;
                revertedDay = CycleDay.copy(savedDay, false, null, null, null, false, false, null, null, null, notCycleStart, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, false, false, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -2049,
                        1073741823);
            } else {
                originalDay = revertedDay;
            }
            p0_2 handler = p0_2.n0;
            // Writes the reverted day's date through DateUtils.updateDay with p0_2.n0.
            DateUtils.updateDay(db, revertedDay.date, handler);
            TrackingQueries queries = (TrackingQueries) db;
            LocalDate revertedDate = revertedDay.date;
            LocalDate searchEnd = DateFormatUtils.plusDays(revertedDate, 16);
            List bleedings = Factories.listOf(new Bleeding[]{Bleeding.LIGHT, Bleeding.MEDIUM, Bleeding.HEAVY});
            ChildDayQueries dayQueries = queries.dayQueries;
            CareEntryFactory mapper = CareEntryFactory.ENTRY_BUILDER_E;
            // Looks for a light, medium or heavy bleeding day, using the reverted date and a bound
            // 16 days later. When one is found, enoughTimePassed may mark it as the new start; its
            // result is not used.
            CycleDay nextBleedingDay = (CycleDay) new DayFilterQuery(dayQueries, searchEnd, revertedDate, bleedings,
                    new CycleRecordMapper(mapper, dayQueries, 7)).executeAsOneOrNull();
            if (nextBleedingDay != null) {
                enoughTimePassed(nextBleedingDay, originalDay.startsPregnancy);
            }
            // After a revert, the cycle length is recomputed whether or not a new start was
            // marked.
            updateCycleLength(user);
            // When the reverted start was the user's lastPeriodBegin, a user copy is saved in a
            // transaction through LambdaDispatcher.
            if (Equality.areEqual(user.lastPeriodBegin, savedDay.date)) {
                userHolder.value = Account2.copy(user, false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, -1025, 7);
                TaskRunner.transaction(db, new LambdaDispatcher(5, this, userHolder));
            }
        }
        Account2 currentUser = (Account2) userHolder.value;
        ChildDayQueries dayQueries = ((TrackingQueries) db).dayQueries;
        CareEntryFactory mapper = CareEntryFactory.ENTRY_BUILDER_G;
        // Recomputes the average ovulation day from the cycles bounded by the returned starts.
        // Today is put in front when there are no starts or today is after the first one, so the
        // current cycle runs up to today.
        Iterable starts = new StartsCycleQuery(dayQueries, 4L, new CycleRecordMapper(mapper, dayQueries, 9)).executeAsList();
        ArrayList startDates = new ArrayList<>(CollectionUtils.sizeOrDefault(starts));
        for (CycleDay start : (Iterable<CycleDay>) starts) {
            startDates.add(start.date);
        }
        ArrayList boundaries = ListUtils.toMutableList(startDates);
        LocalDate today = Clock.now().toLocalDate();
        if (boundaries.isEmpty() || today.compareTo((ChronoLocalDate) ListUtils.firstOrNull(boundaries)) > 0) {
            boundaries.add(0, today);
        }
        // Each consecutive (later, earlier) pair is loaded from the earlier date to the later one
        // without extrapolation and searched non-strictly. Only a confirmed shift contributes its
        // cycle day.
        ArrayList ranges = ListUtils.zip(boundaries, ListUtils.drop(boundaries, 1));
        ArrayList shiftCycleDays = new ArrayList<>();
        for (Tuple2 range : (ArrayList<Tuple2>) ranges) {
            LocalDate rangeEnd = (LocalDate) range.first;
            Tuple2 shift = findTemperatureShift(currentUser,
                    ListUtils.toMutableList(getCycleRecords(currentUser, (LocalDate) range.second, rangeEnd, false)), false);
            AlgoDay shiftDay = (AlgoDay) shift.first;
            AlgoDay confirmedDay = (AlgoDay) shift.second;
            if (shiftDay != null && confirmedDay != null) {
                Integer cycleDay = shiftDay.dayInCycle;
                shiftCycleDays.add(cycleDay);
            }
        }
        // Shift days are averaged with weights 3.0, 2.0 and 1.0 in order, truncated, then capped
        // at cycleLengthPredicted. Example: an average of 15.8 becomes 15, and a predicted length
        // of 14 lowers it to 14. The value is written even when null.
        List usedWeights = ListUtils.take(weights, shiftCycleDays.size());
        ValueHolder ovulationDay = new ValueHolder();
        Integer averageDay;
        if (!shiftCycleDays.isEmpty()) {
            averageDay = (int) CycleUtils.weightedAverage(shiftCycleDays, usedWeights);
        } else {
            averageDay = null;
        }
        ovulationDay.value = averageDay;
        Integer cycleLength = currentUser.cycleLengthPredicted;
        if (averageDay != null && cycleLength != null) {
            int length = cycleLength;
            ovulationDay.value = Math.min(((Number) ovulationDay.value).intValue(), length);
        }
        TaskRunner.transaction(db, new PredictorLambda(this, ovulationDay, currentUser, 0));
    }

    // Marks the day as a cycle start unless an earlier start lies within 16 days.
    public final boolean enoughTimePassed(CycleDay day, boolean irregular) {
        LocalDatabase db = database;
        ChildDayQueries dayQueries = ((TrackingQueries) db).dayQueries;
        LocalDate searchEnd = DateFormatUtils.plusDays(day.date, 16);
        LocalDate dayDate = day.date;
        LocalDate searchStart = DateFormatUtils.minusDays(dayDate, 16);
        CareEntryFactory mapper = CareEntryFactory.ENTRY_BUILDER_F;
        // Looks up cycle starts from 16 days before the day to 16 days after it.
        List nearbyStarts = new DateRangeStartsCycleQuery(dayQueries, searchEnd, searchStart,
                new CycleRecordMapper(mapper, dayQueries, 8)).executeAsList();
        SwitchState irregularState = new SwitchState();
        irregularState.setEnabled(irregular);
        // The returned starts are walked in order. One dated before the day makes this return
        // false without writing anything, and one on the same date is skipped. The first later
        // start is rewritten with p0_2.o0 and ends the walk; if it begins a pregnancy, the
        // irregular switch is turned on.
        for (CycleDay nearby : (List<CycleDay>) nearbyStarts) {
            if (nearby.date.compareTo(dayDate) < 0) {
                return false;
            }
            LocalDate nearbyDate = nearby.date;
            if (nearbyDate.compareTo(dayDate) <= 0) {
                continue;
            }
            if (nearby.startsPregnancy) {
                irregularState.setEnabled(true);
            }
            DateUtils.updateDay(db, nearbyDate, p0_2.o0);
            break;
        }
        // The day itself is then written through ReadyHandler with the switch state, and true is
        // returned.
        DateUtils.updateDay(db, dayDate, new ReadyHandler(5, irregularState));
        return true;
    }

    public final Account2 getUser() {
        // The current account row, or null when none exists. recalculateUser throws on null, while
        // getCycleRangesResponse returns an empty response.
        return (Account2) ((TrackingQueries) database).listQuery.selectCurrentAccount().executeAsOneOrNull();
    }
}
