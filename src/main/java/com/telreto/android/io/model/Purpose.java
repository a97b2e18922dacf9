package com.telreto.android.io.model;

import androidx.annotation.Keep;

import com.telreto.android.protobuf.Cycle.TrackingPurpose;

import serialization.WireName;

/**
 * Kept so the enum constants survive shrinking and can still be matched by their wire names.
 */
@Keep
public enum Purpose {
	@WireName(name = "cycleTracking")
	@Deprecated CYCLE_TRACKING("cycleTracking", TrackingPurpose.TRACKING_PURPOSE_GENERAL.getNumber()),
	@WireName(name = "wishForChild")		WISH_FOR_CHILD("wishForChild", TrackingPurpose.TRACKING_PURPOSE_PREGNANCY.getNumber()),
	@WireName(name = "cycleTrackingNFP")	CYCLE_TRACKING_NFP("cycleTrackingNFP", TrackingPurpose.TRACKING_PURPOSE_NFP.getNumber());

	/**
	 * Must stay equal to the WireName of the same constant, since both hold the same wire string.
	 */
	public final String raw;
	/**
	 * Numeric value of the matching TrackingPurpose, used where the purpose is sent as protobuf.
	 */
	public final int protobufValue;

    Purpose(String raw, int protobufValue) {
        this.raw = raw;
		this.protobufValue = protobufValue;
    }
}
