package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import bh.o_2;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayCustomEmotion {

	@o_2(name = "date") LocalDate date;
	@o_2(name = "customEmotion") public String[] customEmotion;

	/**
	 * The varargs array is kept as is, with no deduplication or trimming.
	 */
	public PatchDayCustomEmotion ( LocalDate date, String... customEmotions ) {
		this.date = date;
		this.customEmotion = customEmotions;
	}
}
