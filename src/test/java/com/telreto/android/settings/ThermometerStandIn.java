// Stand-in for the basal thermometer (a device, not rebuilt): a Bluetooth device on Robolectric's
// shadows whose GATT offers the characteristics the app's code names and answers as the thermometer.
package com.telreto.android.settings;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import app.bluetooth.ThermometerUuids;
import bluetooth.BluetoothUuids;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.threeten.bp.LocalDateTime;

/**
 * The thermometer as the app meets it over GATT: its own service (settings, STOP, pairing and the
 * record (A1) and amount (B1) indications), the standard current time and battery level. Once both
 * indications are on, it sends its records on A1, then their number on B1; a write to STOP is
 * answered and, a moment later, the thermometer drops the connection. It answers on its own
 * thread, as the Bluetooth stack does.
 */
final class ThermometerStandIn extends BluetoothGattCallback
        implements ShadowBluetoothDevice.BluetoothGattConnectionInterceptor {
    /**
     * Short 16-bit UUIDs written out on the Bluetooth base UUID. The own service groups the write
     * and indicate characteristics built in onNewGattConnection, the other two hold the time and
     * battery characteristics, and CLIENT_CONFIGURATION is the descriptor the app writes to switch
     * an indication on.
     */
    private static final UUID OWN_SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    private static final UUID CURRENT_TIME_SERVICE = UUID.fromString("00001805-0000-1000-8000-00805f9b34fb");
    private static final UUID BATTERY_SERVICE = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
    private static final UUID CLIENT_CONFIGURATION = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    final BluetoothDevice device;
    private final int battery;
    /**
     * Parallel lists: index i of readings and celsiusReadings together form one record, and
     * records go out in the order reading was called.
     */
    private final List<LocalDateTime> readings = new ArrayList<>();
    private final List<Double> celsiusReadings = new ArrayList<>();
    /**
     * One daemon thread runs the delayed answers one at a time, so callbacks reach the app off the
     * caller's thread and never keep the test JVM alive.
     */
    private final ScheduledExecutorService radio = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "thermometer");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * The callback the app passed to connectGatt, taken from the shadow at each connection; each
     * override here passes its event on to it.
     */
    private BluetoothGattCallback app;
    private BluetoothGatt gatt;
    /**
     * UUIDs of characteristics whose descriptor the app has written on this connection, guarded by
     * its own lock because onNewGattConnection clears it and onDescriptorWrite fills it.
     */
    private final List<UUID> indicating = new ArrayList<>();
    /** The last settings the app wrote (unit, alarm), the last time it set; null before. */
    volatile byte[] settings;
    volatile byte[] time;
    /**
     * Set by the first STOP write of a connection, so that later STOP writes schedule no second
     * disconnect; cleared on each new connection.
     */
    volatile boolean stopped;

    /** A thermometer of the given model name at address, with its battery level (percent). */
    ThermometerStandIn(BluetoothAdapter adapter, String address, String name, int battery) {
        this.device = adapter.getRemoteDevice(address);
        this.battery = battery;
        shadowOf(device).setName(name);
        // With the interceptor set, each connectGatt on this device lands in onNewGattConnection,
        // where the services are built.
        shadowOf(device).setGattConnectionInterceptor(this);
    }

    /**
     * Stores a reading taken at the thermometer's clock time (UTC); the thermometer sends it, with
     * two decimals, in the unit the app's settings last set (Celsius before any).
     */
    ThermometerStandIn reading(LocalDateTime at, double celsius) {
        readings.add(at);
        celsiusReadings.add(celsius);
        return this;
    }

    /**
     * Packs one A1 record: unit byte, three-byte little-endian mantissa, exponent -2 (hundredths),
     * then the year as two little-endian bytes, month, day, hour, minute, second. Unit 1 converts
     * to Fahrenheit; any other value keeps Celsius. Example: 36.5 °C with no settings gives unit 0
     * and mantissa 3650, bytes 0x42 0x0E 0x00; with unit 1 it is 97.7 °F, mantissa 9770. The year
     * 2024 goes out as 0xE8 0x07.
     */
    private byte[] record(LocalDateTime at, double celsius) {
        int unit = settings == null ? 0 : settings[0];
        int mantissa = (int) Math.round((unit == 1 ? celsius * 1.8 + 32 : celsius) * 100);
        return new byte[] {(byte) unit, (byte) mantissa, (byte) (mantissa >> 8), (byte) (mantissa >> 16), -2,
                (byte) at.getYear(), (byte) (at.getYear() >> 8), (byte) at.getMonthValue(), (byte) at.getDayOfMonth(),
                (byte) at.getHour(), (byte) at.getMinute(), (byte) at.getSecond()};
    }

    @Override
    public void onNewGattConnection(BluetoothGatt gatt) {
        this.gatt = gatt;
        // Each connection starts fresh: without the clear, the indicating list would already hold
        // both UUIDs and no records would be sent again, and a new STOP would be ignored.
        stopped = false;
        synchronized (indicating) {
            indicating.clear();
        }
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        app = shadow.getGattCallback();
        // Swapping this object in as the shadow's callback routes every GATT event through here
        // before it reaches the app.
        shadow.setGattCallback(this);
        BluetoothGattService own = new BluetoothGattService(OWN_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (UUID uuid : new UUID[] {ThermometerUuids.settingsCharacteristic, BluetoothUuids.STOP_CONNECTION,
                ThermometerUuids.PAIRING}) {
            own.addCharacteristic(characteristic(uuid, BluetoothGattCharacteristic.PROPERTY_WRITE));
        }
        for (UUID uuid : new UUID[] {BluetoothUuids.A1, BluetoothUuids.B1}) {
            BluetoothGattCharacteristic indications = characteristic(uuid, BluetoothGattCharacteristic.PROPERTY_INDICATE);
            indications.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIGURATION,
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
            own.addCharacteristic(indications);
            // The shadow is told to accept notification setup on each indicating characteristic,
            // whose descriptor the app then writes.
            shadow.allowCharacteristicNotification(indications);
        }
        BluetoothGattService clock = new BluetoothGattService(CURRENT_TIME_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        clock.addCharacteristic(characteristic(BluetoothUuids.TIME_CHARACTERISTIC,
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE));
        BluetoothGattService power = new BluetoothGattService(BATTERY_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic level = characteristic(ThermometerUuids.BATTERY_LEVEL, BluetoothGattCharacteristic.PROPERTY_READ);
        level.setValue(new byte[] {(byte) battery});
        power.addCharacteristic(level);
        shadow.addDiscoverableService(own);
        shadow.addDiscoverableService(clock);
        shadow.addDiscoverableService(power);
        // The connection is announced 50 ms later on the radio thread, so connectGatt returns to
        // the app before its connection callback runs.
        radio.schedule(() -> shadow.notifyConnection(device.getAddress()), 50, TimeUnit.MILLISECONDS);
    }

    private static BluetoothGattCharacteristic characteristic(UUID uuid, int properties) {
        return new BluetoothGattCharacteristic(uuid, properties,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic written, int status) {
        UUID uuid = written.getUuid();
        if (uuid.equals(ThermometerUuids.settingsCharacteristic)) {
            // Values are cloned, so a later setValue on the same characteristic cannot change what
            // a test reads from settings or time; the settings copy also picks the unit of later
            // records.
            settings = written.getValue().clone();
        } else if (uuid.equals(BluetoothUuids.TIME_CHARACTERISTIC)) {
            time = written.getValue().clone();
        }
        app.onCharacteristicWrite(gatt, written, status);
        if (uuid.equals(BluetoothUuids.STOP_CONNECTION) && !stopped) {
            stopped = true;
            // The drop comes 2 s after the STOP write, on the radio thread, as a disconnection
            // reported through the shadow.
            radio.schedule(() -> shadowOf(gatt).notifyDisconnection(device.getAddress()), 2, TimeUnit.SECONDS);
        }
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        app.onDescriptorWrite(gatt, descriptor, status);
        synchronized (indicating) {
            UUID uuid = descriptor.getCharacteristic().getUuid();
            // Only distinct characteristics count, so a repeated descriptor write adds nothing.
            // The send is scheduled once, when the second one arrives, and the list only grows
            // until the next connection clears it.
            if (!indicating.contains(uuid)) {
                indicating.add(uuid);
                if (indicating.size() == 2) {
                    radio.schedule(this::sendRecords, 100, TimeUnit.MILLISECONDS);
                }
            }
        }
    }

    private void sendRecords() {
        // Runs on the radio thread. Every stored record goes out on A1, then B1 carries their
        // count as one byte, e.g. 0x03 for three readings. With no readings only B1 is sent,
        // holding 0.
        BluetoothGattService own = gatt.getService(OWN_SERVICE);
        for (int i = 0; i < readings.size(); i++) {
            indicate(own.getCharacteristic(BluetoothUuids.A1), record(readings.get(i), celsiusReadings.get(i)));
        }
        indicate(own.getCharacteristic(BluetoothUuids.B1), new byte[] {(byte) readings.size()});
    }

    @SuppressWarnings("deprecation")
    private void indicate(BluetoothGattCharacteristic characteristic, byte[] value) {
        // The deprecated callback carries no value argument, so the app reads it from the
        // characteristic, which must be set first.
        characteristic.setValue(value);
        app.onCharacteristicChanged(gatt, characteristic);
    }

    /**
     * These pass-throughs hand shadow events on unchanged, so the app sees connection state,
     * discovery, reads such as the battery level, and MTU changes as they arrive.
     */
    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        app.onConnectionStateChange(gatt, status, newState);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        app.onServicesDiscovered(gatt, status);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        app.onCharacteristicRead(gatt, characteristic, status);
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        app.onMtuChanged(gatt, mtu, status);
    }
}
