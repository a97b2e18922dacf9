package app.calendar.ui;

import android.view.View;

import androidx.recyclerview.widget.z1_2;

/**
 * Holder that keeps a direct reference to its view.
 */
public final class CalendarViewHolder extends z1_2 {
    public final View view;

    public CalendarViewHolder(View view) {
        super(view);
        this.view = view;
    }
}
