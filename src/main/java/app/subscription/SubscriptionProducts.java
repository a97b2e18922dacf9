package app.subscription;

import app.dialogs.CycleRangeDialogs;

/** The subscription products, with their offer and price helpers as the companion. */
public final class SubscriptionProducts {
    public static final CycleRangeDialogs Companion = new CycleRangeDialogs();

    private SubscriptionProducts() {
    }
}
