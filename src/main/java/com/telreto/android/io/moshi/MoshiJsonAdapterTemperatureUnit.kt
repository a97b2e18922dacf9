/*
 * Maps temperature units to and from one-letter JSON strings, ignoring case when reading. Only "f"
 * or "F" reads as FAHRENHEIT; null, "c" and any other string read as CELSIUS. Writing always
 * yields lowercase, so "F" comes back out as "f".
 */
package com.telreto.android.io.moshi

import androidx.annotation.Keep
import com.telreto.android.TemperatureUnit
import com.telreto.android.TemperatureUnit.CELSIUS
import com.telreto.android.TemperatureUnit.FAHRENHEIT
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Locale

/**
 * Keeps the object from being removed or renamed by code shrinking.
 */
@Keep
object MoshiJsonAdapterTemperatureUnit {

	@FromJson fun fromJson(string: String?): TemperatureUnit {
		return when (string?.lowercase(Locale.ROOT)) {
			"f" -> FAHRENHEIT
			else -> CELSIUS
		}
	}

	@ToJson fun toJson(time: TemperatureUnit): String {
		return when (time) {
			CELSIUS -> "c"
			FAHRENHEIT -> "f"
		}
	}

}
