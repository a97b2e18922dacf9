package app.calendar.ui;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Diff callback over two snapshots of calendar items, matched by item id.
 */
public final class CalendarDiffCallback extends DiffUtil.Callback {
    public final List<CalendarItem> newItems;
    public final List<CalendarItem> oldItems;

    public CalendarDiffCallback(ArrayList<CalendarItem> oldItems, ArrayList<CalendarItem> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override // androidx.recyclerview.widget.q_2
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        // Contents are judged equal only when the items themselves are equal, not merely their ids.
        return this.oldItems.get(oldPosition).equals(this.newItems.get(newPosition));
    }

    @Override // androidx.recyclerview.widget.q_2
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        // Items are considered the same when their ids are equal.
        return this.oldItems.get(oldPosition).getItemId() == this.newItems.get(newPosition).getItemId();
    }

    @Override // androidx.recyclerview.widget.q_2
    public int getNewListSize() {
        // Returns the size of the new list, and h returns the size of the old one.
        return this.newItems.size();
    }

    @Override // androidx.recyclerview.widget.q_2
    public int getOldListSize() {
        return this.oldItems.size();
    }
}
