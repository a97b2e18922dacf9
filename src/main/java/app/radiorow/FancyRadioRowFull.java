/*
 * Value type for a fancy radio row that shows a title and subtext; allowDeselect is always true.
 * Equality, hashing and toString cover all four fields, in the style of a Kotlin data class.
 */
package app.radiorow;

import helpers.DataClassHelper;

import kotlin.jvm.internal.Intrinsics;

public final class FancyRadioRowFull implements FancyRadioRow {
    public final int index;
    public final String title;
    public final String subtext;
    public final boolean allowDeselect;

    public FancyRadioRowFull(int index, String title, String subtext) {
        this.index = index;
        this.title = title;
        this.subtext = subtext;
        // Fixed to true, so RadioCheckedListener never makes a row of this type unclickable after
        // it is selected.
        this.allowDeselect = true;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FancyRadioRowFull)) {
            return false;
        }
        FancyRadioRowFull other = (FancyRadioRowFull) o;
        if (index != other.index) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtext, other.subtext)) {
            return false;
        }
        return allowDeselect == other.allowDeselect;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with index times 31, passes the running value through combineHash for
        // title and then subtext, and finally adds 1 when allowDeselect is set; for example, index
        // 2 starts at 62.
        int result = index * 31;
        result = DataClassHelper.combineHash(title, result, 31);
        result = DataClassHelper.combineHash(subtext, result, 31);
        return result + (allowDeselect ? 1 : 0);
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
        return DataClassHelper.closeWithBoolean(new StringBuilder("FancyRadioRowFull(index=").append(index)
                .append(", title=").append(title).append(", subtext=").append(subtext)
                .append(", allowDeselect="), allowDeselect, ')');
    }
}
