package app.bluetooth

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.dialog.DialogConfig
import app.dialog.OvyDialogFragment
import app.search.ui.MostReadItem
import app.search.ui.SearchSuggestion
import org.threeten.bp.LocalTime
import picker.TimePickerDialogFactory

/*
 * The names ClickDispatcher uses for the parts of its click targets.
 */

/** The id of the article a search suggestion opens. */
val SearchSuggestion.article: Long
    get() = suggestionId

/** The id of the article a most-read row opens. */
val MostReadItem.article: Long
    get() = articleId

/** The engagement dialog's configuration, as it was shown with. */
fun OvyDialogFragment.dialogConfig(): DialogConfig =
    requireArguments().getParcelable<DialogConfig>(OvyDialogFragment.ARG_DIALOG)!!

/** Prefix of the dialog's analytics events ("<prefix>_clicked_close", ...). */
val DialogConfig.analyticsPrefix: String?
    get() = trackingScreenName

/** Preference key of the dialog's "do not show again" flag. */
val DialogConfig.dontShowAgainKey: String?
    get() = showAgainSharedPreferencesKey

/** What the dialog's close button runs (its negative action). */
val OvyDialogFragment.onClose: (() -> Unit)?
    get() = negativeListener

/** What the dialog's confirm button runs (its positive action). */
val OvyDialogFragment.onConfirm: (() -> Unit)?
    get() = positiveListener

/* Fragment members under their R8 names. */

/** getTargetFragment(); the flag is the strict-mode check of the original, not needed here. */
@Suppress("DEPRECATION")
fun Fragment.w(logViolation: Boolean): Fragment? = targetFragment

/** getTargetRequestCode(). */
@Suppress("DEPRECATION")
fun Fragment.x(): Int = targetRequestCode

/** requireContext(). */
fun Fragment.Z(): Context = requireContext()

/** onActivityResult(requestCode, resultCode, data). */
@Suppress("DEPRECATION")
fun Fragment.D(requestCode: Int, resultCode: Int, data: Intent?) = onActivityResult(requestCode, resultCode, data)

/** DialogFragment.dismissInternal(allowStateLoss, fromOnDismiss): closes the dialog. */
fun OvyDialogFragment.f0(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
    if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
}

/** The time picker, opened on [time] (now when the day has none); emits the picked time. */
fun TimePickerDialogFactory.show(time: LocalTime?, is24Hour: Boolean) = observeTime(time ?: LocalTime.now(), is24Hour)

/** The date sheet's actions, told the chosen date. */
val app.bottomsheet.DateRangeBottomSheet.datePickerActions: app.bottomsheet.DatePickerActions
    get() = actions

fun app.bottomsheet.DatePickerActions.onDateChosen(date: org.threeten.bp.LocalDate) = onDateSelected(date)

/** The pregnancy week sheet's actions, told the chosen weeks and days. */
val app.bottomsheet.PregnancyWeekBottomSheet.twoSpinnersActions: app.bottomsheet.TwoSpinnersActions
    get() = actions

fun app.bottomsheet.TwoSpinnersActions.onValuesChosen(values: Pair<Int, Int>) = onSpinnersSelected(values)

/** The velmemex a horizontal velmemex row stands for. */
val app.dailylog.view.VelmemexHorizontalData.velmemex: velmemex.Identifiable
    get() = state

/** AlertDialog.getButton under its R8 name. */
fun androidx.appcompat.app.AlertDialog.c(whichButton: Int): android.widget.Button = getButton(whichButton)
