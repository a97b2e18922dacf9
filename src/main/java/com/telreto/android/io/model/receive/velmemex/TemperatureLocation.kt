/*
 * Names where a temperature was measured: oral, vaginal or rectal. Each location is decoded by
 * Moshi from its JSON name and carries a display string resource id and a matching identifier.
 */
package com.telreto.android.io.model.receive.velmemex

import androidx.annotation.Keep

import com.squareup.moshi.Json as SerializedName

import com.telreto.android.R

import velmemex.IndexedLabel
import velmemex.Identifiable

@Keep
enum class TemperatureLocation(override val text: Int, override val identifier: String) : IndexedLabel, Identifiable {
    @SerializedName(name = "oral") ORAL(R.string.velmemex_temperature_location_oral,"oral"),
    @SerializedName(name = "vaginal") VAGINAL(R.string.velmemex_temperature_location_vaginal,"vaginal"),
    @SerializedName(name = "rectal") RECTAL(R.string.velmemex_temperature_location_rectal,"rectal"),
}
