package app.cycle.ui

import com.telreto.android.feature.home.OvyHomeViewPagerActivity
import premium.CycleRange2
import timber.log.Timber

/**
 * The home screen's answers to the premium check that follows a closed tutorial: [kind] 3 takes
 * the premium status and offers the subscription to a user without premium; 4 logs a failed check.
 */
class HomeActivityCallback(private val activity: OvyHomeViewPagerActivity, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            3 -> if (!(value as CycleRange2).isPremium()) {
                activity.getAnalytics().navigator.gotoPremium()
            }
            else -> Timber.e(value as Throwable)
        }
    }
}
