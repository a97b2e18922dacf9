package subscriptions

import androidx.annotation.StringRes
import com.telreto.android.R

/** The pages of the subscription screen; each names the message shown once it succeeded. */
enum class SubscriptionFragments(@StringRes @JvmField val successMessageRes: Int?) {
    SUBSCRIPTION(R.string.subscription_success_message),
    GIFT(R.string.gift_redeemed_message)
}
