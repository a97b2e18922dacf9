/*
 * Opens a date picker dialog for the start (index 0) or the end (any other index) of the last
 * period on the owner view. Each click first unchecks the binding's secondary checkbox and then
 * asks the dialog factory for a Maybe of the picked date. It subscribes a CallbackObserver that
 * feeds that date to a DateCallback of kind 0 or 1 and sends errors to the shared error consumer.
 * The observer is added to the owner's disposables so it can be disposed together with the view.
 */
package app.account.setup;

import android.view.View;
import android.widget.CheckBox;

import datepicker.DatePickerDialogFactory;
import datepicker.DatePickerDialogFactoryImpl;
import dispatch.AppDispatchers;
import kotlin.jvm.internal.Intrinsics;
import observers.CallbackObserver;
import org.threeten.bp.LocalDate;
import io.reactivex.functions.Consumer;
import io.reactivex.Maybe;
import app.ui.consumers.ConsumerAdapter;

public final class DatePickClickListener implements View.OnClickListener {
    public final int index;
    public final LastPeriodDateView owner;
    public final LocalDate startDate;

    public DatePickClickListener(LastPeriodDateView lastPeriodDateView, LocalDate localDate, int position) {
        this.index = position;
        this.owner = lastPeriodDateView;
        this.startDate = localDate;
    }

    @Override
    public final void onClick(View v) {
        Consumer<Throwable> ui = AppDispatchers.errorConsumer;
        int i = this.index;
        LocalDate localDate = this.startDate;
        LastPeriodDateView lastPeriodDateView = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(lastPeriodDateView, "this$0");
                Intrinsics.checkNotNullParameter(localDate, "$startDate");
                ((CheckBox) lastPeriodDateView.binding.secondary).setChecked(false);
                LocalDate now = LocalDate.now();
                DatePickerDialogFactory datePickerDialogFactory = lastPeriodDateView.getDatePickerDialogFactory();
                // Passes the owner's current startDate, the captured startDate and today as the
                // date arguments.
                Maybe create = ((DatePickerDialogFactoryImpl) datePickerDialogFactory).create(lastPeriodDateView.startDate, localDate, now, false);
                CallbackObserver observer = new CallbackObserver(new ConsumerAdapter(7, new DateCallback(lastPeriodDateView, 0)), ui);
                create.subscribe(observer);
                lastPeriodDateView.disposables.add(observer);
                return;
            default:
                Intrinsics.checkNotNullParameter(lastPeriodDateView, "this$0");
                Intrinsics.checkNotNullParameter(localDate, "$startDate");
                ((CheckBox) lastPeriodDateView.binding.secondary).setChecked(false);
                // The second argument is the owner's picked startDate, or the captured date when
                // no start has been picked yet.
                LocalDate localDate3 = lastPeriodDateView.startDate;
                if (localDate3 == null) {
                    localDate3 = localDate;
                }
                LocalDate localDate4 = localDate3;
                LocalDate localDate5 = lastPeriodDateView.startDate;
                // The third argument is nine days after the picked start, or today when no start
                // is set; a start on day 1 of a month gives day 10.
                LocalDate maxDate = localDate5 == null ? null : localDate5.plusDays(9);
                if (maxDate == null) {
                    maxDate = LocalDate.now();
                }
                DatePickerDialogFactory datePickerDialogFactory2 = lastPeriodDateView.getDatePickerDialogFactory();
                Maybe create2 = ((DatePickerDialogFactoryImpl) datePickerDialogFactory2).create(lastPeriodDateView.endDate, localDate4, maxDate, false);
                CallbackObserver observer2 = new CallbackObserver(new ConsumerAdapter(6, new DateCallback(lastPeriodDateView, 1)), ui);
                create2.subscribe(observer2);
                lastPeriodDateView.disposables.add(observer2);
                return;
        }
    }
}
