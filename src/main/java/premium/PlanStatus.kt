package premium

import kotlinx.parcelize.Parcelize

// The premium states that the subscription plan's statusIcon names (SubscriptionPlanResponse):
// each is a stateless singleton, like the store statuses beside it; only "showIsPremium" is premium.

/** "showIntro": the free trial is still open; home shows the trial banner. */
@Parcelize
object FreeTrial : CycleRange2() {
    override fun isPremium() = false
}

/** "showIsPremium": the account already has premium. */
@Parcelize
object ActivePremium : CycleRange2() {
    override fun isPremium() = true
}

/** "showGift" with a subscription the catalog knows: the gift waits for it to end. */
@Parcelize
object GiftPending : CycleRange2() {
    override fun isPremium() = false
}

/** "showGift" with a subscription the catalog does not know. */
@Parcelize
object GiftAvailable : CycleRange2() {
    override fun isPremium() = false
}

/** "showGift" without a subscription. */
@Parcelize
object GiftDefault : CycleRange2() {
    override fun isPremium() = false
}

/** "showDefault": the account can subscribe. */
@Parcelize
object Subscribable : CycleRange2() {
    override fun isPremium() = false
}
