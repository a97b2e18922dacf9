package app.dailylog.view

import velmemex.Identifiable

/** Told which value of a horizontal velmemex row was tapped (null when none is selected). */
interface VelmemexSelectionCallback {
    fun onSelected(selected: Identifiable?, hideArrows: Boolean)
}
