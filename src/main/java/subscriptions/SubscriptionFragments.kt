package subscriptions

/** The two pages of the subscription screen, picked by the "whichFragment" extra (0 and 1). */
enum class SubscriptionFragments {
    SUBSCRIPTION,
    GIFT
}
