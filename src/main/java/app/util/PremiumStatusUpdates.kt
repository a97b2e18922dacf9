package app.util

import android.app.Activity
import premium.CycleRange2

/**
 * A new premium status was loaded for [activity]: its options menu is rebuilt so entries that
 * depend on the status are shown or hidden again.
 */
fun applyPremiumStatus(activity: Activity, premiumStatus: CycleRange2) {
    activity.invalidateOptionsMenu()
}
