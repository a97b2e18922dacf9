/*
 * Builds the settings-write step of a BLE chain from two function objects chosen by variant.
 * Variant 1 receives the device services and looks up the settings characteristic. It then
 * flatMaps that characteristic into a variant 0 copy of itself, which carries the same connection,
 * index and value and performs the write. The write result is mapped back to the services through
 * ServicesPassthroughFunction, so the next step of the chain receives the services again rather
 * than the written bytes.
 */
package app.action;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.UUID;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;

import io.reactivex.Single;

import kotlin.jvm.internal.Lambda;

import app.bluetooth.ThermometerUuids;

import adapters.FunctionAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class SettingsCharacteristicFunction extends Lambda implements Function1 {
    public final int variant;
    public final RxBleConnection $client;
    public final int $settingIndex;
    public final byte $value;

    public SettingsCharacteristicFunction(RxBleConnection bleConnection, int i, byte b, int variant) {
        super(1);
        this.variant = variant;
        this.$client = bleConnection;
        this.$settingIndex = i;
        this.$value = b;
    }

    @Override
    public final Object invoke(Object obj) {
        RxBleConnection client = this.$client;
        byte value = this.$value;
        int settingIndex = this.$settingIndex;
        switch (variant) {
            case 0:
                {
                    BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) obj;
                    Intrinsics.checkNotNullParameter(characteristic, "it");
                    Timber.tag("BT-TRACE");
                    Timber.i("Updating settings");
                    // The payload is always two bytes, index then value. The index is narrowed to
                    // a byte, so index 3 with value 1 gives {3, 1}, while index 300 wraps to 44.
                    byte[] bytes = {(byte) settingIndex, value};
                    return client.writeCharacteristic(characteristic, bytes);
                }
            default:
                {
                    RxBleDeviceServices services = (RxBleDeviceServices) obj;
                    Intrinsics.checkNotNullParameter(services, "services");
                    Timber.tag("BT-TRACE");
                    Timber.i("Getting settings");
                    UUID uuid = ThermometerUuids.settingsCharacteristic;
                    Single characteristic = services.getCharacteristic(uuid);
                    // The new instance uses variant 0 and reuses this instance's connection, index
                    // and value, so the write targets the same setting with the same byte.
                    SettingsCharacteristicFunction writer = new SettingsCharacteristicFunction(client, settingIndex, value, 0);
                    FunctionAdapter writeAdapter = new FunctionAdapter(19, writer);
                    Single written = characteristic.flatMap(writeAdapter);
                    ServicesPassthroughFunction passthrough = new ServicesPassthroughFunction(services, 1);
                    FunctionAdapter passthroughAdapter = new FunctionAdapter(20, passthrough);
                    return written.map(passthroughAdapter);
                }
        }
    }
}
