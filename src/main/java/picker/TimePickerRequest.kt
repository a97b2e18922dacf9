package picker

import android.app.Activity
import android.app.TimePickerDialog
import android.text.format.DateFormat
import android.widget.TimePicker
import org.threeten.bp.LocalTime

/** Which time field of a screen a time picker was opened for. */
enum class TimePickerIdentifier {
    BASAL_BODY_TEMPERATURE_TIME_PICKER
}

/** The request codes the time pickers are shown with. */
object PickerRequest {
    const val BASAL_BODY_TEMPERATURE_TIME_PICKER_REQUEST_CODE = 1
}

/**
 * A time picker opened at [initialTime] for the field [identifier]; a picked time is handed to
 * [onTimeSet] with the identifier, the picker view and the request code. Cancelling calls nothing.
 */
class TimePickerRequest(
    private val activity: Activity,
    private val initialTime: LocalTime,
    private val identifier: TimePickerIdentifier
) {
    var onTimeSet: ((TimePickerIdentifier, TimePicker, LocalTime, Int) -> Unit)? = null

    fun showForResult(requestCode: Int) {
        TimePickerDialog(
            activity,
            { view, hour, minute -> onTimeSet?.invoke(identifier, view, LocalTime.of(hour, minute), requestCode) },
            initialTime.hour,
            initialTime.minute,
            DateFormat.is24HourFormat(activity)
        ).show()
    }
}
