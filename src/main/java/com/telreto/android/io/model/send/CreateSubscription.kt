/*
 * Request body sending a receipt token and subscription id under snake_case JSON keys.
 */
package com.telreto.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class CreateSubscription(
        @Json(name = "receipt_token")
        val receiptToken: String,
        @Json(name = "subscription_id")
        val subscriptionId: String
)
