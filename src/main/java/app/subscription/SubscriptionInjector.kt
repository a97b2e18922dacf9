package app.subscription

/**
 * The subscription screen's component as its fragments look it up through the activity's
 * "DaggerOvySubscriptionActivityComponent" system service.
 */
interface SubscriptionInjector
