/*
 * Enumerates the medication options that can appear in received JSON. Each option links the Moshi
 * JSON name to a display string resource id and an identifier with the same text. Entries are
 * matched exactly by the annotated name, so a JSON value such as "painkillers" would not match
 * PAIN_KILLERS.
 */
package com.telreto.android.io.model.receive.velmemex

import androidx.annotation.Keep

import com.squareup.moshi.Json as SerializedName

import com.telreto.android.R

import velmemex.IndexedLabel
import velmemex.Identifiable

@Keep
enum class Medication(override val text: Int, override val identifier: String) : IndexedLabel, Identifiable {
    /**
     * Each identifier copies the annotated JSON name, so code that uses identifier sees the same
     * text as the wire format.
     */
    @SerializedName(name = "thyroidHormones") THYROID_HORMONES(R.string.velmemex_medication_option_thyroid_hormones,"thyroidHormones"),
    @SerializedName(name = "antidepressants") ANTIDEPRESSANTS(R.string.velmemex_medication_option_antidepressants,"antidepressants"),
    @SerializedName(name = "antibiotics") ANTIBIOTICS(R.string.velmemex_medication_option_antibiotics,"antibiotics"),
    @SerializedName(name = "insulin") INSULIN(R.string.velmemex_medication_option_insulin,"insulin"),
    @SerializedName(name = "painKillers") PAIN_KILLERS(R.string.velmemex_medication_option_pain_killers,"painKillers"),
    @SerializedName(name = "allergyMedication") ALLERGY_MEDICATION(R.string.velmemex_medication_option_allergy_medication,"allergyMedication"),
    @SerializedName(name = "sleepingPills") SLEEPING_PILLS(R.string.velmemex_medication_option_sleeping_pills,"sleepingPills"),
    @SerializedName(name = "afterPill") AFTER_PILL(R.string.velmemex_medication_option_after_pill,"afterPill")
}
