package picker

import android.app.Activity
import android.app.TimePickerDialog
import android.text.format.DateFormat
import io.reactivex.subjects.Subject
import javax.inject.Inject
import org.threeten.bp.LocalTime
import io.reactivex.Single
import timepicker.SleepTimeSource

/** Lets the user pick a reminder time; the chosen time is published to the given subject. */
class TimePickerDialogFactory @Inject constructor() : SleepTimeSource {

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

    /** The activity the picker of [observeTime] opens on; set when the factory is built for an activity. */
    private var activity: Activity? = null

    constructor(activity: Activity) : this() {
        this.activity = activity
    }

    /** A picker at [initialTime] for the field [identifier], on the activity the factory was built for. */
    fun createTimePickerDialog(initialTime: LocalTime, identifier: TimePickerIdentifier): TimePickerRequest =
        TimePickerRequest(activity!!, initialTime, identifier)

    /** Opens the picker at [initialTime]; the single succeeds with the picked time, cancelling never answers. */
    override fun observeTime(initialTime: LocalTime, is24Hour: Boolean): Single<LocalTime> = Single.create { emitter ->
        TimePickerDialog(
            activity,
            { _, hour, minute -> emitter.onSuccess(LocalTime.of(hour, minute)) },
            initialTime.hour,
            initialTime.minute,
            is24Hour
        ).show()
    }
}
