/*
 * Holds the LocalDatabase behind the purchase-token queue steps that SubscriptionInteractor
 * builds.
 */
package app.subscription;

import app.database.LocalDatabase;

public final class PurchaseTokenQueue {

    public final LocalDatabase database;

    public PurchaseTokenQueue(LocalDatabase localDatabase) {
        this.database = localDatabase;
    }
}
