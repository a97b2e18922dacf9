/*
 * Holds the token string returned in a login response body.
 */
package com.telreto.android.io.model.receive;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

@Keep
public class LoginResponse {
	@Json(name = "token")
    public String token;
}
