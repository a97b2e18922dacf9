package converters;

import app.common.DateUtils;
import app.cycle4.CycleDay;

import com.telreto.android.io.model.Day;

/** Conversions between the stored day and the day model the screens use. */
public final class DayConverters {
    private DayConverters() {
    }

    public static Day toModel(CycleDay day) {
        return DateUtils.toDayModel(day);
    }
}
