/*
 * Adapts a Kotlin one-argument function to the RxJava Consumer callback. accept checks that the
 * stored function is present, hands it the consumed value and drops whatever the function returns.
 * Every id from 0 to 28, and the default branch, runs the same two steps, so the id changes no
 * result. In CycleRepository.refreshCycle an instance with id 0 wraps a CycleFunction with id 0
 * around a Timber tree and serves as the error callback, so a failed recalculation reaches that
 * tree's w method through accept.
 */
package app.cycle3;

import com.telreto.android.bluetooth.OvyDeviceControlActivity;
import com.telreto.android.bluetooth.OvyDevicePairSuccessfulActivity;
import com.telreto.android.bluetooth.OvyRxDevicePairActivity;
import com.telreto.android.bluetooth.RxBluetoothLeService;
import com.telreto.android.devs.debug.OvyDebugActivity;
import com.telreto.android.feature.account.BirthdayView;

import org.threeten.bp.LocalDate;


// Passes every consumed value on to the wrapped function; the id tells the call sites apart.
public final class CompletionConsumer implements io.reactivex.functions.Consumer {
    /**
     * Set by the creator and never changed. It picks a switch branch in accept, but each branch
     * forwards the value the same way, so instances that differ only in id behave alike: ids 0, 17
     * and 400 all end with the wrapped function receiving the value.
     */
    public final int id;
    /**
     * Receives each consumed value. The constructor stores it without a null check, so a null here
     * surfaces only on the first accept call.
     */
    public final kotlin.jvm.functions.Function1 function;

    /**
     * Stores both arguments as given. No work happens until accept, and accept changes no state,
     * so one instance can take any number of values.
     */
    public CompletionConsumer(int i, kotlin.jvm.functions.Function1 function1) {
        this.id = i;
        this.function = function1;
    }

    /**
     * Runs on whatever thread the RxJava source delivers on. Nothing here switches threads or
     * catches exceptions, so an exception from the wrapped function propagates to the caller of
     * accept.
     */
    @Override
    public final void accept(Object obj) {
        int i = this.id;
        kotlin.jvm.functions.Function1 function1 = this.function;
        // Ids 0 through 28 have their own case, and any other value, including a negative one,
        // falls to default. Every path returns right after the call, so no branch falls through
        // into the next.
        switch (i) {
            case 0:
                // Throws from Kotlin's intrinsics, with "$tmp0" in the message, when the stored
                // function is null; this happens before the value is touched, and the same check
                // opens every branch.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // The function's result is discarded because accept returns nothing; a null obj is
                // passed on unchanged.
                function1.invoke(obj);
                return;
            case 1:
                // Reading the static field makes sure the owning class is initialized.
                Class<?> i2 = OvyDeviceControlActivity.class;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 2:
                Class<?> i3 = OvyDeviceControlActivity.class;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 3:
                Class<?> i4 = OvyDeviceControlActivity.class;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 4:
                Class<?> i5 = OvyDevicePairSuccessfulActivity.class;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 5:
                Class<?> i6 = OvyDevicePairSuccessfulActivity.class;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 6:
                Class<?> i7 = OvyRxDevicePairActivity.class;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 7:
                Class<?> i8 = OvyRxDevicePairActivity.class;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 8:
                Class<?> i9 = OvyRxDevicePairActivity.class;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 9:
                Class<?> i10 = OvyRxDevicePairActivity.class;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 10:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 11:
                Class<?> i12 = RxBluetoothLeService.class;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 12:
                Class<?> i13 = RxBluetoothLeService.class;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 13:
                Class<?> i14 = RxBluetoothLeService.class;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 14:
                Class<?> i15 = RxBluetoothLeService.class;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 15:
                Class<?> i16 = RxBluetoothLeService.class;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 16:
                Class<?> i17 = RxBluetoothLeService.class;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 17:
                Class<?> i18 = RxBluetoothLeService.class;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 18:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 19:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 20:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 21:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 22:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 23:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 24:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 25:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 26:
                Class<?> i19 = OvyDebugActivity.class;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 27:
                Class<?> i20 = OvyDebugActivity.class;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 28:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            // Reached for any id above 28 or below 0, for instance 29 or -1; it forwards the value
            // exactly as case 0 does.
            default:
                Class<?> defaultDate = BirthdayView.class;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }
}
