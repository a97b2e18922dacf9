/*
 * Function1 whose mode picks one of four handlers for the basal temperature screen. Mode 0 stores
 * a picked time and shows it. Mode 1 checks typed text and returns a Boolean. Mode 2 stores
 * whether saving is allowed. Any other mode passes a Throwable to the analytics error handler.
 * Every mode except 1 returns Unit. Mode 0 and mode 2 refresh the options menu after changing
 * state.
 */
package velmemex.basalbodytemperature.ui;

import kotlin.Unit;

import com.telreto.android.TemperatureUnit;
import com.telreto.android.feature.velmemex.basalbodytemperature.OvyVelmemexBasalBodyTemperatureActivity;

import app.velmemex.binding.BasalBodyTemperatureBinding;

import app.logging.AppConfig;

import app.di5.TimeFormatter;

import app.di5.TimeRenderer;

import app.errors.ErrorHandler2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import org.threeten.bp.LocalTime;

import kotlin.jvm.internal.Intrinsics;

public final class BasalTemperatureChangeCallback extends Lambda implements Function1 {
    public final int mode;
    public final OvyVelmemexBasalBodyTemperatureActivity activity;

    public BasalTemperatureChangeCallback(OvyVelmemexBasalBodyTemperatureActivity ovyVelmemexBasalBodyTemperatureActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = ovyVelmemexBasalBodyTemperatureActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        OvyVelmemexBasalBodyTemperatureActivity ovyVelmemexBasalBodyTemperatureActivity = this.activity;
        switch (i) {
            case 0:
                LocalTime it = (LocalTime) obj;
                // A null time throws here, before the activity is touched.
                Intrinsics.checkNotNull(it);
                // The time is stored before the binding check, so it is already updated if a
                // missing binding, config or renderer then throws.
                ovyVelmemexBasalBodyTemperatureActivity.currentTemperatureTime = it;
                BasalBodyTemperatureBinding basalBodyTemperatureBinding = ovyVelmemexBasalBodyTemperatureActivity.binding;
                if (basalBodyTemperatureBinding != null) {
                    AppConfig appConfig = AppConfig.instance;
                    if (appConfig != null) {
                        TimeRenderer timeRenderer = appConfig.timeRenderer;
                        if (timeRenderer != null) {
                            String formatTime = ((TimeFormatter) timeRenderer).formatTime(it);
                            basalBodyTemperatureBinding.timeText.setText(formatTime);
                            // The options menu is rebuilt so its state can reflect the new time.
                            ovyVelmemexBasalBodyTemperatureActivity.invalidateOptionsMenu();
                            return unit;
                        }
                        // A missing timeRenderer, config or binding each throws
                        // UninitializedPropertyAccessException naming the missing property.
                        Intrinsics.throwUninitializedPropertyAccessException("timeRenderer");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("config");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                CharSequence sequence = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(sequence, "it");
                // The activity's temperature unit must be set, because its minimum and maximum
                // bound the accepted value.
                TemperatureUnit temperatureUnit = ovyVelmemexBasalBodyTemperatureActivity.temperatureUnit;
                if (temperatureUnit != null) {
                    String string = sequence.toString();
                    Intrinsics.checkNotNullParameter(string, "temperature");
                    Double d = a7.b_2.o0(string);
                    float length = (float) string.length();
                    boolean z = true;
                    // The input passes this test only if it has at least two characters, d is
                    // non-null, and d lies within the unit's minimum and maximum, both ends
                    // inclusive.
                    boolean z2 = length >= 2.0f && d != null && d.doubleValue() >= temperatureUnit.getMinimum() && d.doubleValue() <= temperatureUnit.getMaximum();
                    if (string.length() != 0) {
                        z = false;
                    }
                    // An empty input is also accepted, so clearing the field counts as valid,
                    // while a one-character input such as "7" always fails.
                    return Boolean.valueOf(z || z2);
                }
                Intrinsics.throwUninitializedPropertyAccessException("temperatureUnit");
                throw null;
            case 2:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNull(bool);
                // A null flag throws. Otherwise the flag is stored and the menu is rebuilt so the
                // save action can follow it.
                ovyVelmemexBasalBodyTemperatureActivity.canSave = bool;
                ovyVelmemexBasalBodyTemperatureActivity.invalidateOptionsMenu();
                return unit;
            default:
                Throwable throwable = (Throwable) obj;
                // The throwable must be non-null and is handed to the error handler from the
                // activity's analytics.
                ErrorHandler2 errorHandler = ovyVelmemexBasalBodyTemperatureActivity.getAnalytics().errorHandler();
                Intrinsics.checkNotNull(throwable);
                errorHandler.handle(throwable);
                return unit;
        }
    }
}
