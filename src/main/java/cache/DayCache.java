package cache;

import app.cycle4.CycleDay;
import app.database.LocalDatabase;

import io.reactivex.Scheduler;

import java.util.List;

import sparse.SparseDayArray;

import subjects.DaySubject;

/**
 * The predictor's in-memory copy of the stored days, by day id. putAll stores days (a later day
 * with the same id replaces the earlier one) and then signals updates; observers read the days on
 * the scheduler given here.
 */
public final class DayCache {
    public final Scheduler scheduler;
    public final LocalDatabase database;
    public final SparseDayArray days = new SparseDayArray();
    public final DaySubject updates = new DaySubject();

    public DayCache(Scheduler scheduler, LocalDatabase database) {
        this.scheduler = scheduler;
        this.database = database;
    }

    public final void putAll(List records) {
        synchronized (days) {
            for (Object record : records) {
                CycleDay day = (CycleDay) record;
                days.put(day.dayId, day);
            }
        }
        updates.onNext(records);
    }
}
