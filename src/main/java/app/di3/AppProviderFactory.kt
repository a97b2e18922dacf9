/*
 * Supplies activity-scoped objects for AppServices: invoke builds the helper that caseIndex
 * selects, and any index above 12 or below 0 yields a DialogPresenter. Several cases read other
 * objects from module, so those must be obtainable when invoke runs.
 */
package app.di3

import app.actionbar.ActionBarHelper2
import alert.AlertPresenter
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import auth.SessionCoordinator
import com.google.firebase.analytics.FirebaseAnalytics
import app.logging.AppConfig
import dialogs.UnsavedChangesDialog as DialogHelper
import dialog.DialogPresenter
import errors.ErrorHandler2
import app.share.IntentLauncher
import keyboard.KeyboardHelper
import kotlin.jvm.internal.Lambda
import app.loading.LoadingDialogFactory
import app.helpers.ComponentLocator
import notice.NoticePresenter
import screen.ScreenHelper
import app.prefs.ThermometerPreferences
import app.reminder.ReminderScheduler

// Builds the activity-scoped dependency selected by caseIndex
class AppProviderFactory(val module: AppServices, val caseIndex: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = when (caseIndex) {
        0 -> ActionBarHelper2(module.activity as AppCompatActivity)
        1 -> DialogHelper(module.activity)
        2 -> ScreenHelper(module.activity)
        // Takes dialogHelper, alertPresenter and sessionCoordinator from module at construction,
        // so they must be available then.
        3 -> ErrorHandler2(
            module.activity,
            module.dialogHelper,
            module.alertPresenter,
            AppConfig.config.applicationType,
            module.sessionCoordinator
        )
        4 -> ReminderScheduler(module.activity)
        // getInstance returns Firebase's shared instance, so unlike the other cases this one is
        // not newly built.
        5 -> FirebaseAnalytics.getInstance(module.activity)
        6 -> IntentLauncher(module.activity)
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
        7 -> KeyboardHelper(
            module.activity.getSystemService("input_method") as InputMethodManager,
            AppConfig.config.handler
        )
        8 -> LoadingDialogFactory(module.activity)
        9 -> ActivityNavigator(module.activity)
        // Built on the application rather than the activity. Only the navigator comes from module;
        // the other collaborators come from the app-wide ComponentLocator.
        10 -> SessionCoordinator(
            module.activity.application,
            module.activityNavigator,
            ComponentLocator.get().accountDataSource,
            ComponentLocator.get().authenticationHandler,
            ComponentLocator.get().hasOpenedCalender,
            ComponentLocator.get().trackingRepository,
            ThermometerPreferences(module.activity.application),
            ComponentLocator.get().ovyAlgorithm,
            ComponentLocator.get().newsletterTrigger
        )
        11 -> NoticePresenter(module.activity)
        12 -> AlertPresenter(module.activity)
        else -> DialogPresenter(module.activity)
    }
}
