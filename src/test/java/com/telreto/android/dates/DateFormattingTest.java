/*
 * Checks the date and time helpers of DateFormatUtils, the relative day names of
 * RelativeDateFormatter and the limit rule of TolerantFloatFunction. Several tests change the JVM
 * default locale, and the helpers' output follows it. The locale captured when the test instance
 * is built is therefore restored after each test.
 */
package com.telreto.android.dates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;
import org.threeten.bp.format.FormatStyle;

import app.dates.DateFormatUtils;
import app.dates.TolerantFloatFunction;
import app.di5.RelativeDateFormatter;

/** Date formatting and parsing rules of app.dates and app.di5. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateFormattingTest {
    /**
     * Captured when JUnit builds the instance, before any test changes the default.
     */
    private final Locale saved = Locale.getDefault();
    private static final LocalDate MARCH_5 = LocalDate.of(2024, 3, 5);

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    @Test
    public void timeParsesFiveCharsAsHourMinuteAndElseWithSeconds() {
        assertEquals(LocalTime.of(8, 5), DateFormatUtils.parseTime("08:05"));
        assertEquals(LocalTime.of(8, 5, 7), DateFormatUtils.parseTime("08:05:07"));
        // formatTime always writes seconds, here :00.
        assertEquals("08:05:00", DateFormatUtils.formatTime(LocalTime.of(8, 5)));
        // Seconds are cut, not rounded: 14:30:59 gives 14:30.
        assertEquals("14:30", DateFormatUtils.formatHourMinute(LocalTime.of(14, 30, 59)));
        try {
            // A single-digit hour and minute fit neither pattern, so parsing throws
            // DateTimeParseException.
            DateFormatUtils.parseTime("8:5");
            // Reached only when no exception was thrown.
            throw new AssertionError("expected a parse error");
        } catch (DateTimeParseException expected) {
        }
    }

    @Test
    public void shortAndDayMonthDatesFollowTheLocale() {
        Locale.setDefault(Locale.GERMANY);
        // German puts the day first with a trailing dot, and the month name after the day.
        assertEquals("05.03.", DateFormatUtils.formatShortDate(MARCH_5));
        assertEquals("05. März", DateFormatUtils.formatDayMonth(MARCH_5));
        Locale.setDefault(Locale.UK);
        assertEquals("05/03", DateFormatUtils.formatShortDate(MARCH_5));
        assertEquals("05 March", DateFormatUtils.formatDayMonth(MARCH_5));
        Locale.setDefault(Locale.US);
        // US puts the month first in both forms.
        assertEquals("03/05", DateFormatUtils.formatShortDate(MARCH_5));
        assertEquals("March 05", DateFormatUtils.formatDayMonth(MARCH_5));
        // Locales outside the map fall back to month/day.
        Locale.setDefault(Locale.FRANCE);
        assertEquals("03/05", DateFormatUtils.formatShortDate(MARCH_5));
    }

    @Test
    public void localizedDateForcesTwoDigitFields() {
        Locale.setDefault(Locale.US);
        // Month and day are padded to two digits, although the US short style prints them without
        // padding.
        assertEquals("03/05/24", DateFormatUtils.formatLocalizedDate(MARCH_5));
        // The date and the 24-hour time are joined by a hyphen with a space on each side.
        assertEquals("03/05/24 - 09:07",
                DateFormatUtils.formatDateTime(LocalDateTime.of(2024, 3, 5, 9, 7)));
    }

    @Test
    public void rangeIsInclusiveAndEmptyWhenReversed() {
        LocalDate end = MARCH_5.plusDays(3);
        assertTrue(DateFormatUtils.isDateInRange(MARCH_5, MARCH_5, end));
        assertTrue(DateFormatUtils.isDateInRange(end, MARCH_5, end));
        assertFalse(DateFormatUtils.isDateInRange(end.plusDays(1), MARCH_5, end));
        // A start after the end matches no date, not even the start itself.
        assertFalse(DateFormatUtils.isDateInRange(MARCH_5, end, MARCH_5));
        // The conversion is compared with one fixed value, so its result may not depend on the
        // machine's time zone.
        assertEquals(1709596800000L, DateFormatUtils.toEpochMillisUtc(MARCH_5));
    }

    @Test
    public void relativeDateNamesTodayYesterdayTomorrowElseTheWeekday() {
        Locale.setDefault(Locale.US);
        RelativeDateFormatter formatter =
                new RelativeDateFormatter((Application) RuntimeEnvironment.getApplication());
        // Dates are taken relative to now, and the expected texts reuse the same MEDIUM formatter,
        // so only the part before the comma is pinned.
        LocalDate today = LocalDate.now();
        DateTimeFormatter medium = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM);
        assertEquals("Today, " + medium.format(today), formatter.formatRelativeDate(today));
        assertEquals("Yesterday, " + medium.format(today.minusDays(1)),
                formatter.formatRelativeDate(today.minusDays(1)));
        assertEquals("Tomorrow, " + medium.format(today.plusDays(1)),
                formatter.formatRelativeDate(today.plusDays(1)));
        LocalDate later = today.plusDays(3);
        // Beyond tomorrow the prefix is the full standalone weekday name in the US locale.
        String weekday = later.getDayOfWeek().getDisplayName(
                org.threeten.bp.format.TextStyle.FULL_STANDALONE, Locale.US);
        assertEquals(weekday + ", " + medium.format(later), formatter.formatRelativeDate(later));
    }

    @Test
    public void tolerantFloatAddsAQuarterUpToTheLimit() {
        // A one-element array, so the supplier lambda reads the limit after it is changed later in
        // the test.
        final float[] limit = {1.25f};
        TolerantFloatFunction function = new TolerantFloatFunction(() -> limit[0]);
        // 1.0 plus a quarter is 1.25, which is within the limit of 1.25, so 1.25 comes back.
        assertEquals(1.25f, (Float) function.invoke(1.0f), 0f);
        limit[0] = 1.2f;
        // With the limit at 1.2, 1.25 is over it and the result is null.
        assertNull(function.invoke(1.0f));
        // Infinity plus a quarter stays infinite, above any limit, so the result is null.
        assertNull(function.invoke(Float.POSITIVE_INFINITY));
    }
}
