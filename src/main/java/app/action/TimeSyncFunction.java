/*
 * Builds the steps of a time write over an RxAndroidBle connection as one Function1, and kind
 * picks the step. The default branch starts from discovered services. It fetches the time
 * characteristic, maps it through PairingCallback.writeTimeCharacteristic, flatMaps into a new
 * kind 1 instance that writes the characteristic's value over the same connection, then maps
 * through a ServicesPassthroughFunction built on those services. Kind 0 stands apart and writes a
 * one-byte value to the stop-connection UUID.
 */
package app.action;

import android.bluetooth.BluetoothGattCharacteristic;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;

import adapters.FunctionAdapter;

import bluetooth.BluetoothUuids;
import app.bluetooth.PairingCallback;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class TimeSyncFunction
        extends Lambda
        implements Function1 {

    /**
     * 0 and 1 are explicit cases, and any other value runs the services branch.
     */
    public final int kind;

    /**
     * Every branch writes through this connection, and the default branch passes it on to the kind
     * 1 step it creates.
     */
    public final RxBleConnection connection;

    public TimeSyncFunction(RxBleConnection connection, int kind) {
        super(1);
        this.kind = kind;
        this.connection = connection;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        RxBleConnection connectionServices = this.connection;
        // kind selects which step of the time sync this function performs
        switch (kind) {
            case 0: {
                // The incoming bytes are only null-checked, and the written value never depends on
                // them.
                Intrinsics.checkNotNullParameter((byte[]) obj, "it");
                UUID uuid = BluetoothUuids.STOP_CONNECTION;
                Timber.tag("BT-TRACE");
                Timber.i("Stopping connection with: " + uuid);
                byte[] value = {(byte) 1};
                // Discovers the services (20 s timeout), looks up the stop UUID and writes the value
                // to it, so the write always targets that UUID.
                return connectionServices.writeCharacteristic(uuid, value);
            }
            case 1: {
                // The cast requires the preceding map step to emit a BluetoothGattCharacteristic.
                BluetoothGattCharacteristic it = (BluetoothGattCharacteristic) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                Timber.tag("BT-TRACE");
                Timber.i("Updating time characteristic");
                // Whatever value the characteristic holds when it reaches this step is what gets
                // written back.
                byte[] value = it.getValue();
                return connectionServices.writeCharacteristic(it, value);
            }
            default: {
                RxBleDeviceServices devicePairing = (RxBleDeviceServices) obj;
                Intrinsics.checkNotNullParameter(devicePairing, "services");
                Timber.tag("BT-TRACE");
                Timber.i("Getting time characteristic");
                UUID characteristic = BluetoothUuids.TIME_CHARACTERISTIC;
                Single characteristic2 = devicePairing.getCharacteristic(characteristic);
                PairingCallback then = PairingCallback.writeTimeCharacteristic;
                FunctionAdapter wrap2 = new FunctionAdapter(16, then);
                // These calls only assemble the chain, and nothing reaches the device until the
                // returned Single is subscribed.
                Single updateValue = characteristic2.map(wrap2);
                TimeSyncFunction updateTime = new TimeSyncFunction(connectionServices, 1);
                FunctionAdapter writeTime = new FunctionAdapter(17, updateTime);
                // flatMap is used because the write step returns its own stream, which must run in
                // sequence after the lookup.
                Single subscribe = updateValue.flatMap(writeTime);
                ServicesPassthroughFunction writeValue = new ServicesPassthroughFunction(devicePairing, 0);
                FunctionAdapter updateValue2 = new FunctionAdapter(18, writeValue);
                return subscribe.map(updateValue2);
            }
        }
    }
}
