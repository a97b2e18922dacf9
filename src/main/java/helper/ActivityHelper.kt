package helper

import android.app.Activity
import io.reactivex.Single
import org.threeten.bp.LocalTime
import picker.TimePickerDialogFactory

/** Dialogs an entry view opens on its activity. */
class ActivityHelper(private val activity: Activity) {

    /** A time picker at initialTime; the single succeeds with the picked time, cancelling never answers. */
    fun showTimePicker(initialTime: LocalTime, is24Hour: Boolean): Single<LocalTime> =
        TimePickerDialogFactory(activity).observeTime(initialTime, is24Hour)
}
