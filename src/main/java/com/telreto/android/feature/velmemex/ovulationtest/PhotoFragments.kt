package com.telreto.android.feature.velmemex.ovulationtest

import androidx.fragment.app.Fragment

/**
 * The photo fragments' `retainInstance = true` under its R8 names (as the CameraX sample's gallery
 * does), so a configuration change does not restart them.
 */
@Suppress("DEPRECATION")
fun Fragment.d0() {
    retainInstance = true
}

fun Fragment.r0() = d0()

/** The file name and the chosen test under the names the older gallery fragment reads. */
val OvyOvulationPhotoActivity.photoFileName: String get() = fileName
val OvyOvulationPhotoActivity.whichOvuTest: Int get() = ovulationTestSelected
