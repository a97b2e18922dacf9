package premium

import kotlinx.parcelize.Parcelize

// The premium states the subscription screen tells apart besides the store statuses: each is a
// stateless singleton like the plan statuses beside it.

/** A paid subscription is running. */
@Parcelize
object PaidStatus : CycleRange2() {
    override fun isPremium() = true
}

/** Free account that has been given a gift subscription to redeem. */
@Parcelize
object FreeGiftedStatus : CycleRange2() {
    override fun isPremium() = false
}

/** Premium account that has been given a gift subscription to redeem. */
@Parcelize
object PremiumGiftedStatus : CycleRange2() {
    override fun isPremium() = true
}

/** The free trial is running. */
@Parcelize
object FreeTrialStatus : CycleRange2() {
    override fun isPremium() = false
}

/** Offline premium that has run out. */
@Parcelize
object OfflineExpiredStatus : CycleRange2() {
    override fun isPremium() = false
}

/** Premium whose status is being synchronised with the store. */
@Parcelize
object PremiumSyncStatus : CycleRange2() {
    override fun isPremium() = true
}
