/*
 * Value holder that pairs a logged Day with a set of changed entries and a validity flag.
 * Equality, hashing and the text form all cover the same three fields.
 */
package app.dailylog.view;

import com.telreto.android.io.model.Day;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import app.util.LayoutHelper;

public final class DailyLogDayInfo {
    public final Day day;
    public final Set velmemexChangedList;
    public final boolean isValid;

    /**
     * A null day throws at once. The set is kept as the same reference that was passed in.
     */
    public DailyLogDayInfo(Day day2, LinkedHashSet linkedHashSet, boolean z) {
        Intrinsics.checkNotNullParameter(day2, "day");
        this.day = day2;
        this.velmemexChangedList = linkedHashSet;
        this.isValid = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyLogDayInfo)) {
            return false;
        }
        DailyLogDayInfo dailyLogDayInfo = (DailyLogDayInfo) obj;
        // Two instances are equal only when all three fields match; areEqual accepts null on
        // either side.
        if (!Intrinsics.areEqual(this.day, dailyLogDayInfo.day) || !Intrinsics.areEqual(this.velmemexChangedList, dailyLogDayInfo.velmemexChangedList) || this.isValid != dailyLogDayInfo.isValid) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds day, set and flag with multiplier 31. With day hash h and set hash s, a valid
        // instance hashes to (s + 31h) * 31 + 1 and an invalid one to (s + 31h) * 31.
        int hashCode = (this.velmemexChangedList.hashCode() + (this.day.hashCode() * 31)) * 31;
        boolean z = this.isValid;
        int z2 = z ? 1 : 0;
        return hashCode + z2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DailyLogDayInfo(day=");
        sb.append(this.day);
        sb.append(", velmemexChangedList=");
        sb.append(this.velmemexChangedList);
        sb.append(", isValid=");
        return LayoutHelper.appendFlag(sb, this.isValid, ')');
    }
}
