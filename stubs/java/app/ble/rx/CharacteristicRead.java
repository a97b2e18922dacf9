// Stand-in for RxAndroidBle's internal RxBleConnectionImpl step of readCharacteristic(UUID): kind 1 finds the characteristic in the discovered services.
package app.ble.rx;

import com.polidea.rxandroidble2.RxBleDeviceServices;

import io.reactivex.functions.Function;

import java.util.UUID;

public class CharacteristicRead implements Function<Object, Object> {
    public final RxThermometerDevice device;
    public final UUID uuid;
    public final int kind;

    public CharacteristicRead(RxThermometerDevice device, UUID uuid, int kind) {
        this.device = device;
        this.uuid = uuid;
        this.kind = kind;
    }

    @Override
    public Object apply(Object services) {
        return ((RxBleDeviceServices) services).getCharacteristic(uuid);
    }
}
