/*
 * Converts between LocalDate values and database text for SQLDelight columns, and maps a library
 * name to its file name. encode writes a date as its ISO-8601 text and decode parses that text
 * back, so the two round-trip.
 */
package app.pack.slice;

import app.cash.sqldelight.ColumnAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.threeten.bp.LocalDate;

public final class AssetPackConverters implements ColumnAdapter {
    public static final AssetPackConverters DATE_CONVERTER = new AssetPackConverters(0);
    public static final AssetPackConverters STRING_CONVERTER = new AssetPackConverters(1);
    public static final AssetPackConverters BINDER_CONVERTER = new AssetPackConverters(2);
    public static final AssetPackConverters PATH_CONVERTER = new AssetPackConverters(3);
    public static final AssetPackConverters FLAG_CONVERTER = new AssetPackConverters(4);
    public static final AssetPackConverters LIST_CONVERTER = new AssetPackConverters(5);

    /**
     * The kind argument is not stored, so each of the shared instances encodes and decodes in the
     * same way.
     */
    public AssetPackConverters(int kind) {
    }

    /**
     * Names already of the form lib*.so pass through unchanged; anything else goes through
     * System.mapLibraryName, so "foo" becomes "libfoo.so" on Linux-based platforms such as
     * Android.
     */
    public static String getLibraryFileName(String str) {
        return (str.startsWith("lib") && str.endsWith(".so")) ? str : System.mapLibraryName(str);
    }

    @Override
    public final Object encode(Object obj) {
        // The value must be a LocalDate, or the cast throws ClassCastException.
        LocalDate localDate = (LocalDate) obj;
        Intrinsics.checkNotNullParameter(localDate, "value");
        String text = localDate.toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }

    @Override
    public final Object decode(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "databaseValue");
        // Only the leading characters kept by take(10) are parsed, the length of an ISO
        // date, so longer stored text with a time part still reads back as a date.
        LocalDate date = LocalDate.parse(StringsKt.take(str, 10));
        Intrinsics.checkNotNullExpressionValue(date, "parse(...)");
        return date;
    }
}
