package picker

import android.app.Activity
import android.app.TimePickerDialog
import android.text.format.DateFormat
import io.reactivex.subjects.Subject
import javax.inject.Inject
import org.threeten.bp.LocalTime

/** Lets the user pick a reminder time; the chosen time is published to the given subject. */
class TimePickerDialogFactory @Inject constructor() {

    /** Starts at the current time, in the device's 12/24-hour format. Cancelling publishes nothing. */
    fun showTimePicker(activity: Activity, times: Subject<LocalTime>) {
        val now = LocalTime.now()
        TimePickerDialog(
            activity,
            { _, hour, minute -> times.onNext(LocalTime.of(hour, minute)) },
            now.hour,
            now.minute,
            DateFormat.is24HourFormat(activity)
        ).show()
    }
}
