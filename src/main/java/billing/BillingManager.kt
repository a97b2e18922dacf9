package billing

/**
 * The subscription screen's billing manager. The screen only declares it (app/di2 does not hand
 * it in and nothing on the screen calls it), so it has no members yet.
 */
class BillingManager
