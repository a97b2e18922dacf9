package datepicker

import android.content.Context
import io.reactivex.Maybe
import org.threeten.bp.LocalDate

/** Lets the user pick a date; the setup and profile views inject it (ActivityProvider kind 2). */
interface DatePickerDialogFactory {
    /** Shows a picker preselecting [date]; emits the picked date, or completes empty on cancel. */
    fun create(context: Context, date: LocalDate): Maybe<LocalDate>
}
