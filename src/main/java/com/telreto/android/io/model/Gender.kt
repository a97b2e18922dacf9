/*
 * Ties each gender to a string identifier, a Moshi JSON name and a protobuf Cycle.Gender number,
 * so one enum value can come from JSON or from protobuf.
 */
package com.telreto.android.io.model

import androidx.annotation.Keep
import com.telreto.android.protobuf.Cycle
import com.squareup.moshi.Json
import velmemex.Identifiable

/**
 * The gender of a person.
 */
@Keep
@Suppress("MagicNumber")
enum class Gender(override val identifier: String, val protobufValue: Int) : Identifiable {
    @Json(name = "unknown")
    UNKNOWN("unknown", Cycle.Gender.GENDER_UNKNOWN.number),
    @Json(name = "male")
    MALE("male", Cycle.Gender.GENDER_MALE.number),
    @Json(name = "female")
    FEMALE("female", Cycle.Gender.GENDER_FEMALE.number),
    @Json(name = "nonBinary")
    NON_BINARY("nonBinary", Cycle.Gender.GENDER_NON_BINARY.number);

    companion object {
        /**
         * Returns the entry whose protobufValue matches; first throws NoSuchElementException when
         * no entry matches.
         */
        fun ofInt(value: Int) = values().first { it.protobufValue == value }
    }
}
