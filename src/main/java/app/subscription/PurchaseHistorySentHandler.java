package app.subscription;

/**
 * Knows whether the purchase history was already sent to the server (PurchaseHistoryPrefs keeps the flag in the
 * application's preferences).
 */
public interface PurchaseHistorySentHandler {
}
