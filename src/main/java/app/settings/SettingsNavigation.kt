/*
 * Resolves a settings destination into an action on the hosting activity. goTo picks an activity
 * class for most targets and starts it, or handles the target in place (store, manual, about
 * sheet, logout, rating, share) and returns early. The remaining helpers send analytics:
 * trackEvent packs category and label into a bundle and logs it through a fresh
 * SettingsEventLogger built from the fragment's services.
 */
package app.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.bottomsheet.BaseFragment
import app.cycle3.OvyAlgorithm
import app.di3.AppServices
import app.di3.ActivityNavigator
import app.di3.Navigator
import app.share.IntentLauncher
import com.google.firebase.analytics.FirebaseAnalytics
import com.telreto.android.feature.onboarding.OvyOnboardingActivity
import com.telreto.android.devs.debug.OvyDebugActivity
import com.telreto.android.bluetooth.OvyDeviceChooseActivity
import com.telreto.android.feature.imprint.OvyImprintActivity
import com.telreto.android.feature.settings.deleteaccount.OvyDeleteAccountActivity
import com.telreto.android.feature.settings.partner.OvyPartnerActivity
import com.telreto.android.feature.settings.profile.OvyProfileActivity
import com.telreto.android.feature.settings.reminder.OvyReminderActivity

/**
 * Opens the screen or page behind [target]; [clearHistory] starts it as the only screen of a
 * fresh task.
 */
fun Navigator.goTo(target: AppName, clearHistory: Boolean = false) {
    // The cast means any Navigator that is not an ActivityNavigator throws ClassCastException
    // here.
    val navigator = this as ActivityNavigator
    val activity = navigator.activity
    // Only branches that yield a class reach the start call at the end; every other branch returns
    // first, so clearHistory matters only for those targets.
    val screen: Class<*> = when (target) {
        AppName.DebugBluetooth -> OvyDebugActivity::class.java
        AppName.Shop -> {
            IntentLauncher(activity).openCollection(FirebaseParams.settings)
            return
        }
        AppName.UserManual -> {
            navigator.openUserManual(AppServices(activity))
            return
        }
        AppName.ThermometerSync -> OvyDeviceChooseActivity::class.java
        AppName.Partner -> OvyPartnerActivity::class.java
        AppName.Profile -> OvyProfileActivity::class.java
        AppName.RemindersHub -> OvyReminderActivity::class.java
        AppName.About -> {
            // The sheet gets its uiConfig and navigator before show(), and the activity must be a
            // FragmentActivity or the cast throws.
            SettingsBottomSheet().also { it.uiConfig = AppServices(activity); it.navigator = thermometer.ThermometerHandlerImpl(activity.application) }
                .show((activity as androidx.fragment.app.FragmentActivity).supportFragmentManager, "SettingsBottomSheet")
            return
        }
        AppName.Rating -> OvyDeleteAccountActivity::class.java
        is AppName.Logout -> {
            // With clearBackstack the navigator's goToStart is used; otherwise onboarding is
            // started on top of the current screens.
            if (target.clearBackstack) navigator.goToStart() else navigator.startActivity(OvyOnboardingActivity::class.java)
            return
        }
        is RateTheAppEvent -> {
            // The store link is built from this app's own package name.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
            return
        }
        is ShareAppEvent -> {
            IntentLauncher(activity).shareText(
                activity.applicationInfo.loadLabel(activity.packageManager).toString(),
                "https://play.google.com/store/apps/details?id=" + activity.packageName
            )
            return
        }
        else -> return
    }
    // clearHistory picks startActivityClearTop instead of a plain start.
    if (clearHistory) navigator.startActivityClearTop(screen) else navigator.startActivity(screen)
}

/** Logs settings events to Firebase, the bundle first. */
class SettingsEventLogger(private val analytics: FirebaseAnalytics) {
    /**
     * The bundle comes first here but is passed second, since FirebaseAnalytics.logEvent takes the
     * name first.
     */
    fun logEvent(params: Bundle, name: String) {
        analytics.logEvent(name, params)
    }
}

/**
 * Each read builds a new logger over the services' analytics.
 */
val AppServices.eventLogger: SettingsEventLogger
    get() = SettingsEventLogger(analytics)

/** A user is logged in while an account is stored. */
val OvyAlgorithm.isLoggedIn: Boolean
    get() = getUser() != null

/** The screen name the base fragment reports on resume. */
fun BaseFragment.setScreenName(name: String) {
    screenName = name
}

/** Logs [label] under [action] with the [category] of the screen. */
fun BaseFragment.trackEvent(category: String, action: String, label: String) {
    val bundle = Bundle()
    bundle.putString("category", category)
    bundle.putString("label", label)
    // The action becomes the event name; for example trackEvent("settings", "click", "shop") logs
    // "click" with category "settings" and label "shop".
    getAnalytics().eventLogger.logEvent(bundle, action)
}

/** Signs the Google account out of this app, so the next social login asks again. */
fun app.signin.GoogleSignInHelper.logout() {
    signInClient.signOut()
}
