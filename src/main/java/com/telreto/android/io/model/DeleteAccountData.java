/*
 * Immutable pair of a reason and a password, set once through the constructor.
 */
package com.telreto.android.io.model;

import androidx.annotation.Keep;

@Keep
public final class DeleteAccountData {
	public final String reason;
	public final String password;
	public DeleteAccountData(String reason, String password) {
		this.reason = reason;
		this.password = password;
	}
}
