package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import bh.o_2;

@Keep
public class FcmToken {
	/**
	 * Serialized under the JSON key given in the annotation, so renaming the field leaves the key
	 * unchanged.
	 */
	@o_2 (name = "fcmToken") public final String fcmToken;

	public FcmToken ( String fcmToken ) {
		this.fcmToken = fcmToken;
	}

}
