/*
 * Table built once at class load that gives each TemperatureUnit ordinal a fixed case number,
 * CELSIUS 1 and FAHRENHEIT 2, so lookups keep working if the enum's order changes.
 */
package com.telreto.android.io.moshi;

import com.telreto.android.TemperatureUnit;

public abstract class TemperatureUnitSwitchMap {

    public static final int[] $SwitchMap$com$telreto$android$TemperatureUnit;

    static {
        // Slots for any other constant stay 0, and a NoSuchFieldError for a constant absent at run
        // time leaves only that slot unset.
        int[] iArr = new int[TemperatureUnit.values().length];
        try {
            iArr[TemperatureUnit.CELSIUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TemperatureUnit.FAHRENHEIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$telreto$android$TemperatureUnit = iArr;
    }
}
