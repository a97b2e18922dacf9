package if_

import com.telreto.android.feature.offline.OvyUpgradeToOfflineActivity
import io.reactivex.functions.Consumer

/**
 * The two outcomes of the offline upgrade. Kind 0 takes the result: the upgrade flag is cleared and
 * home opens again (the upgrade screen had replaced it). Any other kind takes the error: the
 * progress indicator goes away and the error is shown, so the user can start the upgrade again.
 */
class UpgradeResultListener(private val activity: OvyUpgradeToOfflineActivity, private val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        activity.indicator().visibility = android.view.View.GONE
        if (kind == 0) {
            OvyUpgradeToOfflineActivity.clearUpgradeFlag(activity)
            activity.getAnalytics().navigator.openHomeViewPager()
            activity.finish()
        } else {
            activity.showError(value as Throwable)
        }
    }
}
