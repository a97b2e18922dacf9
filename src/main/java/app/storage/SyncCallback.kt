package app.storage

import android.content.Context
import android.os.Parcelable
import subscription.SubscriptionLauncher

/**
 * Shared no-argument callback; [kind] selects what it does.
 * 5: a daily log row was clicked without premium; opens the subscription screen of the premium
 * status [value] from the screen [target].
 */
class SyncCallback(private val kind: Int, private val target: Any, private val value: Any?) : () -> Unit {

    override fun invoke() {
        when (kind) {
            5 -> SubscriptionLauncher.open(target as Context, value as Parcelable)
            else -> throw IllegalArgumentException("SyncCallback kind $kind")
        }
    }
}
