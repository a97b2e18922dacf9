package app.logging;

import com.telreto.android.TemperatureUnit;

// Maps enum ordinals to the case labels of switches over temperature units
public abstract class TemperatureUnitSwitchMap {
    public static final int[] $SwitchMap$com$telreto$android$TemperatureUnit;

    static {
        // Sized from values(), so it stays in bounds even if units are added.
        int[] switchMap = new int[TemperatureUnit.values().length];
        try {
            switchMap[TemperatureUnit.CELSIUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[TemperatureUnit.FAHRENHEIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$telreto$android$TemperatureUnit = switchMap;
    }
}
