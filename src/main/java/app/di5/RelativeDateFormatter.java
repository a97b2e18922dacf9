/*
 * Labels a date as today, yesterday, tomorrow or its full weekday name. It then joins that label
 * with the medium localized date through the date_concatenation string resource.
 */
package app.di5;

import android.app.Application;
import android.content.Context;

import com.telreto.android.R;

import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;
import org.threeten.bp.format.TextStyle;

public final class RelativeDateFormatter implements DateDayRenderer {
    public final Application application;

    public RelativeDateFormatter(final Application application) {
        super();
        this.application = application;
    }

    @Override
    public final String formatRelativeDate(LocalDate of) {
        // All three reference dates come from the device clock at call time, so the label for a
        // given date changes as days pass.
        final LocalDate now = LocalDate.now();
        final LocalDate minusDays = now.minusDays(1L);
        final LocalDate plusDays = now.plusDays(1L);
        final Context application = this.application;
        String s;
        if (of.equals(now)) {
            s = application.getString(R.string.date_today);
        } else if (of.equals(minusDays)) {
            s = application.getString(R.string.date_yesterday);
        } else if (of.equals(plusDays)) {
            s = application.getString(R.string.date_tomorrow);
        } else {
            // Any other date, past or future, gets the standalone weekday name in the default
            // locale. For example, a date two days ahead shows its weekday rather than a relative
            // word.
            s = of.getDayOfWeek().getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault());
        }
        return application.getString(R.string.date_concatenation, new Object[]{s, DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).format(of)});
    }
}
