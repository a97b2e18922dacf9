package com.telreto.android.io.model.receive;

import androidx.annotation.Keep;

import serialization.WireName;

/**
 * Error body from the backend; statusCode is primitive and reads 0 when absent.
 */
@Keep
public class BackendErrorResponse {
	@WireName(name = "status_code")
	public int statusCode;
	@WireName(name = "message")
	public String message;
	@WireName(name = "description")
	public String description;
}
