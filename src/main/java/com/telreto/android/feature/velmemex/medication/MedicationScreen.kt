package com.telreto.android.feature.velmemex.medication

import com.telreto.android.feature.custombiomarker.CustomVelmemex
import com.telreto.android.feature.velmemex.common.VelmemexBackHandler

/** The back navigation of the medication entry screen. */
internal val OvyVelmemexMedicationActivity.backHandler: VelmemexBackHandler
    get() = VelmemexBackHandler(this)

/** Shows the day's custom medications in the custom velmemex list (save reads them back from it). */
internal fun CustomVelmemex.bindExpandableItems(customMedication: List<String>?) = updateBiomarkers(customMedication)
