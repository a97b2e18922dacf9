package app.bottomsheet;

import com.telreto.android.feature.velmemex.common.Velmemex;
import com.telreto.android.io.model.Day;
import com.telreto.android.io.model.Purpose;
import kotlin.jvm.internal.Intrinsics;

/**
 * Widget row for one velmemex on one day; its id is the velmemex name.
 */
public final class HomeWidgetVelmemex implements Identifiable {
    public final Day day;
    public final Velmemex velmemex;
    public final VelmemexItemState state;
    public final String value;
    public final Purpose purpose;

    public HomeWidgetVelmemex(Day day, Velmemex velmemex, VelmemexItemState state, String value, Purpose purpose) {
        super();
        this.day = day;
        this.velmemex = velmemex;
        this.state = state;
        this.value = value;
        this.purpose = purpose;
    }

    @java.lang.Override()
    public final String toString() {
        return "HomeWidgetVelmemex(day=" + day + ", velmemex=" + velmemex + ", state=" + state + ", value=" + value
                + ", purpose=" + purpose + ")";
    }

    @java.lang.Override()
    public final int hashCode() {
        // Value and purpose may be null and hash as 0; day, velmemex and state must be non-null.
        int result = day.hashCode() * 31;
        result = (velmemex.hashCode() + result) * 31;
        result = (state.hashCode() + result) * 31;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        return result + (purpose != null ? purpose.hashCode() : 0);
    }

    @java.lang.Override()
    public final boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof HomeWidgetVelmemex)) {
            return false;
        }
        HomeWidgetVelmemex other = (HomeWidgetVelmemex) p0;
        if (!Intrinsics.areEqual(this.day, other.day)) {
            return false;
        }
        // Velmemex and state are compared by identity, matching single enum-style instances.
        if (velmemex != other.velmemex) {
            return false;
        }
        if (state != other.state) {
            return false;
        }
        if (!Intrinsics.areEqual(value, other.value)) {
            return false;
        }
        return purpose == other.purpose;
    }

    @java.lang.Override()
    public final String getId() {
        // Two rows for the same velmemex share an id, so diffing treats them as the same item.
        return velmemex.name();
    }
}
