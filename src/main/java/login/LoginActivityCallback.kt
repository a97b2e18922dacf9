package login

import android.app.AlertDialog
import android.os.Bundle
import androidx.preference.PreferenceManager
import app.account.state.Failure
import app.account.state.FailureAlreadyLoggedIn
import app.account.state.Idle
import app.account.state.Success
import com.telreto.android.R
import com.telreto.android.feature.login.OvyLoginActivity

/**
 * The login screen's stream callbacks; [kind] picks what the value updates: 0 enables done, 1
 * shows a login state, 2 and 5 keep the email, 4 and 6 keep the password, 3 marks the email
 * field as filled.
 */
class LoginActivityCallback(private val activity: OvyLoginActivity, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> activity.binding.activityLoginDone.isEnabled = value as Boolean
            1 -> showLoginState(value)
            2, 5 -> activity.email = value as String
            3 -> activity.binding.activityLoginEmail.isActivated = value as Boolean
            else -> activity.password = value as String
        }
    }

    /**
     * A login state as app.account.state.LoginScreenCallback kind 1 shows it: the loading dialog while the
     * login runs; the error's message after a failure; the force-login dialog when the account is logged
     * in elsewhere; after a success home for a completed account, else the account setup.
     */
    private fun showLoginState(state: Any?) {
        val services = activity.getAnalytics()
        if (state == Idle.INSTANCE) {
            activity.actionBarHelper = services.loadingDialogFactory().showLoadingDialog()
            return
        }
        activity.actionBarHelper.dismiss()
        when (state) {
            is Failure -> services.errorHandler().handle(state.error)
            is FailureAlreadyLoggedIn -> AlertDialog.Builder(activity)
                .setTitle(R.string.dialog_force_login_title)
                .setMessage(R.string.dialog_force_login_message)
                .setPositiveButton(R.string.dialog_force_login_continue) { _, _ -> activity.guestLauncher.launch(GuestLoginRequest(true)) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
            is Success -> {
                PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("ovy-upgrade-to-offline", false).apply()
                if (state.account != null && state.account.accountCompleted) {
                    services.eventLogger().logEvent(Bundle(), "login")
                    services.navigator.openHomeViewPager()
                } else {
                    services.navigator.openOnboarding()
                }
            }
        }
    }
}
