package app.billing

/** What a finished purchase flow hands back to the screen that started it; its receivers only wait for it. */
class PurchaseResult
