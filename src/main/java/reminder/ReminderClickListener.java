/*
 * Handles taps on the reminder settings rows, with the id given at construction selecting the
 * action. Ids 0 to 4 and 6 flip one of the row switches, ids 5 and 7 open a time picker and send
 * the chosen time through ReminderCallbacks, and any other id opens the breast self-exam reminder
 * screen. Every path reads lateinit activity fields, so clicks must not arrive before those are
 * injected.
 */
package reminder;

import app.ui.consumers.ConsumerAdapter;

import android.text.format.DateFormat;
import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telreto.android.feature.settings.reminder.OvyReminderActivity;
import com.telreto.android.feature.settings.reminder.OvyReminderBreastSelfExamActivity;

import consumers.SharedConsumer;

import databinding.ActivityReminderBinding;

import defaults.DefaultConsumers;

import kotlin.jvm.internal.Intrinsics;

import app.di3.ActivityNavigator;
import app.di3.Navigator;

import org.threeten.bp.LocalTime;

import reactivecore.ObservableSource;

import reactiveobservers.CallbackObserver;

import timepicker.TimePickerDialogFactory;
import timepicker.TimePickerDialogFactoryImpl;

public final class ReminderClickListener implements View.OnClickListener {
    public final int id;
    public final OvyReminderActivity activity;

    public ReminderClickListener(OvyReminderActivity activity, int i) {
        this.id = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Picker errors go to this default consumer, not to the activity's error handler.
        SharedConsumer errorConsumer = DefaultConsumers.defaultErrorConsumer;
        int i = this.id;
        OvyReminderActivity activity = this.activity;
        // Switch branches only flip the switch view and write no activity field themselves.
        if (i == 0) {
            ActivityReminderBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((SwitchMaterial) binding.nextPeriodSwitch).toggle();
        } else if (i == 1) {
            ActivityReminderBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((SwitchMaterial) binding.transferFailureSwitch).toggle();
        } else if (i == 2) {
            ActivityReminderBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((SwitchMaterial) binding.transferSuccessSwitch).toggle();
        } else if (i == 3) {
            // Ids 3 and 4 both flip the temperature switch, so two rows toggle the same reminder.
            ActivityReminderBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((SwitchMaterial) binding.temperatureSwitch).toggle();
        } else if (i == 4) {
            ActivityReminderBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((SwitchMaterial) binding.temperatureSwitch).toggle();
        } else if (i == 5) {
            // Id 5 opens the picker at the current temperature time, or at DEFAULT_TIME when none
            // is set, in the 12- or 24-hour format that the factory's context reports.
            TimePickerDialogFactory timePickerDialogFactory = activity.timePickerDialogFactory;
            if (timePickerDialogFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("timePickerDialogFactory");
                throw null;
            }
            LocalTime selectedTime = activity.selectedTime;
            LocalTime initialTime = selectedTime == null ? OvyReminderActivity.DEFAULT_TIME : selectedTime;
            TimePickerDialogFactoryImpl factory = (TimePickerDialogFactoryImpl) timePickerDialogFactory;
            ObservableSource timeSource = factory.pickTime(initialTime, DateFormat.is24HourFormat(factory.context));
            // The picked time reaches ReminderCallbacks with id 8, which pushes it into
            // temperatureTimeSetter instead of writing the field directly.
            ReminderCallbacks callbacks = new ReminderCallbacks(activity, 8);
            ConsumerAdapter consumer = new ConsumerAdapter(15, callbacks);
            CallbackObserver observer = new CallbackObserver(consumer, errorConsumer);
            timeSource.subscribe(observer);
            // Registering the observer with the activity's disposables ties its disposal to that
            // shared container.
            activity.disposables.add(observer);
        } else if (i == 6) {
            ActivityReminderBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((SwitchMaterial) binding.mucusSwitch).toggle();
        } else if (i == 7) {
            // Id 7 repeats id 5 for the mucus reminder, starting from pendingTime.
            TimePickerDialogFactory timePickerDialogFactory = activity.timePickerDialogFactory;
            if (timePickerDialogFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("timePickerDialogFactory");
                throw null;
            }
            LocalTime pendingTime = activity.pendingTime;
            LocalTime initialTime = pendingTime == null ? OvyReminderActivity.DEFAULT_TIME : pendingTime;
            TimePickerDialogFactoryImpl factory = (TimePickerDialogFactoryImpl) timePickerDialogFactory;
            ObservableSource timeSource = factory.pickTime(initialTime, DateFormat.is24HourFormat(factory.context));
            // Id 9 forwards the picked time to mucusTimeSetter.
            ReminderCallbacks callbacks = new ReminderCallbacks(activity, 9);
            ConsumerAdapter consumer = new ConsumerAdapter(14, callbacks);
            CallbackObserver observer = new CallbackObserver(consumer, errorConsumer);
            timeSource.subscribe(observer);
            activity.disposables.add(observer);
        } else {
            // Any id above 7 or below 0 reaches this branch and opens the breast self-exam screen
            // through the navigator.
            Navigator navigator = activity.navigator;
            if (navigator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                throw null;
            }
            ((ActivityNavigator) navigator).open(OvyReminderBreastSelfExamActivity.class);
        }
    }
}
