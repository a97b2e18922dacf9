package app.subscription.views;

/**
 * The subscription options offered on the subscription screen, in the order they are listed.
 */
public enum SubscriptionOption {
    YEARLY,
    LIFE_LONG,
    LIFETIME_OT35_WEBSITE,
    MONTHLY
}
