package app.subscription.views;

/**
 * The plans offered on the subscription screen, in display order. The ordinal is significant: the buy
 * click maps 0 to the website lifetime offer, 1 to in-app lifetime, 2 to yearly and 3 to monthly.
 */
public enum SubscriptionOption {
    /** Lifetime offer bought on the website (no store product). */
    LIFETIME_OT35_WEBSITE,
    LIFE_LONG,
    YEARLY,
    MONTHLY
}
