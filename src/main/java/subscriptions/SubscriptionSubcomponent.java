package subscriptions;

import app.subscription.SubscriptionInjector;

/**
 * The subscription screen's component (SubscriptionSubcomponentImpl): OvySubscriptionActivity keeps
 * it, injects itself through it and hands it to its fragments as a system service.
 */
public interface SubscriptionSubcomponent extends SubscriptionInjector {
    /** Fills the injected fields of the subscription activity. */
    void inject(Object target);
}
