/*
 * Request body carrying one voucher code under the voucher_code JSON key.
 */
package com.telreto.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
class PatchVoucher(
        @field:Json(name = "voucher_code")
        val voucher_code: String
)
