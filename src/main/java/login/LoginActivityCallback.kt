package login

import com.telreto.android.feature.login.OvyLoginActivity

/**
 * The login screen's stream callbacks; [kind] picks what the value updates: 0 enables done, 1
 * handles a login result, 2 and 5 keep the email, 4 and 6 keep the password, 3 marks the email
 * field as filled.
 */
class LoginActivityCallback(private val activity: OvyLoginActivity, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> activity.binding.activityLoginDone.isEnabled = value as Boolean
            // Every login result closes the screen; where the user goes next was decided by the
            // login itself.
            1 -> activity.finish()
            2, 5 -> activity.email = value as String
            3 -> activity.binding.activityLoginEmail.isActivated = value as Boolean
            else -> activity.password = value as String
        }
    }
}
