/*
 * Drives the thermometer time-sync and stop-connection steps against a fake RxBleConnection. The
 * fake is a dynamic proxy that records every writeCharacteristic call in a shared list and rejects
 * any other method. Built with 2, TimeSyncFunction finds the time characteristic among the
 * discovered services, writes a 10-byte value to it and passes the services on. Built with 0, it
 * writes a single byte to the stop UUID. ConnectionHandler and the PairingCallback lambdas are
 * checked for swallowing a disconnect error, dismissing a dialog exactly once and detecting basal
 * temperature.
 */
package com.telreto.android.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.DialogInterface;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;
import com.polidea.rxandroidble2.exceptions.BleCharacteristicNotFoundException;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;
import com.telreto.android.feature.velmemex.common.Velmemex;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.action.ConnectionHandler;
import app.action.TimeSyncFunction;
import app.bluetooth.PairingCallback;
import bluetooth.BluetoothUuids;
import io.reactivex.Single;
import kotlin.Unit;

/** Thermometer time sync, connection stop and the pairing callbacks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThermometerSyncTest {
    /** Writes seen by the fake connection: the target (UUID or characteristic) and the bytes. */
    private final List<Object[]> writes = new ArrayList<>();

    /**
     * JUnit makes a new instance for each test, so each test starts with an empty writes list. Any
     * method other than writeCharacteristic throws, so the test fails if the code under test calls
     * anything else on the connection.
     */
    private final RxBleConnection connection = (RxBleConnection) Proxy.newProxyInstance(
            RxBleConnection.class.getClassLoader(), new Class[]{RxBleConnection.class},
            (proxy, method, args) -> {
                if (method.getName().equals("writeCharacteristic")) {
                    writes.add(args);
                    // Echoes the written bytes back as a successful write would; for both the UUID
                    // form and the characteristic form, args[1] holds the value.
                    return Single.just(args[1]);
                }
                throw new UnsupportedOperationException(method.getName());
            });

    /**
     * Builds a services object with one randomly identified service that holds a single
     * characteristic with the given UUID and no properties or permissions, which is enough for a
     * lookup by UUID.
     */
    private static RxBleDeviceServices servicesWith(UUID characteristic) {
        BluetoothGattService service = new BluetoothGattService(UUID.randomUUID(), 0);
        service.addCharacteristic(new BluetoothGattCharacteristic(characteristic, 0, 0));
        return new RxBleDeviceServices(Collections.singletonList(service));
    }

    @Test
    public void timeSyncWritesCurrentTimeAndPassesServicesOn() {
        RxBleDeviceServices services = servicesWith(BluetoothUuids.TIME_CHARACTERISTIC);
        // invoke returns Object, so it is cast to a raw Single; blockingGet runs the whole chain,
        // write included, before returning.
        Object result = ((Single) new TimeSyncFunction(connection, 2).invoke(services)).blockingGet();
        // The same services object comes back, so the next step sees the discovered services
        // unchanged.
        assertSame(services, result);
        assertEquals(1, writes.size());
        BluetoothGattCharacteristic target = (BluetoothGattCharacteristic) writes.get(0)[0];
        byte[] value = (byte[]) writes.get(0)[1];
        assertEquals(BluetoothUuids.TIME_CHARACTERISTIC, target.getUuid());
        assertEquals(10, value.length);
        // The year is read from the first two bytes, low byte first: bytes 0x10 and 0x08 would
        // give 16 + 8·256 = 2064.
        int year = (value[0] & 0xff) | (value[1] & 0xff) << 8;
        assertTrue(year >= 2024);
        // Beyond the length and the year, only the last byte is pinned here, and it must be 1.
        assertEquals(1, value[9]);
    }

    @Test
    public void timeSyncFailsWithoutTimeCharacteristic() {
        // The only characteristic has a random UUID, so the lookup for the time characteristic
        // fails with BleCharacteristicNotFoundException.
        RxBleDeviceServices services = servicesWith(UUID.randomUUID());
        try {
            ((Single) new TimeSyncFunction(connection, 2).invoke(services)).blockingGet();
            throw new AssertionError("no error");
        } catch (BleCharacteristicNotFoundException expected) {
        }
        // No write was recorded, so the lookup fails before anything is written.
        assertTrue(writes.isEmpty());
    }

    @Test
    public void stopConnectionWritesOneToStopUuid() {
        ((Single) new TimeSyncFunction(connection, 0).invoke(new byte[0])).blockingGet();
        assertEquals(BluetoothUuids.STOP_CONNECTION, writes.get(0)[0]);
        assertArrayEquals(new byte[]{1}, (byte[]) writes.get(0)[1]);
    }

    @Test
    public void connectionErrorsAreSwallowed() {
        // Given a disconnect exception, the handler returns Unit instead of rethrowing it; its
        // null first argument is not touched on this path.
        Object result = new ConnectionHandler(null, 0).invoke(new BleDisconnectedException("aa", 8));
        assertSame(Unit.INSTANCE, result);
    }

    @Test
    public void pairingCallbacksDismissAndCheckBasalTemperature() {
        // A one-element array lets the proxy lambda increment a counter captured from the
        // enclosing method.
        int[] dismissed = {0};
        DialogInterface dialog = (DialogInterface) Proxy.newProxyInstance(
                DialogInterface.class.getClassLoader(), new Class[]{DialogInterface.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("dismiss")) dismissed[0]++;
                    return null;
                });
        // Both callbacks receive the same dialog, yet only one dismiss is counted in total, so
        // just one of the two calls dismiss.
        PairingCallback.dismissDialog.invoke(dialog);
        PairingCallback.dismissDialogAlt.invoke(dialog);
        assertEquals(1, dismissed[0]);
        // containsBasalTemp is true for a list holding BASAL_BODY_TEMPERATURE and false for an
        // empty one.
        assertEquals(Boolean.TRUE, PairingCallback.containsBasalTemp.invoke(Arrays.asList(Velmemex.BASAL_BODY_TEMPERATURE)));
        assertEquals(Boolean.FALSE, PairingCallback.containsBasalTemp.invoke(new ArrayList<>()));
    }
}
