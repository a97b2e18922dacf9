package com.telreto.android.io.model.receive;

import androidx.annotation.Keep;

import serialization.WireName;

import com.telreto.android.io.model.CycleRange;

import java.util.List;

/**
 * Wrapper for the list under the "cycleRanges" key; the list is null if that key is missing.
 */
@Keep
public class CycleRangesResponse {

	@WireName(name = "cycleRanges")
	public List<CycleRange> cycleRanges;

}
