package app.enums;

import app.cash.sqldelight.ColumnAdapter;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalTime;

/**
 * Column adapters for value types stored as text. LOCAL_TIME_ADAPTER keeps a LocalTime as its ISO text,
 * e.g. 07:30.
 */
public final class EnumAdapters implements ColumnAdapter<LocalTime, String> {
    public static final EnumAdapters LOCAL_TIME_ADAPTER = new EnumAdapters();

    @Override
    public LocalTime decode(String databaseValue) {
        Intrinsics.checkNotNullParameter(databaseValue, "databaseValue");
        LocalTime time = LocalTime.parse(databaseValue);
        Intrinsics.checkNotNullExpressionValue(time, "parse(...)");
        return time;
    }

    @Override
    public String encode(LocalTime value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.toString();
    }
}
