package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import bh.o_2;

import com.telreto.android.io.api.adapters.CustomSerializeNulls;
import com.telreto.android.io.model.receive.velmemex.Bleeding;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayBleeding {

	@o_2(name = "date")
	LocalDate date;
	/**
	 * A null bleeding value goes out as an explicit null, which clears the entry for that date.
	 */
	@CustomSerializeNulls @o_2(name = "bleeding") public Bleeding bleeding;

	public PatchDayBleeding(LocalDate date, Bleeding bleeding) {
		this.date = date;
		this.bleeding = bleeding;
	}
}
