/*
 * Holds a time of day and a temperature that Moshi maps to JSON and Android passes between
 * components as a Parcelable; the time is written to the Parcel as a formatted string and the
 * temperature as a double.
 */
package com.telreto.android.io.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalTime
import app.dates.DateFormatUtils

data class BluetoothTemperature(
    @Json(name = "time")
    val time: LocalTime,
    @Json(name = "temperature")
    val temperature: Double
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; a null time string throws through
     * !!.
     */
    constructor(parcel: Parcel) : this(
        DateFormatUtils.parseTime(parcel.readString()!!),
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(DateFormatUtils.formatTime(time))
        parcel.writeDouble(temperature)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BluetoothTemperature> {
        override fun createFromParcel(parcel: Parcel): BluetoothTemperature {
            return BluetoothTemperature(parcel)
        }

        override fun newArray(size: Int): Array<BluetoothTemperature?> {
            return arrayOfNulls(size)
        }
    }

}
