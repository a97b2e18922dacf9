package datepicker

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import io.reactivex.Maybe
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/** The activity's date picker: a platform DatePickerDialog whose result is published once. */
class DatePickerDialogFactoryImpl(val activity: Activity) : DatePickerDialogFactory {

    override fun create(context: Context, date: LocalDate): Maybe<LocalDate> = show(context, date, null, null, true)

    /**
     * Preselects [current] (or [max], or today when both are null) and limits the picker to
     * [min]..[max] where given.
     */
    fun create(current: LocalDate?, min: LocalDate?, max: LocalDate?, cancelable: Boolean): Maybe<LocalDate> =
        show(activity, current ?: max ?: LocalDate.now(), min, max, cancelable)

    private fun show(context: Context, date: LocalDate, min: LocalDate?, max: LocalDate?, cancelable: Boolean): Maybe<LocalDate> =
        Maybe.create { emitter ->
            // The platform picker counts months from 0.
            val dialog = DatePickerDialog(context, { _, year, month, day ->
                emitter.onSuccess(LocalDate.of(year, month + 1, day))
            }, date.year, date.monthValue - 1, date.dayOfMonth)
            min?.let { dialog.datePicker.minDate = toMillis(it) }
            max?.let { dialog.datePicker.maxDate = toMillis(it) }
            dialog.setCancelable(cancelable)
            dialog.setOnCancelListener { emitter.onComplete() }
            emitter.setCancellable { dialog.dismiss() }
            dialog.show()
        }

    private fun toMillis(date: LocalDate): Long = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
}
