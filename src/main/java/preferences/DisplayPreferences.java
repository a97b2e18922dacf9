package preferences;

import com.telreto.android.io.model.Day;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import org.threeten.bp.LocalDate;

/**
 * Display settings of the calendar: {@link #source} emits the day that the calendar cells are
 * drawn against (today until another day is set), and every cell redraws when it emits.
 */
public final class DisplayPreferences {
    public final Source source = new Source();

    /** Latest value first: a cell that subscribes later is drawn at once. */
    public static final class Source {
        private final BehaviorSubject<Day> days = BehaviorSubject.createDefault(new Day(LocalDate.now()));

        public Observable<Day> observe() {
            return days;
        }

        public void update(Day day) {
            days.onNext(day);
        }
    }
}
