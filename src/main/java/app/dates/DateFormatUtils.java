/*
 * Converts and formats dates and times with the threetenbp types, choosing patterns from the JVM
 * default locale on each call. Two static maps, built once in the static block, tie German, US and
 * UK locales to a short day-month formatter and to that form's separator. formatShortDate reads
 * the first map, and dateSeparators exposes the second. formatDateTime joins formatLocalizedDate
 * and formatHourMinute, and the one-line wrappers near the end give existing methods other names.
 * Conversions to java.util.Date go through the system default zone, while toEpochMillisUtc uses
 * UTC midnight.
 */
package app.dates;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.chrono.IsoChronology;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeFormatterBuilder;
import org.threeten.bp.format.FormatStyle;

import kotlin.jvm.internal.Intrinsics;

public abstract class DateFormatUtils {
    /**
     * Lookups use Locale equality, so only these four exact locales match. For example,
     * Locale("de","AT") finds nothing, and formatShortDate then falls back to MM/dd.
     */
    public static final java.util.Map dateFormatters;
    /**
     * Has the same four keys as dateFormatters. Each value is the character that separates day and
     * month in that locale's formatter pattern.
     */
    public static final java.util.Map separatorPatterns;

    public static final Date toDate(LocalDate localDate) {
        Intrinsics.checkNotNullParameter(localDate, "<this>");
        // Midnight at the start of the day. toDateTime then applies the system default zone, so
        // the resulting millis depend on the device's zone.
        LocalDateTime localDateTimeAtTime = localDate.atTime(0, 0);
        Intrinsics.checkNotNullExpressionValue(localDateTimeAtTime, "atTime(...)");
        return toDateTime(localDateTimeAtTime);
    }

    public static final Date toDateTime(LocalDateTime localDateTime) {
        // Reads the local date-time in ZoneId.systemDefault(). In a daylight-saving gap, atZone
        // moves the time forward by the gap's length; in an overlap it takes the earlier offset.
        return new Date(localDateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

    static {
        // The pattern keeps a trailing dot, so 5 March gives "05.03.". GERMAN and GERMANY share
        // this one formatter instance.
        DateTimeFormatter pattern = DateTimeFormatter.ofPattern("dd.MM.");
        DateTimeFormatter pattern2 = DateTimeFormatter.ofPattern("MM/dd");
        DateTimeFormatter pattern3 = DateTimeFormatter.ofPattern("dd/MM");

        dateFormatters =
                MapsKt.mapOf(
                        new Pair(Locale.GERMAN, pattern),
                        new Pair(Locale.GERMANY, pattern),
                        new Pair(Locale.US, pattern2),
                        new Pair(Locale.UK, pattern3));

        separatorPatterns =
                MapsKt.mapOf(
                        new Pair(Locale.GERMAN, "."),
                        new Pair(Locale.GERMANY, "."),
                        new Pair(Locale.US, "/"),
                        new Pair(Locale.UK, "/"));
    }

    public static final LocalTime parseTime(String string) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        DateTimeFormatter dateTimeFormatterOfPattern =
                string.length() == 5
                        ? DateTimeFormatter.ofPattern("HH:mm")
                        : DateTimeFormatter.ofPattern("HH:mm:ss");
        LocalTime localTime1 = LocalTime.parse(string, dateTimeFormatterOfPattern);

        return localTime1;
    }

    public static final String formatTime(LocalTime localTime) {
        Intrinsics.checkNotNullParameter(localTime, "<this>");
        // Always writes seconds, so 07:30 gives "07:30:00", which parseTime reads back through its
        // HH:mm:ss branch.
        DateTimeFormatter pattern = DateTimeFormatter.ofPattern("HH:mm:ss");
        String strFormat = pattern.format(localTime);

        return strFormat;
    }

    public static String formatDayMonth(LocalDate localDate) {
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String pattern =
                Intrinsics.areEqual(locale, Locale.US)
                        ? "MMMM dd"
                        : Intrinsics.areEqual(locale, Locale.UK) ? "dd MMMM" : "dd. MMMM";
        DateTimeFormatter localizedFormatter =
                DateTimeFormatter.ofPattern(pattern).withLocale(locale);
        String strFormat = localDate.format(localizedFormatter);
        Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
        return strFormat;
    }

    public static String formatShortDate(LocalDate localDate) {
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        // A locale outside the four keys gets null here and falls back to the US-style month-first
        // pattern.
        DateTimeFormatter it = (DateTimeFormatter) dateFormatters.get(locale);
        if (it == null) {
            it = DateTimeFormatter.ofPattern("MM/dd");
        }
        String strFormat = it.format(localDate);
        Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
        return strFormat;
    }

    public static String formatDateTime(LocalDateTime localDateTime) {
        // This checked value is not used further; both helpers below read the default locale
        // themselves.
        Intrinsics.checkNotNullExpressionValue(Locale.getDefault(), "getDefault(...)");
        LocalDate localDate = localDateTime.toLocalDate();
        Intrinsics.checkNotNullExpressionValue(localDate, "toLocalDate(...)");
        String strFormatLocalizedDate = formatLocalizedDate(localDate);
        LocalTime localTime = localDateTime.toLocalTime();
        Intrinsics.checkNotNullExpressionValue(localTime, "toLocalTime(...)");
        return strFormatLocalizedDate + " - " + formatHourMinute(localTime);
    }

    public static final String formatLocalizedDate(LocalDate localDate) {
        Intrinsics.checkNotNullParameter(localDate, "<this>");
        // Starts from the locale's SHORT date pattern with no time part, then widens each field in
        // the steps below.
        String localizedPattern =
                DateTimeFormatterBuilder.getLocalizedDateTimePattern(
                        FormatStyle.SHORT, null, IsoChronology.INSTANCE, Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(localizedPattern, "getLocalizedDateTimePattern(...)");
        // Each replaceFirst rewrites only the first run of its letter, and the three letters never
        // overlap, so the order of the steps does not matter. For example, "d.M.yyyy" becomes
        // "dd.MM.yy", and 5 March 2024 prints "05.03.24". A text month such as "MMM" would become
        // the numeric "MM".
        Pattern patternCompile = Pattern.compile("y+");
        Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(pattern)");
        String strReplaceFirst =
                patternCompile.matcher(localizedPattern).replaceFirst("yy");
        Intrinsics.checkNotNullExpressionValue(strReplaceFirst, "nativePattern.matcher(in…replaceFirst(replacement)");
        Pattern patternCompile2 = Pattern.compile("M+");
        Intrinsics.checkNotNullExpressionValue(patternCompile2, "compile(pattern)");
        String strReplaceFirst2 =
                patternCompile2.matcher(strReplaceFirst).replaceFirst("MM");
        Intrinsics.checkNotNullExpressionValue(strReplaceFirst2, "nativePattern.matcher(in…replaceFirst(replacement)");
        Pattern patternCompile3 = Pattern.compile("d+");
        Intrinsics.checkNotNullExpressionValue(patternCompile3, "compile(pattern)");
        String strReplaceFirst3 =
                patternCompile3.matcher(strReplaceFirst2).replaceFirst("dd");
        Intrinsics.checkNotNullExpressionValue(strReplaceFirst3, "nativePattern.matcher(in…replaceFirst(replacement)");
        DateTimeFormatter pattern =
                DateTimeFormatter.ofPattern(strReplaceFirst3, Locale.getDefault());
        String strFormat = localDate.format(pattern);
        Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
        return strFormat;
    }

    public static final String formatHourMinute(LocalTime localTime) {
        Intrinsics.checkNotNullParameter(localTime, "dateTime");
        // Uses a 24-hour clock without seconds, so 2:05 pm gives "14:05".
        DateTimeFormatter pattern = DateTimeFormatter.ofPattern("HH:mm");
        String strFormat = pattern.format(localTime);
        Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
        return strFormat;
    }

    public static final boolean isDateInRange(
            LocalDate localDate, LocalDate localDate2, LocalDate localDate3) {
        Intrinsics.checkNotNullParameter(localDate, "date");
        Intrinsics.checkNotNullParameter(localDate2, "startDate");
        Intrinsics.checkNotNullParameter(localDate3, "endDate");
        // Both ends are inclusive. With a start of 1 March and an end of 31 March, both 1 March
        // and 31 March give true, and 28 February gives false. If the start is after the end, no
        // date can satisfy both sides, so the result is false.
        return (localDate2.isBefore(localDate) || localDate2.isEqual(localDate))
                && (localDate3.isAfter(localDate) || localDate3.isEqual(localDate));
    }

    public static final LocalDate minusDays(LocalDate localDate, int i) {
        Intrinsics.checkNotNullParameter(localDate, "<this>");
        LocalDate localDate1 = localDate.minusDays(i);
        return localDate1;
    }

    public static final LocalDate plusDays(LocalDate localDate, int i) {
        Intrinsics.checkNotNullParameter(localDate, "<this>");
        LocalDate localDate1 = localDate.plusDays(i);
        return localDate1;
    }

    public static final long toEpochMillisUtc(LocalDate localDate) {
        // Uses midnight in UTC instead of the system zone, so a date gives the same millis on
        // every device. For example, 1 January 1970 gives 0.
        return Instant.from(localDate.atStartOfDay(ZoneOffset.UTC)).toEpochMilli();
    }

    /** isDateInRange under the name the algorithm calls it by. */
    public static final boolean isBetween(LocalDate localDate, LocalDate localDate2, LocalDate localDate3) {
        return isDateInRange(localDate, localDate2, localDate3);
    }

    /** The first day of the date's month. */
    public static final LocalDate atStartOfMonth(LocalDate localDate) {
        return localDate.withDayOfMonth(1);
    }

    /** The last day of the date's month. */
    public static final LocalDate atEndOfMonth(LocalDate localDate) {
        // lengthOfMonth accounts for leap years, so 10 February 2024 gives 29 February 2024 and 10
        // February 2023 gives the 28th.
        return localDate.withDayOfMonth(localDate.lengthOfMonth());
    }

    /** The date in the locale's short form with two-digit fields, as the cycle report rows show it. */
    public static String formatDate(LocalDate localDate) {
        return formatLocalizedDate(localDate);
    }

    /** The short date as the graph's date row shows it (formatShortDate). */
    public static String dateShort(LocalDate localDate) {
        return formatShortDate(localDate);
    }

    /** The time as the graph's temperature time row shows it (formatHourMinute). */
    public static String dateHourMinute(LocalTime localTime) {
        return formatHourMinute(localTime);
    }

    /** The separator of each locale's short date (separatorPatterns), by which the graph splits it in two lines. */
    public static final Map<Locale, String> dateSeparators = separatorPatterns;
}
