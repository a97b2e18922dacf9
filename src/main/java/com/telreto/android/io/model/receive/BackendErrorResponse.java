/*
 * Error body from the backend. statusCode is a primitive int, so a missing status_code reads as 0.
 */
package com.telreto.android.io.model.receive;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

@Keep
public class BackendErrorResponse {
	@Json(name = "status_code")
	public int statusCode;
	@Json(name = "message")
	public String message;
	@Json(name = "description")
	public String description;
}
