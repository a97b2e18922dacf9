// Stand-in for RxAndroidBle's internal RxBleConnectionImpl steps of setupIndication(UUID): kind 1 finds the characteristic in the discovered services, kind 2 sets up indications on it.
package blecore;

import android.bluetooth.BluetoothGattCharacteristic;

import com.polidea.rxandroidble2.NotificationSetupMode;
import com.polidea.rxandroidble2.RxBleDeviceServices;

import io.reactivex.functions.Function;

import java.util.UUID;

public class CharacteristicStep implements Function<Object, Object> {
    public final RxDevice device;
    public final Object argument;
    public final int kind;

    /** argument: the characteristic UUID for kind 1, the NotificationSetupMode for kind 2. */
    public CharacteristicStep(RxDevice device, Object argument, int kind) {
        this.device = device;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 1) {
            return ((RxBleDeviceServices) value).getCharacteristic((UUID) argument);
        }
        return device.connection.setupIndication((BluetoothGattCharacteristic) value, (NotificationSetupMode) argument);
    }
}
