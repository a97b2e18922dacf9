/*
 * Wraps one Day as a calendar list item of view type 4 whose bind does nothing and whose id is the
 * day's id times 20.
 */
package app.calendar.items;

import androidx.recyclerview.widget.RecyclerView;

import com.telreto.android.io.model.Day;

import app.calendar.ui.CalendarItem;

public final class DayItem implements CalendarItem {
    public final Day day;

    public DayItem(Day day) {
        this.day = day;
    }

    @Override
    public final void bind(RecyclerView.ViewHolder vh) {
    }

    @Override
    public final long getItemId() {
        long id = (long) this.day.getId();
        // A day id of 7 gives an item id of 140.
        return id * 20L;
    }

    @Override
    public final int getViewType() {
        return 4;
    }
}
