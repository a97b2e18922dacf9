/*
 * Calendar item with an empty bind, whose view type comes from the type passed in and whose id is
 * a random UUID's hash, fixed for the object's lifetime.
 */
package app.calendar.items;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.ui.CalendarItem;

import java.util.UUID;

public final class PlaceholderItem implements CalendarItem {
    @Override
    public final long getItemId() {
        return this.itemId;
    }

    @Override
    public final int getViewType() {
        // Type 0 maps to view type 2; every other value, 1 included, maps to 5.
        switch (this.type) {
            case 0:
                return 2;

            default:
                return 5;
        }
    }

    @Override
    public final void bind(RecyclerView.ViewHolder vh) {
    }

    public PlaceholderItem(int type) {
        this.type = type;
        if (type != 1) {
            this.itemId = UUID.randomUUID().hashCode();
        } else {
            this.itemId = UUID.randomUUID().hashCode();
        }
    }


    public final int type;
    public final long itemId;
}
