@file:JvmName("Days")

package com.telreto.android.io.model

import com.telreto.android.feature.velmemex.common.Velmemex

/**
 * Returns the biomarkers recorded on this day, minus any in excludes. Order follows the Velmemex
 * enum, and an empty result means nothing was recorded.
 */
fun Day.velmemex(excludes : List<Velmemex> = listOf()) : Set<Velmemex> {
    return Velmemex.values()
            .filterNot { it in excludes }
            .mapNotNull { velmemex ->
                velmemex.takeIf {
                    // The when must cover every Velmemex, so adding an enum value breaks the
                    // build until it is mapped here.
                    when(it) {
                        Velmemex.ACTIVITY -> this.hasVelmemexActivity()
                        Velmemex.MEDICATION -> this.hasVelmemexMedication()
                        Velmemex.BREAST_SYMPTOM -> this.hasVelmemexBreastLeft() || this.hasVelmemexBreastRight()
                        // Birth and abort are never reported from a day's data.
                        Velmemex.BIRTH -> false
                        Velmemex.ABORT -> false
                        // Pain also counts mid pain and breast symptom data, so a single day can
                        // report both PAIN and BREAST_SYMPTOM.
                        Velmemex.PAIN -> this.hasVelmemexPain() || this.hasVelmemexMidPain() || this.hasVelmemexBreastSymptom()
                        // A temperature interference entry alone is enough to count as a
                        // temperature velmemex.
                        Velmemex.BASAL_BODY_TEMPERATURE -> this.hasVelmemexBasalBodyTemperature() ||  this.hasVelmemexInterference()
                        Velmemex.PERIOD -> this.hasVelmemexPeriod()
                        Velmemex.INTERCOURSE -> this.hasVelmemexIntercourse()
                        Velmemex.ILLNESS -> this.hasVelmemexIllness()
                        Velmemex.CERVICAL_FLUID -> this.hasVelmemexCervicalFluid()
                        Velmemex.CERVIX -> this.hasVelmemexCervix()
                        Velmemex.PREGNANCY_TEST -> this.hasVelmemexTaltaDor()
                        Velmemex.OVULATION_TEST -> this.hasVelmemexOvulationTest()
                        Velmemex.HYGIENE_PRODUCT -> this.hasVelmemexHygieneProduct()
                        Velmemex.NOTES -> this.hasVelmemexNotes()
                        Velmemex.SKIN -> this.hasVelmemexSkin()
                        Velmemex.SLEEP -> this.hasVelmemexSleep()
                        Velmemex.EMOTIONS -> this.hasVelmemexEmotions()
                        Velmemex.HAIR -> this.hasVelmemexHair()
                    }
                }
            }
            .toSet()

}

/**
 * Counts distinct biomarkers, not individual entries.
 */
fun Day.velmemexCount( excludes : List<Velmemex> = listOf() ) = velmemex(excludes).size

fun Day.hasAtLeastOneVelmemex( excludes : List<Velmemex> = listOf() ) = velmemexCount(excludes) > 0
