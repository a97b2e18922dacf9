/*
 * Pager page that shows the first day of the last period. It sets the title, shows that date in
 * the device's date format, and sets a subline with the same date formatted by the renderer.
 */
package app.evsalio;

import android.content.Context;
import android.widget.TextView;

import app.dates.DateFormatUtils;
import app.di5.DateDayRenderer;
import app.di5.RelativeDateFormatter;
import com.telreto.android.R;
import com.telreto.android.io.model.CurrentCycle;

import java.text.DateFormat;

import org.threeten.bp.LocalDate;

import intrinsics.Intrinsics;

public final class FirstDayLastPeriodView extends EvriZoView {
    public FirstDayLastPeriodView(final Context context) {
        super(context);
    }

    @Override
    public final void bindCycle(CurrentCycle currentCycle) {
        Intrinsics.checkNotNullParameter(currentCycle, "currentCycle");
        getTitle().setText(R.string.first_day_last_period);
        // The system date format, which follows the user's locale and settings, is taken from the
        // application context.
        final DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(getContext().getApplicationContext());
        getData().setText((CharSequence)dateFormat.format(DateFormatUtils.toDate(currentCycle.getPeriodFirstDay())));
        TextView textView = getSubline();
        DateDayRenderer dateDayRenderer = getDateDayRenderer();
        // The subline is formatted from the period's first day of the cycle.
        LocalDate date = currentCycle.getPeriodFirstDay();
        // The renderer set on this view must be a RelativeDateFormatter and must be set before
        // bindCycle, or this line throws.
        textView.setText(((RelativeDateFormatter) dateDayRenderer).formatRelativeDate(date));
    }
}
