package app.subscription

/** Which store SKUs belong to the app's own products. */
object SubscriptionCatalog {
    @JvmStatic
    fun isKnownSku(sku: String): Boolean = SubscriptionProduct.values().any { it.productId == sku }
}
