/*
 * Runs when invoked as a no-argument function: for actionType 0 it passes a full graph selection
 * bundle to analytics, then shows the upgrade dialog or opens the graph screen depending on
 * whether onDone is available; for any other actionType it calls subscribeFromHome on the fragment
 * with onDone.
 */
package app.cycle.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.bottomsheet.BaseActivity
import app.di3.ActivityNavigator
import com.google.firebase.analytics.FirebaseAnalytics
import com.telreto.android.R
import com.telreto.android.feature.graph.OvyGraphActivity
import dialogs.CycleRangeDialogs
import kotlin.jvm.internal.Lambda
import premium.CycleRange2

internal class GraphOpenAction(
    private val activity: OvyHomeFragment,
    private val onDone: CycleRange2,
    private val actionType: Int
) : Lambda<Unit>(0), () -> Unit {
    fun openGraph() {
        val openGraph: Int = this.actionType
        // Both 1 and every other non-zero value lead to the same subscribeFromHome call.
        if (openGraph != 0) {
            if (openGraph != 1) {
                activity.subscribeFromHome(onDone)
            } else {
                activity.subscribeFromHome(onDone)
            }
        } else {
            val analytics: FirebaseAnalytics = activity.getAnalytics().getFirebaseAnalytics()
            val bundle: Bundle = Bundle()
            bundle.putString("item_id", "full_graph_view")
            analytics.a(bundle, "button_select")
            // The graph opens only when onDone reports available; otherwise the host activity,
            // cast to BaseActivity, shows the upgrade dialog.
            if (!onDone.isAvailable()) {
                val baseActivity: BaseActivity =
                    activity.activity as BaseActivity
                CycleRangeDialogs.showUpgradeDialog(baseActivity, onDone)
            } else {
                val navigator = activity.getNavigator()
                val activityNavigator: ActivityNavigator = navigator as ActivityNavigator
                val hostActivity: Activity = activityNavigator.activity
                hostActivity.startActivity(Intent(hostActivity, OvyGraphActivity::class.java))
                // Applied right after startActivity so the pending transition uses slide_to_top
                // for the entering screen and stay for the one being left.
                val enterAnim: Int = R.anim.slide_to_top
                val stay: Int = R.anim.stay
                hostActivity.overridePendingTransition(enterAnim, stay)
            }
        }
    }

    public override operator fun invoke() {
        openGraph()
    }
}
