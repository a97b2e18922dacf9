/*
 * Payload sending one day together with a list of untyped maps of ovulation data under the key
 * ovulationData.
 */
package com.telreto.android.io.model.send;

import com.squareup.moshi.Json;

import com.telreto.android.io.api.adapters.CustomSerializeNulls;

import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDate;

public class PatchDayOvulation {
	@Json (name = "date") public LocalDate date;
	/**
	 * The raw Map entries have no declared key or value types, so their JSON shape is whatever the
	 * callers put into them.
	 */
	@Json (name = "ovulationData") @CustomSerializeNulls public List<Map> ovulationData;

	public PatchDayOvulation ( LocalDate date, List<Map> ovulationData ) {
		this.date = date;
		this.ovulationData = ovulationData;
	}
}
