package com.telreto.android.feature.velmemex

import com.telreto.android.io.model.CycleRange
import org.threeten.bp.LocalDate

/** True once the cycle range has started; biomarkers are entered only for cycles up to today. */
fun CycleRange.isValid(): Boolean = !start.isAfter(LocalDate.now())
