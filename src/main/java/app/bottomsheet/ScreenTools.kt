package app.bottomsheet

import android.os.Bundle
import android.widget.EditText
import androidx.annotation.StringRes
import app.actionbar.ActionBarHelper2
import app.di3.AppServices
import app.loading.Dismissable
import com.google.firebase.analytics.FirebaseAnalytics
import app.loading.LoadingDialogFactory
import errors.ErrorHandler2
import keyboard.KeyboardHelper

/**
 * The per-screen helpers of a [BaseActivity] (its [AppServices]) under the names the biomarker
 * entry screens call them by: the action bar title, the loading dialog, the error handler and the
 * keyboard.
 */
class ScreenTools(private val services: AppServices) {

    fun toolbar(): Toolbar = Toolbar(services.toolbar())

    fun actionBarHelper(): ActionBarHelper2 = services.toolbar()

    /** The screen's analytics events. */
    fun analytics(): Events = Events(services.analytics)

    /** The screen's title, as the screens that name their event by it set it. */
    fun eventName(): Toolbar = toolbar()

    fun loadingDialogFactory(): Loading = Loading(services.noteRepository)

    val loadingDialog: Loading
        get() = loadingDialogFactory()

    fun errorHandler(): Errors = Errors(services.velmemexRepository)

    val errorLogger: Errors
        get() = errorHandler()

    val keyboardHelper: Keyboard
        get() = Keyboard(services.keyboardHelper.value)

    class Toolbar(private val helper: ActionBarHelper2) {
        fun setActionTitle(@StringRes title: Int) = helper.showTitleResource(title)

        fun setTitle(@StringRes title: Int) = helper.showTitleResource(title)

        fun send(@StringRes title: Int) = helper.showTitleResource(title)
    }

    class Events(private val analytics: FirebaseAnalytics) {
        /** Logs the event [name] with [params]. */
        fun a(params: Bundle, name: String) = analytics.logEvent(name, params)
    }

    class Loading(private val factory: LoadingDialogFactory) {
        fun createLoadingMessage(): Dismissable = factory.showLoadingDialog()

        fun show(): Dismissable = factory.showLoadingDialog()

        fun createHandle(): app.loading.LoadingDialogHandle = factory.showLoadingDialog()
    }

    /** Logs the error and tells the user (see [ErrorHandler2.handle]). */
    class Errors(private val handler: ErrorHandler2) {
        fun logError(throwable: Throwable) = handler.handle(throwable)

        fun send(throwable: Throwable) = handler.handle(throwable)
    }

    /** Focuses an input and brings up the soft keyboard for it. */
    class Keyboard(private val helper: KeyboardHelper) {
        fun addItem(input: EditText) = helper.showKeyboard(input)
    }
    /** The screen's date picker for a birth date, from the current period's first day up to today. */
    val cycleCalculator: DatePicker
        get() = DatePicker(datepicker.DatePickerDialogFactoryImpl(services.activity))

    /** The screen's date picker for the date of a miscarriage, from the current period's first day up to today. */
    val abortPredictor: DatePicker
        get() = DatePicker(datepicker.DatePickerDialogFactoryImpl(services.activity))

    /** Opens the date picker at [current], limited to [min]..[max]; emits the picked date. */
    class DatePicker(private val factory: datepicker.DatePickerDialogFactoryImpl) {
        fun calculate(current: org.threeten.bp.LocalDate?, min: org.threeten.bp.LocalDate?,
                      max: org.threeten.bp.LocalDate?, cancelable: Boolean) = factory.create(current, min, max, cancelable)

        fun abortPredictionResultLiveData(current: org.threeten.bp.LocalDate?, min: org.threeten.bp.LocalDate?,
                                          max: org.threeten.bp.LocalDate?, cancelable: Boolean) = factory.create(current, min, max, cancelable)
    }
}
