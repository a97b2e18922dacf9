/*
 * Handles clicks on the sleep screen, with id picking the action: 0 toggles the switch, 1 opens a
 * time picker seeded with the current sleep amount, and any other id clears the amount and
 * refreshes the label. The picker path subscribes to a Single and routes its value to
 * SleepTimeResultHandler with id 0, which writes sleepMinutes back. The clear path resets the same
 * field and renders it, so both paths leave the label built from sleepMinutes.
 */
package app.velmemex.sleep;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.velmemex.binding.VelmemexWidgetBinding;
import app.velmemex.summary.VelmemexRenderer;
import app.velmemex.summary.VelmemexSummaryFormatter;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telreto.android.feature.velmemex.sleep.OvyVelmemexSleepActivity;
import com.telreto.android.ui.custom.TextViewUnderline;

import org.threeten.bp.LocalTime;

import timepicker.SleepTimeSource;
import picker.TimePickerDialogFactory;

import ui.velmemex.navigation.NavigationConsumer;

public final class SleepVelmemexClickListener implements View.OnClickListener {
    public final int id;
    public final OvyVelmemexSleepActivity activity;

    public SleepVelmemexClickListener(OvyVelmemexSleepActivity ovyVelmemexSleepActivity, int i) {
        this.id = i;
        this.activity = ovyVelmemexSleepActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        OvyVelmemexSleepActivity this$0 = this.activity;
        switch (i) {
            case 0:
                int i2 = OvyVelmemexSleepActivity.stableFlags;
                // checkNotNullParameter throws if the captured activity is null.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                VelmemexWidgetBinding binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SwitchMaterial) binding.secondaryView).toggle();
                return;
            case 1:
                int i3 = OvyVelmemexSleepActivity.stableFlags;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                LocalTime localTimeOf;
                // With no stored amount, the picker starts at 07:00.
                if (this$0.sleepMinutes == null) {
                    localTimeOf = LocalTime.of(7, 0);
                } else {
                    // Splits the stored minutes into hours and minutes, so 450 gives 7 and 30.
                    // Values written by SleepTimeResultHandler stay below 1440, so the hours stay
                    // within the 0 to 23 range that LocalTime.of accepts.
                    int hours = this$0.sleepMinutes.intValue() / 60;
                    Integer minutes = this$0.sleepMinutes;
                    Intrinsics.checkNotNull(minutes);
                    localTimeOf = LocalTime.of(hours, minutes.intValue() % 60);
                }
                TimePickerDialogFactory timePickerDialogFactory = this$0.timePickerDialogFactory;
                Intrinsics.checkNotNull(timePickerDialogFactory);
                io.reactivex.Single timeSingle = ((SleepTimeSource) timePickerDialogFactory).observeTime(localTimeOf, true);
                // Success goes through NavigationConsumer id 9 to SleepTimeResultHandler id 0.
                // Errors use RxJava's ON_ERROR_MISSING, so a picker error goes to
                // RxJavaPlugins.onError and not to the handler's error branch.
                io.reactivex.internal.observers.ConsumerSingleObserver callbackObserver = new io.reactivex.internal.observers.ConsumerSingleObserver(new NavigationConsumer(9, new SleepTimeResultHandler(this$0, 0)), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING);
                timeSingle.subscribe(callbackObserver);
                // The observer is added after subscribing, keeping it with the activity's other
                // subscriptions.
                this$0.getDisposables().add(callbackObserver);
                return;
            default:
                int i4 = OvyVelmemexSleepActivity.stableFlags;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Cleared before rendering, so describeSleep receives null for the minutes.
                this$0.sleepMinutes = null;
                VelmemexWidgetBinding binding2 = this$0.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) binding2.titleView).setVisibility(8);
                VelmemexWidgetBinding binding3 = this$0.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = ((TextViewUnderline) binding3.rootView).getTextView();
                VelmemexRenderer renderer = this$0.velmemexRenderer;
                Intrinsics.checkNotNull(renderer);
                textView.setText(((VelmemexSummaryFormatter) renderer).describeSleep(this$0.sleepMinutes, null));
                return;
        }
    }
}
