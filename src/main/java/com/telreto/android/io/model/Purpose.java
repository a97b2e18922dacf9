/*
 * Enum of tracking purposes in which each constant carries its JSON key, the same key as a raw
 * string, and the number of the matching protobuf TrackingPurpose, so one constant holds both the
 * JSON form and the protobuf form.
 */
package com.telreto.android.io.model;

import androidx.annotation.Keep;

import com.telreto.android.protobuf.Cycle.TrackingPurpose;

import com.squareup.moshi.Json;

@Keep
public enum Purpose {
	@Json(name = "cycleTracking")
	@Deprecated CYCLE_TRACKING("cycleTracking", TrackingPurpose.TRACKING_PURPOSE_GENERAL.getNumber()),
	@Json(name = "wishForChild")		WISH_FOR_CHILD("wishForChild", TrackingPurpose.TRACKING_PURPOSE_PREGNANCY.getNumber()),
	@Json(name = "cycleTrackingNFP")	CYCLE_TRACKING_NFP("cycleTrackingNFP", TrackingPurpose.TRACKING_PURPOSE_NFP.getNumber());

	public final String raw;
	public final int protobufValue;

    Purpose(String raw, int protobufValue) {
        this.raw = raw;
		this.protobufValue = protobufValue;
    }
}
