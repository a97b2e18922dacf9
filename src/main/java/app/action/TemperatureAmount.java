/*
 * Wraps one Observable as an immutable value under HasByteArray, and derives equality, hash and
 * text form from that single field.
 */
package app.action;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class TemperatureAmount implements HasByteArray {

    public final Observable byteArray;

    public TemperatureAmount(Observable byteArray) {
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
        if (!(obj instanceof TemperatureAmount)) {
            return false;
        }
        TemperatureAmount temperatureAmount = (TemperatureAmount) obj;
        // Intrinsics.areEqual accepts null on either side and otherwise defers to the Observable's
        // own equals.
        return Intrinsics.areEqual(this.byteArray, temperatureAmount.byteArray);
    }

    @Override
    public final int hashCode() {
        // Uses the Observable's hash, so equal fields give equal hashes.
        return this.byteArray.hashCode();
    }

    @Override
    public final String toString() {
        // String.valueOf yields "null" for a null field instead of throwing.
        String valueOf = String.valueOf(this.byteArray);
        // The capacity is only a starting size, and StringBuilder grows if the text turns out
        // longer.
        StringBuilder sb = new StringBuilder(valueOf.length() + 27);
        sb.append("TemperatureAmount(byteArray=");
        sb.append(valueOf);
        sb.append(")");
        return sb.toString();
    }
}
