package app.navigation

import androidx.activity.OnBackPressedCallback
import com.telreto.android.bluetooth.OvyDeviceControlActivity
import com.telreto.android.feature.privacypolicy.OvyPrivacyPolicyActivity

/**
 * Back handling of the settings screens; [kind] picks the screen. 3: the thermometer settings,
 * which during onboarding close into the home pager; 28: the privacy policy, which closes.
 */
class ScreenBackCallback(private val target: Any, private val kind: Int) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        when (kind) {
            3 -> {
                val activity = target as OvyDeviceControlActivity
                activity.finish()
                if (activity.isOnBoarding) {
                    activity.navigator.openHomeViewPager()
                }
            }
            else -> (target as OvyPrivacyPolicyActivity).finish()
        }
    }
}
