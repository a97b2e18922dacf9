/*
 * Row contract: stable id, view type key, and binding itself to a holder.
 */
package app.calendar.ui;

import androidx.recyclerview.widget.RecyclerView;

public interface CalendarItem {
    void bind(RecyclerView.ViewHolder holder);

    long getItemId();

    int getViewType();
}
