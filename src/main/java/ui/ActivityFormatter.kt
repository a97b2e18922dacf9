package ui

import android.app.Activity

/** Shows an error to the user on the given screen. */
interface ActivityFormatter {
    fun format(activity: Activity, error: Throwable)
}
