/*
 * Lists the interference options a record can carry, and ties each one to a string resource id
 * shown to the user and an identifier string. Moshi maps each JSON value to an option through the
 * Json annotation, which is imported as SerializedName. The identifier repeats that same JSON
 * name, so when an option is renamed, both must change together.
 */
package com.telreto.android.io.model.receive.velmemex

import androidx.annotation.Keep

import com.squareup.moshi.Json as SerializedName

import com.telreto.android.R

import velmemex.IndexedLabel
import velmemex.Identifiable

/**
 * Keep stops code shrinking from removing or renaming these constants. Moshi's built-in enum
 * adapter looks up each constant's field by name to read its Json annotation, so renamed fields
 * would break the mapping.
 */
@Keep
enum class Interferences(override val text: Int, override val identifier: String) : IndexedLabel, Identifiable {
    @SerializedName(name = "alcohol") ALCOHOL(R.string.velmemex_interference_option_alcohol,"alcohol"),
    @SerializedName(name = "drugs") DRUGS(R.string.velmemex_interference_option_drugs,"drugs"),
    @SerializedName(name = "illness") ILLNESS(R.string.velmemex_interference_option_illness,"illness"),
    /**
     * The JSON names are camelCase and the entry names are upper snake case, so the annotation
     * decides what is read and written, not the entry name. A JSON value matching no annotation
     * makes Moshi's enum adapter fail the read.
     */
    @SerializedName(name = "nightSweats") NIGHT_SWEATS(R.string.velmemex_interference_option_night_sweats,"nightSweats"),
    @SerializedName(name = "nightFreeze") NIGHT_FREEZE(R.string.velmemex_interference_option_night_freeze,"nightFreeze"),
    @SerializedName(name = "travelling") TRAVELLING(R.string.velmemex_interference_option_travelling,"travelling"),
    @SerializedName(name = "stress") STRESS(R.string.velmemex_interference_option_stress,"stress"),
    @SerializedName(name = "exhaustion") EXHAUSTION(R.string.velmemex_interference_option_exhaustion,"exhaustion"),
    @SerializedName(name = "lateSleep") LATE_SLEEP(R.string.velmemex_interference_option_late_sleep,"lateSleep"),
    @SerializedName(name = "lateDinner") LATE_DINNER(R.string.velmemex_interference_option_late_dinner,"lateDinner"),
    @SerializedName(name = "partyingLate") PARTYING_LATE(R.string.velmemex_interference_option_partying_late,"partyingLate"),
    @SerializedName(name = "interruptedSleep") INTERRUPTED_SLEEP(R.string.velmemex_interference_option_interrupted_sleep,"interruptedSleep"),
    @SerializedName(name = "vaccination") VACCINATION(R.string.velmemex_interference_option_vaccination,"vaccination"),
    @SerializedName(name = "medicalTreatment") MEDICAL_TREATMENT(R.string.velmemex_interference_option_medical_treatment,"medicalTreatment")
}
