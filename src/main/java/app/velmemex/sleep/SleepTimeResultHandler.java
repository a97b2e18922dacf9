/*
 * Receives results for the sleep screen. With $arity 0 it takes a picked LocalTime, stores it as
 * whole minutes on the activity, shows the title image and refreshes the summary text. Any other
 * $arity passes a Throwable to the activity's error handler.
 */
package app.velmemex.sleep;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.widget.ImageView;
import android.widget.TextView;

import app.velmemex.binding.VelmemexWidgetBinding;
import app.velmemex.summary.VelmemexRenderer;
import app.velmemex.summary.VelmemexSummaryFormatter;

import com.telreto.android.feature.velmemex.sleep.OvyVelmemexSleepActivity;
import com.telreto.android.ui.custom.TextViewUnderline;

import errors.ErrorHandler;
import errors.ErrorHandler2;

import java.util.concurrent.TimeUnit;

import org.threeten.bp.LocalTime;

public final class SleepTimeResultHandler extends Lambda implements Function1 {
    public final int $arity;
    public final OvyVelmemexSleepActivity activity;

    public SleepTimeResultHandler(OvyVelmemexSleepActivity ovyVelmemexSleepActivity, int i) {
        super(1);
        this.$arity = i;
        this.activity = ovyVelmemexSleepActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$arity;
        OvyVelmemexSleepActivity activity = this.activity;
        switch (i) {
            case 0:
                LocalTime sleepAmountTime = (LocalTime) obj;
                Intrinsics.checkNotNullParameter(sleepAmountTime, "sleepAmountTime");
                // Stores whole minutes since midnight. For example, 07:30 is 27000 seconds, or 450
                // minutes. Seconds are truncated, so 07:30:59 (27059 seconds) also gives 450, and
                // stored values stay within 0 to 1439.
                activity.sleepMinutes = Integer.valueOf((int) TimeUnit.SECONDS.toMinutes(sleepAmountTime.toSecondOfDay()));
                VelmemexWidgetBinding binding = activity.binding;
                // binding must be set before results arrive, or Intrinsics throws
                // UninitializedPropertyAccessException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) binding.titleView).setVisibility(0);
                VelmemexWidgetBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = ((TextViewUnderline) binding2.rootView).getTextView();
                VelmemexRenderer renderer = activity.velmemexRenderer;
                // checkNotNull throws NullPointerException if the renderer is absent, and the cast
                // requires a VelmemexSummaryFormatter.
                Intrinsics.checkNotNull(renderer);
                // The text is built from the sleepMinutes value just stored, so the label matches
                // the field.
                textView.setText(((VelmemexSummaryFormatter) renderer).describeSleep(activity.sleepMinutes, null));
                return Unit.INSTANCE;
            default:
                Throwable t = (Throwable) obj;
                ErrorHandler errorHandler = activity.errorHandler;
                // A null errorHandler throws NullPointerException here.
                Intrinsics.checkNotNull(errorHandler);
                ((ErrorHandler2) errorHandler).handle(t);
                return Unit.INSTANCE;
        }
    }
}
