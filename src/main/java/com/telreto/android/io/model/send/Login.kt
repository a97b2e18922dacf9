/*
 * Login request body for Moshi with credentials, optional timezone, locale and fcmToken, and
 * required forceLogin and socialLogin flags.
 */
package com.telreto.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
class Login(
        @Json(name = "email")
        val email: String,
        @Json(name = "password")
        val password: String,
        @Json(name = "timezone")
        val timezone: String?,
        @Json(name = "locale")
        val locale: String?,
        @Json(name = "fcmToken")
        val fcmToken: String?,
        @Json(name = "forceLogin")
        val forceLogin: Boolean,
        @Json(name = "socialLogin")
        val socialLogin: Boolean
)
