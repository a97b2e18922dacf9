package app.action;

import android.bluetooth.BluetoothGattCharacteristic;

import bj.v_2;

import bluetooth.BluetoothUuids;
import app.bluetooth.PairingCallback;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import lg.w_2;
import lg.x_2;

import lookup.CharacteristicLookup;

import nk.b_2;

import ok.l_2;

import pg.a0_2;
import pg.e0_2;
import pg.g0_2;

import qj.m_2;

import wrapper.ActionWrapper;

public final class TimeSyncFunction
        extends l_2
        implements b_2 {

    public final int kind;

    public final w_2 connection;

    /**
     * kind 0 stops the connection, 1 writes the time characteristic, any other value builds the
     * full time sync chain.
     */
    public TimeSyncFunction(w_2 connection, int kind) {
        super(1);
        this.kind = kind;
        this.connection = connection;
    }

    @Override
    public final Object r(Object obj) {
        int kind = this.kind;
        w_2 connectionServices = this.connection;
        // kind selects which step of the time sync this function performs
        switch (kind) {
            case 0: {
                qd.a_2.n((byte[]) obj, "it");
                UUID uuid = BluetoothUuids.STOP_CONNECTION;
                jo.a_2 logger2 = jo.c_2.a;
                logger2.r("BT-TRACE");
                logger2.h("Stopping connection with: " + uuid);
                // The single byte 1 is written after the stop UUID is chosen.
                byte[] value = {(byte) 1};
                a0_2 devicePairing = (a0_2) connectionServices;
                devicePairing.getClass();
                TimeUnit unit = TimeUnit.SECONDS;
                g0_2 connection = devicePairing.c;
                // If connection.f is set, connection.d is used directly; otherwise it is wrapped
                // with a step bound to the connection and seconds.
                v_2 stopUuid = connection.f ? connection.d : new qj.h_2(connection.d, new e0_2(connection, unit), 2);
                pg.h_2 servicesFinal = new pg.h_2(devicePairing, uuid, 1);
                stopUuid.getClass();
                m_2 writeTime = new m_2(stopUuid, servicesFinal, 0);
                pg.h_2 task = new pg.h_2(devicePairing, value, 3);
                // The chain selects the stop UUID first, then writes the value, so the write
                // always targets that UUID.
                return new m_2(writeTime, task, 0);
            }
            case 1: {
                BluetoothGattCharacteristic it = (BluetoothGattCharacteristic) obj;
                qd.a_2.n(it, "it");
                jo.a_2 logger2 = jo.c_2.a;
                logger2.r("BT-TRACE");
                logger2.h("Updating time characteristic");
                byte[] value = it.getValue();
                // The characteristic's current value is written back to the same characteristic.
                return ((a0_2) connectionServices).a(it, value);
            }
            default: {
                x_2 devicePairing = (x_2) obj;
                qd.a_2.n(devicePairing, "services");
                jo.a_2 logger2 = jo.c_2.a;
                logger2.r("BT-TRACE");
                logger2.h("Getting time characteristic");
                UUID characteristic = BluetoothUuids.TIME_CHARACTERISTIC;
                // The lookup finds the time characteristic before any write, so a missing
                // characteristic stops the chain before writing.
                CharacteristicLookup task = new CharacteristicLookup(8, devicePairing, characteristic);
                qj.e_2 characteristic2 = new qj.e_2(task, 2);
                PairingCallback then = PairingCallback.writeTimeCharacteristic;
                ActionWrapper wrap2 = new ActionWrapper(16, then);
                m_2 updateValue = new m_2(characteristic2, wrap2, 1);
                // The write step reuses this connection through kind 1.
                TimeSyncFunction updateTime = new TimeSyncFunction(connectionServices, 1);
                ActionWrapper writeTime = new ActionWrapper(17, updateTime);
                m_2 subscribe = new m_2(updateValue, writeTime, 0);
                // The last step passes on the same services object given to this function.
                ServicesPassthroughFunction writeValue = new ServicesPassthroughFunction(devicePairing, 0);
                ActionWrapper updateValue2 = new ActionWrapper(18, writeValue);
                return new m_2(subscribe, updateValue2, 1);
            }
        }
    }
}
