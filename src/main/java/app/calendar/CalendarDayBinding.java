package app.calendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** The child views of one calendar cell (layout view_calendar_day). */
public final class CalendarDayBinding {
    public final View root;
    /** Shown when the day has at least one velmemex entry. */
    public final ImageView inner;
    /** The period/fertility strip under the day number. */
    public final ImageView viewCalendarDayIndicator;
    /** The day number. */
    public final TextView label;
    /** The ovulation mark. */
    public final ImageView action;

    public CalendarDayBinding(View root, ImageView inner, ImageView viewCalendarDayIndicator, TextView label, ImageView action) {
        this.root = root;
        this.inner = inner;
        this.viewCalendarDayIndicator = viewCalendarDayIndicator;
        this.label = label;
        this.action = action;
    }
}
