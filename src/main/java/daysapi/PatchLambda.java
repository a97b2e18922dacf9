package daysapi;

import app.cycle4.CycleDay;
import com.telreto.android.io.model.send.PatchDayBasalBodyTemperatureBluetooth;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Applies sent day patches to the stored day. Kind 1: the thermometer's temperatures of the patch
 * for the day's date replace the day's Bluetooth temperatures (every other field is kept).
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
                return CycleDay.copy(day, false, null, null, null, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, patch.bluetoothTemperatures, null, null, null, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1, ~256);
            }
        }
        throw new java.util.NoSuchElementException("No patch for " + day.date);
    }
}
