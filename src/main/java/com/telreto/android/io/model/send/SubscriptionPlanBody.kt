/*
 * Body reporting whether a Bluetooth thermometer is used and an optional thermometer type, under
 * snake_case keys.
 */
package com.telreto.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class SubscriptionPlanBody(
        @Json(name = "bluetooth_thermometer")
        val bluetoothThermometer: Boolean,
        @Json(name = "thermometer_type")
        val thermometer_type: String?
)
