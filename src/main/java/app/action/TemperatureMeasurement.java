package app.action;

import bj.k_2;

import qd.a_2;

/**
 * Value wrapper around one byte payload; two instances are equal when their payloads compare
 * equal, as with TemperatureAmount.
 */
public final class TemperatureMeasurement implements HasByteArray {

    public final k_2 byteArray;

    public TemperatureMeasurement(k_2 byteArray) {
        this.byteArray = byteArray;
    }

    @Override
    public final k_2 getByteArray() {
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
        // Only another TemperatureMeasurement can be equal, even if a TemperatureAmount carries
        // the same payload.
        return a_2.c(this.byteArray, temperatureMeasurement.byteArray);
    }

    @Override
    public final int hashCode() {
        return this.byteArray.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.byteArray);
        // 31 is the length of "TemperatureMeasurement(byteArray=" plus ")", so the builder never
        // grows.
        StringBuilder sb = new StringBuilder(valueOf.length() + 31);
        sb.append("TemperatureMeasurement(byteArray=");
        sb.append(valueOf);
        sb.append(")");
        return sb.toString();
    }
}
