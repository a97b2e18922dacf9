package app.cycle.ui;

import com.telreto.android.io.model.Day;

/**
 * Told which day the user selected on the cycle ring.
 */
public interface DayChangeListener {
    void onDayChange(Day day);
}
