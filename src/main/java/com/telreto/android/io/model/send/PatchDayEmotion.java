package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import bh.o_2;

import com.telreto.android.io.model.receive.velmemex.Emotions;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayEmotion {

	@o_2(name = "date") LocalDate date;
	@o_2(name = "emotions") public Emotions[] emotions;

	/**
	 * The emotions array is stored as passed; calling with none gives an empty array.
	 */
	public PatchDayEmotion ( LocalDate date, Emotions... emotions ) {
		this.date = date;
		this.emotions = emotions;
	}
}
