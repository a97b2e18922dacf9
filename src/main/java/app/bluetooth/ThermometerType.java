package app.bluetooth;

/**
 * Thermometer models the app can pair with.
 */
public enum ThermometerType {
    OT30,
    OT34,
    OT35
}
