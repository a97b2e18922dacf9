/*
 * Holds the Application whose preferences SubscriptionInteractor reads for its
 * purchase-history-sent flag; the constructor rejects a null application.
 */
package app.subscription;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseHistoryPrefs implements PurchaseHistorySentHandler {

    public final Application application;

    public PurchaseHistoryPrefs(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }
}
