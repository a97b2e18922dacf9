/*
 * Registration request body holding the account details, the device push token, the signed
 * contract version and a newsletter choice. Only firstName has a @Json name, so every other key is
 * taken from its field name.
 */
package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

@Keep
public final class Register {
	/**
	 * This maps to the lower-case key firstname, so it does not match the Java field name.
	 */
	@Json(name = "firstname")
	public final String firstName;
	public final String email;
	public final String password;
	public final String timezone;
	public final String locale;
	public final String fcmToken;
	public final String signedContractVersion;
	/**
	 * The field is package-private and boxed, so it may be null, and Moshi's reflective adapter
	 * still writes it under newsOptIn when it has a value.
	 */
	final Boolean newsOptIn;

	public Register(String firstName, String email, String password, String timezone, String locale, String fcmToken, String signedContractVersion, Boolean newsOptIn) {
		this.firstName = firstName;
		this.email = email;
		this.password = password;
		this.timezone = timezone;
		this.locale = locale;
		this.fcmToken = fcmToken;
		this.signedContractVersion = signedContractVersion;
		this.newsOptIn = newsOptIn;
	}
}
