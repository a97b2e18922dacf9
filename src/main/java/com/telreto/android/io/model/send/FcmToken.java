/*
 * Request body carrying a single push-messaging token, written by Moshi as one JSON object with
 * the key fcmToken.
 */
package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

@Keep
public class FcmToken {
	@Json(name = "fcmToken") public final String fcmToken;

	public FcmToken ( String fcmToken ) {
		this.fcmToken = fcmToken;
	}

}
