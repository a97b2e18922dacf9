package bh

/** Moshi's @Json under the name the survey entities use. */
typealias o_2 = com.squareup.moshi.Json
