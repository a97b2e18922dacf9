/*
 * Lays out calendar items in a 23-column grid, where PredictionSpanSizeLookup decides how many
 * columns each of the adapter's items spans.
 */
package com.telreto.android.feature.calendar.recyclerview

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import app.calendar.PredictionTypeMap
import app.calendar.items.PredictionSpanSizeLookup

class CalendarMonthLayoutManager(
    context: Context?,
    adapter: PredictionTypeMap
) : GridLayoutManager(context, 23) {

    init {
        spanSizeLookup = PredictionSpanSizeLookup(adapter)
    }
}
