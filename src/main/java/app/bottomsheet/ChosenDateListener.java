/*
 * Keeps a caller-owned holder updated with the day picked in a CalendarView, so any code sharing
 * the same Ref reads the latest choice after each change.
 */
package app.bottomsheet;

import android.widget.CalendarView;

import org.threeten.bp.LocalDate;

import kotlin.jvm.internal.Ref;

public final class ChosenDateListener implements CalendarView.OnDateChangeListener {
    /**
     * The listener only overwrites element; the caller creates and reads the holder.
     */
    public final Ref.ObjectRef<LocalDate> chosenDate;

    public ChosenDateListener(Ref.ObjectRef<LocalDate> chosenDateHolder) {
        this.chosenDate = chosenDateHolder;
    }

    @Override
    public final void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
        // CalendarView months are zero-based
        this.chosenDate.element = LocalDate.of(year, month + 1, dayOfMonth);
    }
}
