package app.calendar.ui;

import androidx.recyclerview.widget.z1_2;

/**
 * A calendar row: it has a stable id for diffing and a view type that selects its holder.
 */
public interface CalendarItem {
    void bind(z1_2 holder);

    long getItemId();

    int getViewType();
}
