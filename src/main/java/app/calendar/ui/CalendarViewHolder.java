/*
 * Holder that also keeps its row view in a public field for binding code.
 */
package app.calendar.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CalendarViewHolder extends RecyclerView.ViewHolder {
    public final View view;

    public CalendarViewHolder(View view) {
        super(view);
        this.view = view;
    }
}
