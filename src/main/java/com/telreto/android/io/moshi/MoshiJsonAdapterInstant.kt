/*
 * Converts Instant values to and from ISO-8601 JSON strings. A value that fails to parse is logged
 * and read as null, so one bad field does not fail the whole document.
 */
package com.telreto.android.io.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.threeten.bp.Instant
import timber.log.Timber

class MoshiJsonAdapterInstant : JsonAdapter<Instant>() {

	@FromJson override fun fromJson(reader: JsonReader): Instant? = try {
		Instant.parse(reader.nextString())
	} catch (e: Exception) {
		Timber.tag("MoshiJsonAdapterInstant").e(e)
		null
	}

	@ToJson override fun toJson(writer: JsonWriter, time: Instant?) {
		// A null time writes nothing.
		time?.let { writer.value(time.toString()) }
	}

}
