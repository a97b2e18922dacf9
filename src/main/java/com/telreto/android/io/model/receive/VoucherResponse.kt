/*
 * Holds the nullable voucher code read from the JSON key voucher.
 */
package com.telreto.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.Json as JsonName

@Keep
class VoucherResponse {
    @JsonName(name = "voucher")
    var voucherCode: String? = null
}
