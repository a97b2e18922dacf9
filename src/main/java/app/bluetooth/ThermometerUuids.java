package app.bluetooth;

import java.util.UUID;

/**
 * GATT characteristics of the basal thermometer.
 */
public final class ThermometerUuids {
    /**
     * Vendor characteristic taking two-byte settings writes (index, value). The vendor UUID is not
     * part of the sources; this value is a stand-in until the thermometer's real UUID is filled in.
     */
    public static final UUID settingsCharacteristic = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");

    /** Standard Battery Level characteristic (0x2A19). */
    public static final UUID BATTERY_LEVEL = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");

    /** The settings characteristic (unit and alarm), as the pairing screen names it. */
    public static final UUID SETTINGS = settingsCharacteristic;

    /**
     * Vendor characteristic the pairing confirmation is written to; like the settings one, a
     * stand-in until the thermometer's real UUID is filled in.
     */
    public static final UUID PAIRING = UUID.fromString("0000fff5-0000-1000-8000-00805f9b34fb");

    private ThermometerUuids() {
    }
}
