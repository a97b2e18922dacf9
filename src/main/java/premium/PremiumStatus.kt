package premium

/** The premium status of the account: every status (store, plan, subscription screen) is a CycleRange2. */
typealias PremiumStatus = CycleRange2
