/*
 * Draws the label column beside a GraphicalCycleView by reading the parent's rows, paints and data
 * and stacking one label block per row from the top down, so both its drawing and its measured
 * height follow the parent's row list. Assigning parent asks TemperatureChartUtils for a refresh.
 * Until parent is set, the view draws nothing and measures against the raw height spec.
 */
package com.telreto.android.feature.graph

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import app.dispatch2.RangedRow
import app.dispatch2.RowType
import app.dispatch2.TemperatureChartUtils
import com.telreto.android.R
import com.telreto.android.TemperatureUnit

class CycleLegendView(context: Context, attrs: AttributeSet) : View(context, attrs) {
	
	var parent : GraphicalCycleView? = null
		set(value) {
			field = value
			TemperatureChartUtils.refreshView(this)
		}
	
	var temperatureUnit = TemperatureUnit.CELSIUS
	
	/**
	 * Only stores the unit; the labels pick it up on the next draw.
	 */
	fun setup(temperatureUnit: TemperatureUnit) {
		this.temperatureUnit = temperatureUnit
	}
	
	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		val cycleView = parent ?: return
		val rows = cycleView.velmemexRows.rows
		if (rows.size == 0) return
		
		val right = width - cycleView.labelPaddingRight
		val verticalAlignedViewTypes = arrayOf(
			RowType.COMPACT_PRIMARY,
			RowType.COMPACT_SECONDARY,
			RowType.COMPACT_TERTIARY,
			RowType.COMPACT_QUATERNARY
		)
		
		var top = 0f
		// top accumulates each row's total height, so every row starts where the previous one
		// ended.
		for (row in rows) {
			if (row is RangedRow) {
				TemperatureChartUtils.drawRangeBand(canvas, top, width.toFloat(), top + row.getTotalHeight(), cycleView.plotBackgroundPaint, cycleView.borderPaint)
				// Labels start one top padding below the band's top, and each step adds minSize
				// plus maxSize, so with topPadding 10, minSize 4 and maxSize 6 they sit at 10, 20, 30.
				var text = row.topPadding + top
				// The series is drawn reversed, so its last value sits at the top of the band and
				// the day label lands below the final temperature.
				for (temp in TemperatureChartUtils.buildTemperatureSeries(cycleView.data).reversed()) {
					TemperatureChartUtils.drawTextVerticallyCentered(canvas, temperatureUnit.format(TemperatureUnit.CELSIUS, temp.toDouble(), true), right, text, row.minSize, cycleView.labelPaint)
					text += row.minSize + row.maxSize
				}
				TemperatureChartUtils.drawTextVerticallyCentered(canvas, resources.getString(
                    R.string.graph_velmemex_day_label), right, text, row.minSize, cycleView.labelPaint)
			} else {
				// These row types use only half of the top padding
				val topPad =
					if (verticalAlignedViewTypes.any { it == row.viewType }) row.topPadding / 2f
					else row.topPadding
				// With topPadding 12, a compact row's label is centred in row.height starting 6
				// below the row's top, while any other row's label starts 12 below it.
				TemperatureChartUtils.drawTextVerticallyCentered(
					canvas,
					row.label,
					right,
					top + topPad,
					row.height,
					cycleView.labelPaint,
				)
			}
			
			top += row.getTotalHeight()
		}
	}
	
	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		val cycleView = parent
		// With a parent, the wanted height is the sum of the row heights, and resolveSizeAndState
		// then caps or overrides it according to the spec's mode.
		val totalHeight = cycleView?.let {
			TemperatureChartUtils.getTotalHeight(it.velmemexRows).toInt()
		} ?: heightMeasureSpec
		setMeasuredDimension(
			View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
			View.resolveSizeAndState(totalHeight, heightMeasureSpec, 0)
		)
	}
	
}
