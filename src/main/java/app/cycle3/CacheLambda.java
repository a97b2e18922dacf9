package app.cycle3;

import app.cycle4.CycleDay;

import cache.DayCache;

import converters.DayConverters;

import app.cycles.CycleFactory;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.LocalDate;

import sparse.SparseDayArray;

/**
 * One-argument lambdas over the day cache, chosen by kind: 0 = on each update signal, the day model
 * of the day with the captured id (an empty day for its date when none is cached; ids are yyyyMMdd).
 */
public final class CacheLambda extends Lambda implements Function1, Function {
    public final int kind;
    public final DayCache cache;
    public final Integer id;

    public CacheLambda(int kind, DayCache cache, Integer id) {
        super(1);
        this.kind = kind;
        this.cache = cache;
        this.id = id;
    }

    @Override
    public final Object apply(Object signal) {
        return invoke(signal);
    }

    @Override
    public final Object invoke(Object signal) {
        SparseDayArray days = cache.days;
        CycleDay day;
        synchronized (days) {
            day = (CycleDay) days.get(id);
        }
        if (day == null) {
            int key = id;
            day = CycleFactory.newDay(LocalDate.of(key / 10000, key / 100 % 100, key % 100), null, -2);
        }
        return DayConverters.toModel(day);
    }
}
