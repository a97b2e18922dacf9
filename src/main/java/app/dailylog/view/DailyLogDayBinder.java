/*
 * Contract for a daily-log row view: it binds a Day, resets, reports its horizontal padding and
 * folds its edits into a DailyLogDayInfo.
 */
package app.dailylog.view;

import app.cycle3.DisplayMode;

import com.telreto.android.io.model.Day;

import kotlin.jvm.functions.Function0;

public interface DailyLogDayBinder {
    DailyLogDayInfo applyChanges(DailyLogDayInfo dailyLogDayInfo);

    int getCustomHorizontalPadding();

    void reset();

    void bindDay(Day day, DisplayMode displayMode, boolean isViewOnly, Function0 onTestButtonClicked);
}
