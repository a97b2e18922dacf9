package app.subscription;

/**
 * The subscription plans as the home screen's plan lookup delivers them. EMPTY is what a failed
 * lookup is replaced with, so the stream carries a value instead of the error.
 */
public final class SubscriptionPlans {
    public static final SubscriptionPlans EMPTY = new SubscriptionPlans();

    private SubscriptionPlans() {
    }
}
