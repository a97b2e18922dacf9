/*
 * Holds one ovulation test result with an optional image reference and the instant of the test,
 * parcelable for Android and mapped by Moshi. The save methods return changed copies and leave
 * this instance as it is.
 */
package com.telreto.android.io.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

@Parcelize
data class OvulationTestModel(
        @Json(name = "image") var image: String? = null,
        @Json(name = "result") var result: String,
        @Json(name = "timestamp") var timestamp: Instant
) : Parcelable {
    /** A test as the server sends it, its timestamp as an ISO-8601 instant. */
    constructor(image: String?, result: String, timestamp: String) : this(image, result, Instant.parse(timestamp))

    fun saveImage(image: String) =
            copy(image = image)

    fun saveResult(result: String) =
            copy( result = result)

    fun saveTimestamp(time : LocalDateTime) =
            copy(timestamp = formatTimestamp(time))

    companion object {
        // Drops the nanoseconds and reads the local date-time as if it were UTC, with no zone
        // shift, so 10:15:30.5 local becomes 10:15:30Z on the same day.
        fun formatTimestamp(time: LocalDateTime): Instant {
            val date = time
                    .withHour(time.hour)
                    .withMinute(time.minute)
                    .withSecond(time.second)
                    .withNano(0)
            return date.toInstant(ZoneOffset.UTC)
        }
    }
}
