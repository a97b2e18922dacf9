// Stand-in for RxAndroidBle's internal RxBleClientImpl: its adapter wrapper and device provider fields, over the public RxBleClient.
package ble;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleDevice;

public final class BleClient {
    public final AdapterWrapper adapterWrapper;
    public final DeviceProvider deviceProvider;

    private BleClient(RxBleClient client) {
        this.adapterWrapper = new AdapterWrapper(BluetoothAdapter.getDefaultAdapter());
        this.deviceProvider = new DeviceProvider(client);
    }

    public static BleClient create(Context context) {
        return new BleClient(RxBleClient.create(context));
    }

    /** The system's Bluetooth adapter, null on a device without one. */
    public static final class AdapterWrapper {
        public final BluetoothAdapter adapter;

        AdapterWrapper(BluetoothAdapter adapter) {
            this.adapter = adapter;
        }
    }

    /** Hands out the library's device for a MAC address. */
    public static final class DeviceProvider {
        private final RxBleClient client;

        DeviceProvider(RxBleClient client) {
            this.client = client;
        }

        public RxBleDevice getBleDevice(String macAddress) {
            return client.getBleDevice(macAddress);
        }
    }
}
