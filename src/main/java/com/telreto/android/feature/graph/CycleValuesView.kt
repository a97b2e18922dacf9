/*
 * Draws the body of a cycle chart as a grid, with one column of width stripeWidth per day in the
 * parent's data and one band per entry in the parent's velmemexRows, stacked top to bottom. All
 * layout values, paints, coloring lists and precomputed paths are read from the parent
 * GraphicalCycleView, so parent must be set and temperatureUnit and velmemexRenderer assigned
 * before the rows that use them are drawn. onMeasure sizes the view from the total row height and
 * the day count. onDraw paints in a fixed order: range band, alternate-day stripes, temperature
 * background coloring, per-row cell content with row borders, then the parent's paths and labels.
 * Later drawing covers earlier drawing, so this order decides what shows on top.
 */
package com.telreto.android.feature.graph

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import app.velmemex.summary.VelmemexRenderer
import app.dispatch2.RangedRow
import app.dispatch2.RowType
import app.dispatch2.TemperatureChartUtils
import ck.r_2
import com.telreto.android.R
import com.telreto.android.TemperatureUnit
import com.telreto.android.io.model.receive.velmemex.Bleeding
import com.telreto.android.io.model.receive.velmemex.CervicalOpening
import com.telreto.android.io.model.receive.velmemex.CervicalPosition
import com.telreto.android.io.model.receive.velmemex.CervicalTightness
import com.telreto.android.io.model.receive.velmemex.Intercourse
import com.telreto.android.io.model.receive.velmemex.MidPain
import com.telreto.android.io.model.receive.velmemex.TaltaDor
import app.dates.DateFormatUtils
import java.text.DecimalFormatSymbols
import java.util.Locale
import org.threeten.bp.LocalDate

/**
 * Custom view that has no data of its own; every draw pass reads the current state of parent.
 */
class CycleValuesView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * The parent supplies rows, data and paints for both onMeasure and onDraw.
     */
    var parent: GraphicalCycleView? = null
        set(value) {
            // Every assignment, including null, calls TemperatureChartUtils.refreshView with this
            // view.
            field = value
            TemperatureChartUtils.refreshView(this)
        }

    /**
     * Read only when a TEMPERATURE row has a day with a rounded temperature; if it was never
     * assigned, that access throws UninitializedPropertyAccessException.
     */
    lateinit var temperatureUnit: TemperatureUnit
    /**
     * Read only for OVULATION_TEST rows, with the same lateinit rule as temperatureUnit.
     */
    lateinit var velmemexRenderer: VelmemexRenderer

    /**
     * SRC_ATOP keeps each icon's alpha and paints its visible pixels in surface_on_primary; only
     * the cervix icons use this paint, while bleeding icons use the parent's emptyPaint.
     */
    private val iconPaint = Paint().apply {
        colorFilter = PorterDuffColorFilter(context.getColor(R.color.surface_on_primary), PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * All icons are decoded once at construction, not on each draw; their pixel width and height
     * are used directly for centering and for the destination rectangle.
     */
    private val periodStrongBitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.period_strong)
    private val periodWeakBitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.period_weak)
    private val periodMediumBitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.period_medium)
    private val periodSpottingBitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.period_spotting)
    private val cervicalOpeningPartialBitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.graph_cervical_opening_partial)
    private val cervicalOpeningClosedBitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.graph_cervical_opening_closed)
    private val cervicalOpeningOpenBitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.graph_cervical_opening_open)

    /**
     * Shared yes-mark text for the INTERFERENCE, BREAST_SYMPTOM and NOTES rows.
     */
    private var existsSignText: String = ""

    init {
        // Loaded once, so a resource lookup does not run per cell during drawing.
        existsSignText = resources.getText(R.string.graph_velmemex_exists_sign).toString()
    }

    /**
     * Draws every cell of every row for every day, then draws the parent's chart paths on top of
     * all rows.
     */
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The safe-call chain makes this return when parent is null or when it has no rows, so the
        // parent!! on the next line runs only with a non-null parent.
        if (parent?.velmemexRows?.children.isNullOrEmpty()) return
        val graphView = parent!!
        val velmemexRows = graphView.velmemexRows
        val data = graphView.data
        val stripeWidth = graphView.stripeWidth
        val chartType = RowType.TEMPERATURE_CHART
        val chartTop = TemperatureChartUtils.getHeightAbove(velmemexRows, chartType)
        val rows = velmemexRows.children
        // first throws NoSuchElementException if no row has the TEMPERATURE_CHART type, so a
        // non-empty row list must contain one.
        val chartRow = rows.first { it.viewType == chartType }
        val chartBottom = chartRow.getTotalHeight() + chartTop

        // Vertical range of the temperature lines, from the first to the last scale value
        val temperatureTop = TemperatureChartUtils.getHeightAbove(velmemexRows, chartType) +
            ((rows.firstOrNull { it is RangedRow } as? RangedRow)
                ?.let { it.minSize / 2 + it.topPadding }
                ?: 0f)
        // Each entry of r_2.i1 over this series gets one horizontal helper line in the chart row.
        val temperatures = TemperatureChartUtils.buildTemperatureSeries(data)
        // The index of the last helper line; with an empty series it is -1, which puts
        // temperatureBottom above temperatureTop.
        val lastLineIndex = r_2.i1(temperatures).size - 1
        // Same y as the last helper line drawn in the TEMPERATURE_CHART case, e.g. chart top 100,
        // minSize 20, maxSize 10, topPadding 8 and 5 entries gives 100 + 10 + 30 * 4 + 8 = 238;
        // with no RangedRow both bounds equal the chart top.
        val temperatureBottom = TemperatureChartUtils.getHeightAbove(velmemexRows, chartType) +
            ((rows.firstOrNull { it is RangedRow } as? RangedRow)
                ?.let { it.minSize / 2 + (it.maxSize + it.minSize) * lastLineIndex + (it.topPadding + 0f) }
                ?: 0f)

        // Drawn before the stripes and cells so they all paint over the band.
        TemperatureChartUtils.drawRangeBand(canvas, chartTop, width.toFloat(), chartBottom, graphView.plotBackgroundPaint, graphView.borderPaint)

        // Stripe every second day column
        val size = data.size
        val viewHeight = height.toFloat()
        // Only even indices are striped, e.g. 5 days give stripes on columns 0, 2 and 4, each
        // running the full view height.
        if (size != 0) {
            parent?.let { stripeView ->
                for (index in 0 until size step 2) {
                    canvas.drawRect(
                        /* left = */ index * stripeWidth,
                        /* top = */ 0f,
                        /* right = */ (index + 1) * stripeWidth,
                        /* bottom = */ viewHeight,
                        /* paint = */ stripeView.stripePaint
                    )
                }
            }
        }

        // Color BG for temperature rows
        val temperatureBgColoringIndices = graphView.temperatureBgColoringIndices
        // Each (index, paint) pair fills that day's column only between the first and last helper
        // line, not the full chart row.
        if (temperatureBgColoringIndices.isNotEmpty() && parent != null) {
            for ((index, paint) in temperatureBgColoringIndices) {
                canvas.drawRect(
                    index.toFloat() * stripeWidth,
                    temperatureTop,
                    (index + 1) * stripeWidth,
                    temperatureBottom,
                    paint
                )
            }
        }

        // Rows are positioned by type, so getHeightAbove gives each row's top from the rows above
        // it, and contentTop skips the row's top padding.
        for (row in rows) {
            val rowTop = TemperatureChartUtils.getHeightAbove(velmemexRows, row.viewType)
            val contentTop = rowTop + row.topPadding
            // Every row walks all days, and each day's cell spans x from index * stripeWidth to
            // (index + 1) * stripeWidth.
            data.forEachIndexed { index, day ->
                when (row.viewType) {
                    // DATE splits the short date into two lines at the first locale separator,
                    // keeping the separator on the first line, e.g. "12/05" becomes "12/" over
                    // "05"; "/" is used when the locale has no entry.
                    RowType.DATE -> {
                        val date = day.date
                        val columnPaint =
                            if (date.isAfter(LocalDate.now()))
                                // Dates after today use the lighter text paint.
                                graphView.lightTextPaint
                            else
                                graphView.textPaint
                        val dateText = DateFormatUtils.dateShort(date)
                        val separator = DateFormatUtils.dateSeparators[Locale.getDefault()] ?: "/"
                        val value = dateText.split(separator, limit = 2)
                        val firstLine = value[0] + separator
                        // Each half of the content height holds one text line, the second one
                        // starting at contentTop + halfHeight.
                        val halfHeight = row.contentHeight / 2
                        val left = index * stripeWidth
                        TemperatureChartUtils.drawCenteredText(canvas, firstLine, left, contentTop, stripeWidth, halfHeight, columnPaint)
                        TemperatureChartUtils.drawCenteredText(canvas, value[1], left, halfHeight + contentTop, stripeWidth, halfHeight, columnPaint)
                    }

                    // Time is split at its first colon the same way, e.g. "07:45" becomes "07:"
                    // over "45"; days without a time leave the cell empty.
                    RowType.TEMPERATURE_TIME -> {
                        val time = day.temperatureTime
                        if (time != null) {
                            val parts = DateFormatUtils.dateHourMinute(time).split(":", limit = 2)
                            val firstLine = parts[0] + ":"
                            val halfHeight = row.contentHeight / 2
                            val left = index * stripeWidth
                            TemperatureChartUtils.drawCenteredText(canvas, firstLine, left, contentTop, stripeWidth, halfHeight, graphView.textPaint)
                            TemperatureChartUtils.drawCenteredText(canvas, parts[1], left, halfHeight + contentTop, stripeWidth, halfHeight, graphView.textPaint)
                        }
                    }

                    // Only a RangedRow carries minSize and maxSize, so a TEMPERATURE_CHART row
                    // that is not a RangedRow makes this cast throw.
                    RowType.TEMPERATURE_CHART -> {
                        val rangedRow = row as RangedRow
                        // Horizontal helper line for each temperature scale value
                        var currentTop = rowTop + rangedRow.topPadding
                        for (temperature in r_2.i1(temperatures)) {
                            val y = rangedRow.minSize / 2 + currentTop
                            // Lines span the full view width, so the same lines are drawn again
                            // for every day in this loop.
                            canvas.drawLine(0f, y, width.toFloat(), y, graphView.helperLinePaint)
                            currentTop += rangedRow.minSize + rangedRow.maxSize
                        }
                        val date = day.date
                        val columnPaint =
                            if (date.isAfter(LocalDate.now()))
                                graphView.lightTextPaint
                            else
                                graphView.textPaint
                        // Cycle day number at the bottom of the chart
                        val label = (index + 1).toString()
                        // The label sits in a band minSize tall whose lower edge is the row's
                        // bottom minus its bottom padding.
                        val bottom = rangedRow.getTotalHeight() + rowTop - rangedRow.bottomPadding
                        TemperatureChartUtils.drawCenteredText(canvas, label, index * stripeWidth, bottom - rangedRow.minSize, stripeWidth, rangedRow.minSize, columnPaint)
                    }

                    // The stored value is treated as Celsius and formatted in the selected unit,
                    // then split at the first locale decimal separator, e.g. "36.55" becomes "36."
                    // over "55".
                    RowType.TEMPERATURE -> {
                        day.temperatureRounded?.let { temperature ->
                            val temperatureText = temperatureUnit.format(TemperatureUnit.CELSIUS, temperature)
                            val decimalSeparator = DecimalFormatSymbols(Locale.getDefault()).decimalSeparator
                            val parts = temperatureText.split(decimalSeparator, limit = 2)
                            val firstLine = parts[0] + decimalSeparator
                            val halfHeight = row.contentHeight / 2
                            val left = index * stripeWidth
                            TemperatureChartUtils.drawCenteredText(canvas, firstLine, left, contentTop, stripeWidth, halfHeight, graphView.textPaint)
                            TemperatureChartUtils.drawCenteredText(canvas, parts[1], left, halfHeight + contentTop, stripeWidth, halfHeight, graphView.textPaint)
                        }
                    }

                    // SPOTTING and NEWSPOTTING share the spotting icon; days without bleeding draw
                    // nothing.
                    RowType.BLEEDING -> {
                        val bleed = day.bleeding
                        if (bleed != null) {
                            val bicon = when (bleed) {
                                Bleeding.HEAVY -> periodStrongBitmap
                                Bleeding.LIGHT -> periodWeakBitmap
                                Bleeding.MEDIUM -> periodMediumBitmap
                                Bleeding.SPOTTING,
                                Bleeding.NEWSPOTTING -> periodSpottingBitmap
                            }
                            // Half of the leftover column width on each side centers the icon
                            // horizontally; a negative value occurs when the icon is wider than
                            // the column.
                            val innerPad = graphView.stripeWidth - bicon.width
                            val xStart = (index * stripeWidth + innerPad / 2).toInt()
                            // Vertical centering uses the content height only, so the icon sits
                            // between the top and bottom paddings.
                            val yStart = ((row.contentHeight - bicon.height) / 2 + contentTop).toInt()

                            canvas.drawBitmap(
                                /* bitmap = */ bicon,
                                /* src = */ null,
                                /* dst = */ Rect(
                                    xStart,
                                    yStart,
                                    bicon.width + xStart,
                                    bicon.height + yStart
                                ),
                                /* paint = */ graphView.emptyPaint
                            )
                        }
                    }

                    // The background fill, if any, covers the whole row height including padding
                    // and comes before the text so the text stays visible.
                    RowType.CERVICAL_MUCUS -> {
                        val mucus = day.cervicalMucus
                        val left = index * stripeWidth
                        // Only the first pair whose index matches this day is used; further pairs
                        // for the same day are ignored.
                        graphView.mucusBgColoringIndices.firstOrNull { it.first == index }?.let { (_, paint) ->
                            canvas.drawRect(left, rowTop, left + stripeWidth, row.getTotalHeight() + rowTop, paint)
                        }
                        if (mucus != null) {
                            TemperatureChartUtils.drawCenteredText(canvas, mucus.shortIdentifier(), left, contentTop, stripeWidth, row.contentHeight, graphView.textPaint)
                        }
                    }

                    // The opening picks the icon and the position picks its height in the row;
                    // nothing is drawn unless both are present.
                    RowType.CERVIX -> {
                        val cervicalOpeningAbbreviation = day.cervicalOpening
                        val cervicalPosition = day.cervicalPosition
                        val left = index * stripeWidth
                        graphView.cervixBgColoringIndices.firstOrNull { it.first == index }?.let { (_, paint) ->
                            canvas.drawRect(
                                /* left = */ left,
                                /* top = */ rowTop,
                                /* right = */ left + stripeWidth,
                                /* bottom = */ row.getTotalHeight() + rowTop,
                                /* paint = */ paint
                            )
                        }
                        if (cervicalOpeningAbbreviation != null && cervicalPosition != null) {
                            val bitmap = when (cervicalOpeningAbbreviation) {
                                CervicalOpening.CLOSED -> cervicalOpeningClosedBitmap
                                CervicalOpening.OPEN -> cervicalOpeningOpenBitmap
                                CervicalOpening.PARTIAL -> cervicalOpeningPartialBitmap
                            }
                            val marginHorizontal = graphView.stripeWidth - bitmap.width
                            val bitmapLeft = (marginHorizontal / 2 + left).toInt()
                            val top =
                                when (cervicalPosition) {
                                    CervicalPosition.HIGH -> contentTop
                                    // Centered over the full row height, e.g. rowTop 300, total
                                    // height 60 and a 20-pixel icon gives top 320.
                                    CervicalPosition.MIDDLE -> (row.getTotalHeight() - bitmap.height) / 2 + rowTop
                                    // Places the icon's bottom edge on the row's bottom padding
                                    // line.
                                    CervicalPosition.LOW -> row.getTotalHeight() + rowTop - row.bottomPadding - bitmap.height
                                }.toInt()
                            canvas.drawBitmap(
                                /* bitmap = */ bitmap,
                                /* src = */ null,
                                /* dst = */ Rect(
                                    /* left = */ bitmapLeft,
                                    /* top = */ top,
                                    /* right = */ bitmap.width + bitmapLeft,
                                    /* bottom = */ bitmap.height + top
                                ),
                                /* paint = */ iconPaint
                            )
                        }
                    }

                    // Uses the same coloring list as the CERVIX row, so both rows are shaded for
                    // the same days.
                    RowType.CERVICAL_TIGHTNESS -> {
                        val left = index * stripeWidth
                        graphView.cervixBgColoringIndices.firstOrNull { it.first == index }?.let { (_, paint) ->
                            canvas.drawRect(left, rowTop, left + stripeWidth, row.getTotalHeight() + rowTop, paint)
                        }
                        val cervicalTightnessAbbreviation = day.cervicalTightness
                        if (cervicalTightnessAbbreviation != null) {
                            val textId = when (cervicalTightnessAbbreviation) {
                                CervicalTightness.SOFT -> R.string.graph_velmemex_cervical_tightness_abbreviation_option_soft
                                CervicalTightness.HARD -> R.string.graph_velmemex_cervical_tightness_abbreviation_option_hard
                            }
                            TemperatureChartUtils.drawCenteredText(canvas, resources.getText(textId).toString(), left, contentTop, stripeWidth, row.contentHeight, graphView.textPaint)
                        }
                    }

                    // Draws the shared mark only when the day reports interference.
                    RowType.INTERFERENCE -> {
                        if (day.hasVelmemexInterference()) {
                            TemperatureChartUtils.drawCenteredText(canvas, existsSignText, index * stripeWidth, contentTop, stripeWidth, row.contentHeight, graphView.textPaint)
                        }
                    }

                    RowType.INTERCOURSE -> {
                        val intercourse = day.intercourse
                        if (intercourse != null) {
                            val left = index * stripeWidth
                            val textId = when (intercourse) {
                                Intercourse.PROTECTED -> R.string.graph_velmemex_intercourse_abbreviation_option_protected
                                Intercourse.UNPROTECTED -> R.string.graph_velmemex_intercourse_abbreviation_option_unprotected
                            }
                            val payload = resources.getText(textId).toString()
                            TemperatureChartUtils.drawCenteredText(canvas, payload, left, contentTop, stripeWidth, row.contentHeight, graphView.textPaint)
                        }
                    }

                    // The background fill uses the first matching pair and is drawn before the
                    // summary text.
                    RowType.OVULATION_TEST -> {
                        val left = index * stripeWidth
                        graphView.ovulationTestBgColoringIndices.firstOrNull { it.first == index }?.let { (_, paint) ->
                            canvas.drawRect(
                                /* left = */ left,
                                /* top = */ rowTop,
                                /* right = */ left + stripeWidth,
                                /* bottom = */ row.getTotalHeight() + rowTop,
                                /* paint = */ paint
                            )
                        }

                        val renderer = velmemexRenderer
                        val ovulationTests = day.ovulationTests
                        // ifBlank turns an empty or whitespace-only summary into null, so such
                        // days draw no text.
                        val payload = renderer.summarizeOvulationTests(ovulationTests).ifBlank { null }
                        if (payload != null) {
                            TemperatureChartUtils.drawCenteredText(canvas, payload, left, contentTop, stripeWidth, row.contentHeight, graphView.textPaint)
                        }
                    }

                    // The two values map to separate abbreviation strings looked up on every draw.
                    RowType.PREGNANCY_TEST -> {
                        val taltaDor = day.taltaDor
                        if (taltaDor != null) {
                            val left = index * stripeWidth
                            val textId = when (taltaDor) {
                                TaltaDor.NEGATIVE -> R.string.graph_velmemex_taltador_abbreviation_option_negative
                                TaltaDor.POSITIVE -> R.string.graph_velmemex_taltador_abbreviation_option_positive
                            }
                            val payload = resources.getText(textId).toString()
                            TemperatureChartUtils.drawCenteredText(canvas, payload, left, contentTop, stripeWidth, row.contentHeight, graphView.textPaint)
                        }
                    }

                    // Each of the three values has its own abbreviation string.
                    RowType.MID_PAIN -> {
                        val midPain = day.midPain
                        if (midPain != null) {
                            val left = index * stripeWidth
                            val textId = when (midPain) {
                                MidPain.LEFT -> R.string.graph_velmemex_midpain_abbreviation_option_left
                                MidPain.RIGHT -> R.string.graph_velmemex_midpain_abbreviation_option_right
                                MidPain.YES -> R.string.graph_velmemex_midpain_abbreviation_option_yes
                            }
                            val payload = resources.getText(textId).toString()

                            TemperatureChartUtils.drawCenteredText(canvas, payload, left, contentTop, stripeWidth, row.contentHeight, graphView.textPaint)
                        }
                    }

                    // breastSymptom is a plain flag, so only true draws the mark.
                    RowType.BREAST_SYMPTOM -> {
                        if (day.breastSymptom) {
                            TemperatureChartUtils.drawCenteredText(canvas, existsSignText, index * stripeWidth, contentTop, stripeWidth, row.contentHeight, graphView.textPaint)
                        }
                    }

                    RowType.NOTES -> {
                        if (day.hasVelmemexNotes()) {
                            TemperatureChartUtils.drawCenteredText(canvas, existsSignText, index * stripeWidth, contentTop, stripeWidth, row.contentHeight, graphView.textPaint)
                        }
                    }
                }
            }

            // The bottom border is drawn after the row's cells so it lies over them, and it is
            // skipped when there is no data or the row is not visible.
            if (data.isNotEmpty() && row.visible) {
                val rowBottom = row.getTotalHeight() + rowTop
                canvas.drawLine(
                    0f,
                    rowBottom,
                    width.toFloat(),
                    rowBottom,
                    graphView.borderPaint
                )
            }
        }
        // The parent's precomputed paths come last, in this order: dotted lines, triangles, lines,
        // data path, then the ignored-data path.
        for (ftpLine in graphView.dataFtpDottedLinePaths) {
            canvas.drawPath(ftpLine, graphView.ftpDottedLinePaint)
        }
        for (triangle in graphView.dataTrianglePaths) {
            canvas.drawPath(triangle, graphView.trianglePaint)
        }
        for (line in graphView.linePaths) {
            canvas.drawPath(line, graphView.linePaint)
        }
        canvas.drawPath(graphView.dataPath, graphView.dataPaint)
        // The ignored-data path is drawn twice, first with its fill paint and then with its border
        // paint.
        canvas.drawPath(graphView.ignoreDataPath, graphView.ignoreDataPaint)
        canvas.drawPath(graphView.ignoreDataPath, graphView.ignoreBorderDataPaint)
        // Each pair gives the x and y of one label, in this view's coordinates.
        for (pair in graphView.dataFtpPoints) {
            canvas.drawText(graphView.ftpLabel, pair.first.toFloat(), pair.second.toFloat(), graphView.textPaint)
        }
        // Each triple holds the number to draw followed by its x and y.
        for (triple in graphView.dataFtpNumbPositions) {
            canvas.drawText(
                triple.first.toString(),
                triple.second.toFloat(),
                triple.third.toFloat(),
                graphView.textPaint
            )
        }
    }

    /**
     * Desired height is the total of all row heights and desired width is stripeWidth per day,
     * e.g. 28 days at 40 pixels give 1120; resolveSizeAndState then fits both to the parent's
     * measure specs.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val graphView = parent
        val totalHeight =
            if (graphView == null)
                // When parent is null, the incoming spec values themselves are passed on as the
                // desired sizes.
                heightMeasureSpec
            else
                TemperatureChartUtils.getTotalHeight(graphView.velmemexRows).toInt()
        val measuredWidth =
            if (graphView == null)
                widthMeasureSpec
            else
                (graphView.stripeWidth * graphView.data.size.toFloat()).toInt()

        setMeasuredDimension(
            View.resolveSizeAndState(measuredWidth, widthMeasureSpec, 0),
            View.resolveSizeAndState(totalHeight, heightMeasureSpec, 0)
        )
    }
}
