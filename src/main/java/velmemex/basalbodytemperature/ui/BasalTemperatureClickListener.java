/*
 * Click handler for the basal temperature screen; mode picks one of three actions. Mode 0 opens a
 * time picker seeded with the current reading time and routes the chosen time to
 * BasalTemperatureChangeCallback mode 0. Mode 1 toggles the ignore checkbox. Any other mode
 * focuses the temperature input and shows the keyboard for it. Each branch throws if the binding
 * or time it needs has not been set.
 */
package velmemex.basalbodytemperature.ui;

import android.view.View;

import app.account.setup.ActionConsumer;

import app.velmemex.binding.BasalBodyTemperatureBinding;

import app.timepicker.TimePickerFactory;

import bj.v_2;

import com.telreto.android.feature.velmemex.basalbodytemperature.BasalBodyTemperatureEditText;
import com.telreto.android.feature.velmemex.basalbodytemperature.OvyVelmemexBasalBodyTemperatureActivity;

import keyboard.KeyboardHelper;

import kj.f_2;

import org.threeten.bp.LocalTime;

import kotlin.jvm.internal.Intrinsics;

public final class BasalTemperatureClickListener implements View.OnClickListener {
    public final int mode;

    public final OvyVelmemexBasalBodyTemperatureActivity activity;

    public BasalTemperatureClickListener(OvyVelmemexBasalBodyTemperatureActivity ovyVelmemexBasalBodyTemperatureActivity, int i) {
        this.mode = i;
        this.activity = ovyVelmemexBasalBodyTemperatureActivity;
    }

    public final void onClick(View view) {
        int i = this.mode;
        OvyVelmemexBasalBodyTemperatureActivity this$0 = this.activity;
        switch (i) {
            case 0:
                int i2 = OvyVelmemexBasalBodyTemperatureActivity.requestCode;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The time picker factory is taken fresh from the analytics object's
                // timePickerState on every click.
                TimePickerFactory value = (TimePickerFactory) this$0.getAnalytics().timePickerState.getValue();
                LocalTime localTime = this$0.currentTemperatureTime;
                // The picker opens at the currently stored time, so currentTemperatureTime must be
                // set before this button is clicked.
                if (localTime != null) {
                    v_2 createTimePicker = value.createTimePicker(localTime, true);
                    // A picked time goes to the change callback in mode 0, which stores it, shows
                    // it and rebuilds the menu.
                    BasalTemperatureChangeCallback basalTemperatureChangeCallback = new BasalTemperatureChangeCallback(this$0, 0);
                    f_2 callbackObserver = new f_2(new ActionConsumer(15, basalTemperatureChangeCallback), b9.a_2.e);
                    createTimePicker.j(callbackObserver);
                    // The observer is added to the activity's disposables, so its lifetime ends
                    // whenever that container is cleared.
                    this$0.disposables.add(callbackObserver);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("currentTemperatureTime");
                throw null;
            case 1:
                int i3 = OvyVelmemexBasalBodyTemperatureActivity.requestCode;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                BasalBodyTemperatureBinding basalBodyTemperatureBinding = this$0.binding;
                if (basalBodyTemperatureBinding != null) {
                    // Only the checkbox state changes here; applying the ignore flag is left to
                    // whatever listens on that checkbox.
                    basalBodyTemperatureBinding.ignoreCheckbox.toggle();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                int i4 = OvyVelmemexBasalBodyTemperatureActivity.requestCode;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                BasalBodyTemperatureBinding basalBodyTemperatureBinding2 = this$0.binding;
                if (basalBodyTemperatureBinding2 != null) {
                    ((BasalBodyTemperatureEditText) basalBodyTemperatureBinding2.temperatureInput).requestFocus();
                    KeyboardHelper value2 = (KeyboardHelper) this$0.getAnalytics().keyboardState.getValue();
                    // The binding is read and checked a second time before it is passed to the
                    // keyboard helper.
                    BasalBodyTemperatureBinding basalBodyTemperatureBinding3 = this$0.binding;
                    if (basalBodyTemperatureBinding3 != null) {
                        value2.showKeyboard((BasalBodyTemperatureEditText) basalBodyTemperatureBinding3.temperatureInput);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
