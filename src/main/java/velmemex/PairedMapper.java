/*
 * Holds a VelmemexItemFactory as mapper and an int; the selectedColor argument is stored as index.
 */
package velmemex;

import formatting.DateFormatting;
import functions.GroupItemViewHolder;

public final class PairedMapper implements DateFormatting {
    public PairedMapper(VelmemexItemFactory mapper, int selectedColor) {
        this.mapper = mapper;
        this.index = selectedColor;
    }

    public final GroupItemViewHolder mapper;

    public final int index;
}
