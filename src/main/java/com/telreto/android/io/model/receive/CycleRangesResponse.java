/*
 * Wrapper for an object whose cycleRanges key holds a list of CycleRange; the list stays null if
 * the key is absent.
 */
package com.telreto.android.io.model.receive;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

import com.telreto.android.io.model.CycleRange;

import java.util.List;

@Keep
public class CycleRangesResponse {

	@Json(name = "cycleRanges")
	public List<CycleRange> cycleRanges;

}
