/*
 * Holds the referral code read from referral_code. It stays null when no value is set.
 */
package com.telreto.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.Json as JsonName

@Keep
class ReferralResponse {
    @JsonName(name = "referral_code")
    var referralCode: String? = null
}
