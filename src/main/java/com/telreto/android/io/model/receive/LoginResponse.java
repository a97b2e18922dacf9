package com.telreto.android.io.model.receive;

import androidx.annotation.Keep;

import serialization.WireName;

/**
 * Holds only the token from the login response.
 */
@Keep
public class LoginResponse {
	@WireName(name = "token")
    public String token;
}
