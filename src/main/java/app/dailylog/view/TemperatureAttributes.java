/*
 * Value for one temperature entry: the reading, its Bluetooth readings, an ignore flag, a time of
 * day and a location. All fields except the flag may be null. Equality, hashing and text cover all
 * five fields, and copy builds variants field by field under a bit mask.
 */
package app.dailylog.view;

import com.telreto.android.io.model.BluetoothTemperature;
import com.telreto.android.io.model.receive.velmemex.TemperatureLocation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalTime;

public final class TemperatureAttributes {
    public final List<BluetoothTemperature> bluetoothTemperatures;
    public final Double temperature;
    public final LocalTime temperatureTime;
    public final TemperatureLocation temperatureLocation;
    public final boolean ignoreTemperature;

    /**
     * The argument order differs from the field order: temperature, Bluetooth list, ignore flag,
     * time, then location.
     */
    public TemperatureAttributes(Double d, List list, boolean z, LocalTime localTime, TemperatureLocation temperatureLocation2) {
        this.temperature = d;
        this.bluetoothTemperatures = list;
        this.ignoreTemperature = z;
        this.temperatureTime = localTime;
        this.temperatureLocation = temperatureLocation2;
    }

    // Each bit set in mask keeps the source's value for that field; the location is cleared unless its bit is set.
    public static TemperatureAttributes copy(TemperatureAttributes temperatureAttributes, Double d, List list, boolean z, LocalTime localTime, int mask) {
        // Bits are 1 temperature, 2 list, 4 flag, 8 time, 16 location. For example, mask 9 keeps
        // the source's temperature and time, takes the list and flag from the arguments, and
        // leaves location null.
        Double temperature2 = (mask & 1) != 0 ? temperatureAttributes.temperature : d;
        List bluetoothTemperatures2 = (mask & 2) != 0 ? temperatureAttributes.bluetoothTemperatures : list;
        boolean ignoreTemperature2 = (mask & 4) != 0 ? temperatureAttributes.ignoreTemperature : z;
        LocalTime temperatureTime2 = (mask & 8) != 0 ? temperatureAttributes.temperatureTime : localTime;
        // There is no location argument, so mask 31 returns a copy equal to the source whatever
        // the other arguments are.
        TemperatureLocation temperatureLocation2 = (mask & 16) != 0 ? temperatureAttributes.temperatureLocation : null;
        return new TemperatureAttributes(temperature2, bluetoothTemperatures2, ignoreTemperature2, temperatureTime2, temperatureLocation2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemperatureAttributes)) {
            return false;
        }
        TemperatureAttributes temperatureAttributes = (TemperatureAttributes) obj;
        // Location is compared by identity with != and not by equals; the other object fields go
        // through the null-tolerant areEqual.
        if (!Intrinsics.areEqual(this.temperature, temperatureAttributes.temperature) || !Intrinsics.areEqual(this.bluetoothTemperatures, temperatureAttributes.bluetoothTemperatures) || this.ignoreTemperature != temperatureAttributes.ignoreTemperature || !Intrinsics.areEqual(this.temperatureTime, temperatureAttributes.temperatureTime) || this.temperatureLocation != temperatureAttributes.temperatureLocation) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Double d = this.temperature;
        int i = 0;
        // Each null field contributes 0. Fields fold with multiplier 31 in the order temperature,
        // list, flag, time, location, so an instance with every field null and the flag false
        // hashes to 0.
        int hashCode = (d == null ? 0 : d.hashCode()) * 31;
        List list = this.bluetoothTemperatures;
        if (list != null) {
            i = list.hashCode();
        }
        int i2 = (hashCode + i) * 31;
        boolean z = this.ignoreTemperature;
        int z2 = z ? 1 : 0;
        // The flag adds 1 when true and 0 when false before the next multiply.
        int hashCode2 = (i2 + z2) * 31;
        LocalTime localTime = this.temperatureTime;
        int hashCode3 = (hashCode2 + (localTime == null ? 0 : localTime.hashCode())) * 31;
        TemperatureLocation temperatureLocation2 = this.temperatureLocation;
        return hashCode3 + (temperatureLocation2 != null ? temperatureLocation2.hashCode() : 0);
    }

    public final String toString() {
        return "TemperatureAttributes(temperature=" + this.temperature + ", bluetoothTemperatures=" + this.bluetoothTemperatures + ", ignoreTemperature=" + this.ignoreTemperature + ", temperatureTime=" + this.temperatureTime + ", temperatureLocation=" + this.temperatureLocation + ')';
    }
}
