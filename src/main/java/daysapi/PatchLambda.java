package daysapi;

import app.cycle4.CycleDay;
import com.telreto.android.io.model.BluetoothTemperature;
import com.telreto.android.io.model.send.PatchDayBasalBodyTemperatureBluetooth;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneOffset;

/**
 * Applies sent day patches to the stored day. Kind 1: the thermometer's temperatures of the patch
 * for the day's date join the day's Bluetooth temperatures (every other field is kept).
 */
public final class PatchLambda extends Lambda implements Function1 {
    public final int kind;
    public final List patches;

    public PatchLambda(int kind, List patches) {
        super(1);
        this.kind = kind;
        this.patches = patches;
    }

    @Override
    public final Object invoke(Object obj) {
        CycleDay day = (CycleDay) obj;
        for (Object element : patches) {
            PatchDayBasalBodyTemperatureBluetooth patch = (PatchDayBasalBodyTemperatureBluetooth) element;
            if (patch.date.equals(day.date)) {
                List temperatures = merged(day.bluetoothTemperatures, patch.bluetoothTemperatures);
                return CycleDay.copy(day, false, null, null, null, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, temperatures, null, null, null, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1, ~256);
            }
        }
        throw new java.util.NoSuchElementException("No patch for " + day.date);
    }

    /**
     * The day's readings and, after them, each raw reading of the thermometer (its "time" Instant,
     * the thermometer's UTC wall time, and its Celsius "temperature") that the day does not hold yet.
     */
    static List<BluetoothTemperature> merged(List<BluetoothTemperature> held, List<Map> readings) {
        ArrayList<BluetoothTemperature> temperatures = held == null ? new ArrayList<>() : new ArrayList<>(held);
        for (Map reading : readings) {
            BluetoothTemperature temperature = new BluetoothTemperature(
                    ((Instant) reading.get("time")).atOffset(ZoneOffset.UTC).toLocalTime(),
                    ((Number) reading.get("temperature")).doubleValue());
            if (!temperatures.contains(temperature)) {
                temperatures.add(temperature);
            }
        }
        return temperatures;
    }
}
