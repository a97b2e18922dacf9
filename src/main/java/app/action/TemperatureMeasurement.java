/*
 * Holds one Observable as an immutable value under HasByteArray, with equals, hashCode and
 * toString all built from that one field, in the same way as TemperatureAmount.
 */
package app.action;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class TemperatureMeasurement implements HasByteArray {

    public final Observable byteArray;

    public TemperatureMeasurement(Observable byteArray) {
        this.byteArray = byteArray;
    }

    @Override
    public final Observable getByteArray() {
        return this.byteArray;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemperatureMeasurement)) {
            return false;
        }
        TemperatureMeasurement temperatureMeasurement = (TemperatureMeasurement) obj;
        // Intrinsics.areEqual treats two null fields as equal and otherwise calls the Observable's
        // equals.
        return Intrinsics.areEqual(this.byteArray, temperatureMeasurement.byteArray);
    }

    @Override
    public final int hashCode() {
        // Takes the Observable's hash, so it agrees with equals for equal fields.
        return this.byteArray.hashCode();
    }

    @Override
    public final String toString() {
        // A null field prints as "null" here rather than throwing.
        String valueOf = String.valueOf(this.byteArray);
        // The capacity is only an initial size hint that StringBuilder grows past if needed.
        StringBuilder sb = new StringBuilder(valueOf.length() + 31);
        sb.append("TemperatureMeasurement(byteArray=");
        sb.append(valueOf);
        sb.append(")");
        return sb.toString();
    }
}
