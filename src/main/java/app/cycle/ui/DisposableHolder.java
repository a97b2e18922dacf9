package app.cycle.ui;

import com.telreto.android.io.model.Day;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Holds one disposable container for day change handling.
 */
public final class DisposableHolder implements DayChangeListener {
    public final BehaviorSubject<Day> disposables = BehaviorSubject.create();

    /**
     * Pushes the selected day to the day views that observe disposables.
     */
    @Override
    public final void onDayChange(Day day) {
        disposables.onNext(day);
    }
}
