/*
 * Reads JSON timestamps that carry no zone suffix as UTC and turns them into local date-times in
 * the device's default zone. For example, 10:00 read on a device at UTC+2 becomes a LocalDateTime
 * of 12:00. Writing reverses this: the local value is shifted back to UTC and written without a
 * zone suffix. Parse failures are logged and yield null.
 */
package com.telreto.android.io.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

class MoshiJsonAdapterJsonIsoDateTime : JsonAdapter<LocalDateTime>() {

    @FromJson override fun fromJson(reader: JsonReader): LocalDateTime? = try {
        ("${reader.nextString()}Z").let {
            // Parsing and formatting each hold this adapter's lock, so concurrent calls on one
            // instance run one at a time.
            synchronized(this) {
                val instant = DateTimeFormatter.ISO_INSTANT.parse(it)
                LocalDateTime.ofInstant(Instant.from(instant), ZoneId.systemDefault())
            }
        }
    } catch (e: Exception) {
        Timber.tag("MoshiJsonAdapterJsonIsoDateTime").e(e)
        null
    }

    @ToJson override fun toJson(writer: JsonWriter, time: LocalDateTime?) {
        // Converts the local time back to UTC and writes it with no "Z", matching what fromJson reads.
        time?.let {
            synchronized(this) {
                writer.value(time.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime().toString())
            }
        }
    }

}
