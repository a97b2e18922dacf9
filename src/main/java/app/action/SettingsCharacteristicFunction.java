package app.action;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.UUID;

import ble.BleConnection;
import ble.DeviceServices;

import lambdas.FunctionBase;

import app.bluetooth.ThermometerUuids;

import servicelookup.ServicesLambda;

import singles.DeferredSingle;
import singles.FlatMapSingle;

import adapters.FunctionAdapter;

import bleconnection.BleConnectionImpl;

import functions.Function1;

import kotlinrt.Intrinsics;

import app.logging.Logger2;
import app.logging.LogFactory;

public final class SettingsCharacteristicFunction extends FunctionBase implements Function1 {
    public final int variant;
    public final BleConnection $client;
    /**
     * Only the low 8 bits of settingIndex reach the device. For example, 258 is written as the
     * byte 2.
     */
    public final int $settingIndex;
    public final byte $value;

    public SettingsCharacteristicFunction(BleConnection bleConnection, int i, byte b, int variant) {
        super(1);
        this.variant = variant;
        this.$client = bleConnection;
        this.$settingIndex = i;
        this.$value = b;
    }

    @Override
    public final Object invoke(Object obj) {
        BleConnection client = this.$client;
        byte value = this.$value;
        int settingIndex = this.$settingIndex;
        // Variant 1 looks up the settings characteristic and builds the write chain. Variant 0 is
        // the inner step that performs the write on the characteristic it is given.
        switch (variant) {
            case 0:
                {
                    BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) obj;
                    Intrinsics.checkNotNullParameter(characteristic, "it");
                    Logger2 logger2 = LogFactory.logger;
                    logger2.tag("BT-TRACE");
                    logger2.info("Updating settings");
                    // The payload is exactly two bytes: the setting index followed by its value.
                    byte[] bytes = {(byte) settingIndex, value};
                    return ((BleConnectionImpl) client).writeCharacteristic(characteristic, bytes);
                }
            default:
                {
                    DeviceServices services = (DeviceServices) obj;
                    Intrinsics.checkNotNullParameter(services, "services");
                    Logger2 logger2 = LogFactory.logger;
                    logger2.tag("BT-TRACE");
                    logger2.info("Getting settings");
                    UUID uuid = ThermometerUuids.settingsCharacteristic;
                    ServicesLambda lookup = new ServicesLambda(8, services, uuid);
                    DeferredSingle characteristic = new DeferredSingle(lookup, 2);
                    // A variant-0 instance carries the same client, index and value into the
                    // flat-map over the resolved characteristic.
                    SettingsCharacteristicFunction writer = new SettingsCharacteristicFunction(client, settingIndex, value, 0);
                    FunctionAdapter writeAdapter = new FunctionAdapter(19, writer);
                    FlatMapSingle written = new FlatMapSingle(characteristic, writeAdapter, 0);
                    ServicesPassthroughFunction passthrough = new ServicesPassthroughFunction(services, 1);
                    FunctionAdapter passthroughAdapter = new FunctionAdapter(20, passthrough);
                    // The write result is replaced by the original services, so callers can chain
                    // further operations on the same device.
                    return new FlatMapSingle(written, passthroughAdapter, 1);
                }
        }
    }
}
