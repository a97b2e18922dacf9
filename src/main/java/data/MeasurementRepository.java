package data;

import calendar.DateRange;

import com.telreto.android.io.model.CurrentCycle;
import com.telreto.android.io.model.CycleRange;
import com.telreto.android.io.model.Day;

import io.reactivex.Scheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

import signals.RefreshSignal;

/**
 * The stored days read for the calendar. {@link #refreshTrigger} emits when the days should be
 * loaded again; loads run on {@link #ioScheduler}.
 */
public final class MeasurementRepository {
    public final CycleDataSource days;
    public final Scheduler ioScheduler;
    public final zj.f_2<RefreshSignal> refreshTrigger = new zj.f_2<>();

    /** The days the calendar last asked for (see {@link #request}), or null. */
    public volatile DateRange requested;

    public MeasurementRepository(CycleDataSource days, Scheduler ioScheduler) {
        this.days = days;
        this.ioScheduler = ioScheduler;
    }

    /** The calendar asks for the days of a range: they are loaded again, with the range's months. */
    public void request(DateRange range) {
        requested = range;
        refreshTrigger.f(RefreshSignal.RANGE);
    }

    /**
     * Every date of the whole months from the start of the first known cycle range to the end of
     * the last one (at least the current month and the requested range), in date order. Dates without a stored day get an
     * empty day.
     */
    @SuppressWarnings("unchecked")
    public List<Day> loadCalendarDays() {
        YearMonth first = YearMonth.now();
        YearMonth last = first;
        DateRange asked = requested;
        if (asked != null) {
            first = YearMonth.from(asked.getStart()).isBefore(first) ? YearMonth.from(asked.getStart()) : first;
            last = YearMonth.from(asked.getEnd()).isAfter(last) ? YearMonth.from(asked.getEnd()) : last;
        }
        Optional current = days.readCurrentCycle();
        if (current.isPresent()) {
            for (CycleRange range : ((CurrentCycle) current.get()).getCycleRanges()) {
                YearMonth start = YearMonth.from(range.getStart());
                YearMonth end = YearMonth.from(range.getEnd());
                if (start.isBefore(first)) first = start;
                if (end.isAfter(last)) last = end;
            }
        }
        LocalDate firstDate = first.atDay(1);
        LocalDate lastDate = last.atEndOfMonth();
        Map<LocalDate, Day> stored = new HashMap<>();
        for (Day day : (List<Day>) days.loadDays(firstDate, lastDate).blockingGet()) {
            stored.put(day.getDate(), day);
        }
        List<Day> result = new ArrayList<>();
        for (LocalDate date = firstDate; !date.isAfter(lastDate); date = date.plusDays(1)) {
            Day day = stored.get(date);
            result.add(day != null ? day : new Day(date));
        }
        return result;
    }
}
