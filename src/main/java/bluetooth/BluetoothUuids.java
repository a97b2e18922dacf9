package bluetooth;

import java.util.UUID;

/**
 * GATT characteristics used by the thermometer time sync.
 */
public final class BluetoothUuids {
    /** Standard Current Time characteristic (0x2A2B); PairingCallback packs its 10-byte value. */
    public static final UUID TIME_CHARACTERISTIC = UUID.fromString("00002a2b-0000-1000-8000-00805f9b34fb");

    /**
     * Vendor characteristic that ends the connection when 1 is written. The vendor UUID is not part
     * of the sources; this value is a stand-in until the thermometer's real UUID is filled in.
     */
    public static final UUID STOP_CONNECTION = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");

    private BluetoothUuids() {
    }

    /**
     * Vendor characteristic whose indications carry the stored temperature measurements; like
     * STOP_CONNECTION, a stand-in until the thermometer's real UUID is filled in.
     */
    public static final UUID A1 = UUID.fromString("0000fff3-0000-1000-8000-00805f9b34fb");

    /**
     * Vendor characteristic whose indications carry the measurement amount; a stand-in until the
     * thermometer's real UUID is filled in.
     */
    public static final UUID B1 = UUID.fromString("0000fff4-0000-1000-8000-00805f9b34fb");
}
