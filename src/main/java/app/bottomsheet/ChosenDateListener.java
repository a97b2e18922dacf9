package app.bottomsheet;

import android.widget.CalendarView;

import org.threeten.bp.LocalDate;

import jvmsupport.ChosenDateHolder;

public final class ChosenDateListener implements CalendarView.OnDateChangeListener {
    public final ChosenDateHolder chosenDate;

    public ChosenDateListener(ChosenDateHolder chosenDateHolder) {
        this.chosenDate = chosenDateHolder;
    }

    @Override
    public final void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
        // CalendarView months are zero-based
        this.chosenDate.element = LocalDate.of(year, month + 1, dayOfMonth);
    }
}
