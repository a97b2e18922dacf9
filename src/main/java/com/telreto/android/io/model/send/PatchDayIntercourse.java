package com.telreto.android.io.model.send;

import androidx.annotation.Keep;

import bh.o_2;

import com.telreto.android.io.api.adapters.CustomSerializeNulls;
import com.telreto.android.io.model.receive.velmemex.Intercourse;
import com.telreto.android.io.model.receive.velmemex.Libido;

import org.threeten.bp.LocalDate;

@Keep
public class PatchDayIntercourse {
	@o_2(name = "date") LocalDate date;
	@o_2 (name = "intercourse")
	@CustomSerializeNulls
	public Intercourse intercourse;
	@o_2 (name = "libido")
	@CustomSerializeNulls
	public Libido libido;

	/**
	 * Either value may be null and is then sent as an explicit null.
	 */
	public PatchDayIntercourse (LocalDate date, Intercourse intercourse, Libido libido) {
		this.date = date;
		this.intercourse = intercourse;
		this.libido = libido;
	}
}
