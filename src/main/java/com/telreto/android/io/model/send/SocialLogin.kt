/*
 * Social sign-in body with a nullable token, optional timezone, locale and contract version, and
 * consent flags for news, terms and privacy.
 */
package com.telreto.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * The force property is serialized under the JSON key forceLogin.
 */
@Keep
class SocialLogin(
        @Json(name = "timezone")
        val timezone: String?,
        @Json(name = "locale")
        val locale: String?,
        @Json(name = "signedContractVersion")
        val signedContractVersion: String?,
        @Json(name = "newsOptIn")
        val newsOptIn: Boolean,
        @Json(name = "tocAccepted")
        val tocAccepted: Boolean,
        @Json(name = "dataPrivacyAccepted")
        val dataPrivacyAccepted: Boolean,
        @Json(name = "token")
        val token: String?,
        @Json(name = "forceLogin")
        val force: Boolean
)
