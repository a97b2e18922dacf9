/*
 * Value type for a fancy radio row that shows one image, held as an int; allowDeselect is always
 * true. equals, hashCode and toString cover index, allowDeselect and image.
 */
package app.radiorow;

import helpers.DataClassHelper;

public final class FancyRadioRowImage implements FancyRadioRow {
    public final int index;
    public final boolean allowDeselect;
    public final int image;

    public FancyRadioRowImage(int index, int image) {
        this.index = index;
        // Always true, so RadioCheckedListener leaves this row clickable after it is chosen.
        this.allowDeselect = true;
        this.image = image;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FancyRadioRowImage)) {
            return false;
        }
        FancyRadioRowImage other = (FancyRadioRowImage) o;
        if (index != other.index) {
            return false;
        }
        if (allowDeselect != other.allowDeselect) {
            return false;
        }
        return image == other.image;
    }

    @Override
    public final int hashCode() {
        int result = index * 31;
        // Example: index 2 and image 7 give ((2*31)+1)*31+7 = 63*31+7 = 1960.
        return (result + (allowDeselect ? 1 : 0)) * 31 + image;
    }

    @Override
    public final int getIndex() {
        return index;
    }

    @Override
    public final boolean getAllowDeselect() {
        return allowDeselect;
    }

    @Override
    public final String toString() {
        return DataClassHelper.closeWithInt(new StringBuilder("FancyRadioRowImage(index=").append(index)
                .append(", allowDeselect=").append(allowDeselect).append(", image="), image, ')');
    }
}
