package app.cycle3;

import com.telreto.android.bluetooth.OvyDeviceControlActivity;
import com.telreto.android.bluetooth.DevicePairSuccessfulActivity;
import com.telreto.android.bluetooth.OvyRxDevicePairActivity;
import com.telreto.android.bluetooth.RxBluetoothLeService;
import com.telreto.android.devs.debug.OvyDebugActivity;
import com.telreto.android.feature.account.BirthdayView;

import org.threeten.bp.LocalDate;

import screen.ObservingScreen;

// Passes every consumed value on to the wrapped function; the id tells the call sites apart.
public final class CompletionConsumer implements gj.e_2 {
    /**
     * Selects the case in d; every case ends by passing the value to the function unchanged, so
     * the id only changes which class gets touched first.
     */
    public final int id;
    /**
     * Receives each consumed value; it is checked for null by name before each call, so a null
     * function fails there rather than inside the call.
     */
    public final kotlin.jvm.functions.Function1 function;

    public CompletionConsumer(int i, kotlin.jvm.functions.Function1 function1) {
        this.id = i;
        this.function = function1;
    }

    /**
     * Reads a static field of a screen or service class in most cases and discards it, then
     * forwards obj. Cases 18 to 25 and 28 touch no class.
     */
    @Override
    public final void d(Object obj) {
        int i = this.id;
        kotlin.jvm.functions.Function1 function1 = this.function;
        switch (i) {
            case 0:
                // The null check reports the failing parameter as "$tmp0"; keep the name if call
                // sites depend on the message.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.r(obj);
                return;
            case 1:
                // Reading the static field makes sure the owning class is initialized.
                int i2 = OvyDeviceControlActivity.requestCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.r(obj);
                return;
            case 2:
                int i3 = OvyDeviceControlActivity.requestCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.r(obj);
                return;
            case 3:
                int i4 = OvyDeviceControlActivity.requestCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.r(obj);
                return;
            case 4:
                int i5 = DevicePairSuccessfulActivity.requestCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.r(obj);
                return;
            case 5:
                int i6 = DevicePairSuccessfulActivity.requestCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.r(obj);
                return;
            case 6:
                int i7 = OvyRxDevicePairActivity.requestCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.r(obj);
                return;
            case 7:
                int i8 = OvyRxDevicePairActivity.requestCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.r(obj);
                return;
            case 8:
                int i9 = OvyRxDevicePairActivity.requestCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.r(obj);
                return;
            case 9:
                int i10 = OvyRxDevicePairActivity.requestCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.r(obj);
                return;
            case 10:
                int i11 = ObservingScreen.requestCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.r(obj);
                return;
            case 11:
                int i12 = RxBluetoothLeService.notificationId;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.r(obj);
                return;
            case 12:
                int i13 = RxBluetoothLeService.notificationId;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.r(obj);
                return;
            case 13:
                int i14 = RxBluetoothLeService.notificationId;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.r(obj);
                return;
            case 14:
                int i15 = RxBluetoothLeService.notificationId;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.r(obj);
                return;
            case 15:
                int i16 = RxBluetoothLeService.notificationId;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.r(obj);
                return;
            case 16:
                int i17 = RxBluetoothLeService.notificationId;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.r(obj);
                return;
            case 17:
                int i18 = RxBluetoothLeService.notificationId;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.r(obj);
                return;
            // Ids 18 to 25 and 28 share the plain forwarding path with no class access first.
            case 18:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.r(obj);
                return;
            case 19:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.r(obj);
                return;
            case 20:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.r(obj);
                return;
            case 21:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.r(obj);
                return;
            case 22:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.r(obj);
                return;
            case 23:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.r(obj);
                return;
            case 24:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.r(obj);
                return;
            case 25:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.r(obj);
                return;
            case 26:
                int i19 = OvyDebugActivity.requestCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.r(obj);
                return;
            case 27:
                int i20 = OvyDebugActivity.requestCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.r(obj);
                return;
            case 28:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.r(obj);
                return;
            // Any id above 28, negative ones included, lands here and reads
            // BirthdayView.defaultDate before forwarding.
            default:
                LocalDate defaultDate = BirthdayView.defaultDate;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.r(obj);
                return;
        }
    }
}
