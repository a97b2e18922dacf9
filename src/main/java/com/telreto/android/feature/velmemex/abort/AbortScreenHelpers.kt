package com.telreto.android.feature.velmemex.abort

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import com.telreto.android.R
import org.threeten.bp.LocalDate

/** The help of the pregnancy loss screen. */
object HelpActivity {
    /** Explains the pregnancy loss entry and the reset of the pregnancy. */
    fun resetPregnancy(activity: Activity) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.velmemex_abort_name)
            .setMessage(R.string.velmemex_abort_info_text)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}

/** A date the user picked. */
class PickedDate(val date: LocalDate)

/** Opens a date picker at [date]; [onPicked] gets the picked date. */
fun OvyVelmemexAbortActivity.pickBirthDate(date: LocalDate, onPicked: (PickedDate) -> Unit) {
    // The platform picker counts months from 0.
    DatePickerDialog(this, { _, year, month, dayOfMonth ->
        onPicked(PickedDate(LocalDate.of(year, month + 1, dayOfMonth)))
    }, date.year, date.monthValue - 1, date.dayOfMonth).show()
}
