package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import bh.o_2;

@Keep
public class ForgotPassword {
	@o_2 (name = "email")
	public final String email;
	/**
	 * The address is stored as given, with no trimming or format check.
	 */
	public ForgotPassword ( String email ) {
		this.email = email;
	}
}
