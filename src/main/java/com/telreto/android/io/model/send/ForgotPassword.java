/*
 * Request body holding only an email address, written by Moshi as a JSON object with the key
 * email.
 */
package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

@Keep
public class ForgotPassword {
	@Json (name = "email")
	public final String email;
	public ForgotPassword ( String email ) {
		this.email = email;
	}
}
