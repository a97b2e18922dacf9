package subscription

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.telreto.android.feature.subscription.OvySubscriptionActivity
import premium.FreeGiftedStatus
import premium.PremiumGiftedStatus

/** Opens the subscription screen for the user's premium status. */
object SubscriptionLauncher {

    /** A gifted status opens the gift page, every other status the subscribe page. */
    @JvmStatic
    fun open(context: Context, premiumStatus: Parcelable) {
        val page = if (premiumStatus == FreeGiftedStatus || premiumStatus == PremiumGiftedStatus) 1 else 0
        context.startActivity(
            Intent(context, OvySubscriptionActivity::class.java)
                .putExtra("whichFragment", page)
                .putExtra("premiumStatus", premiumStatus)
        )
    }
}
