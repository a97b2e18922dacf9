/*
 * Draws a cycle as a ring chart in a custom View and lets the user pick a day by touching the
 * ring. Styled attributes are read once in init into a CycleStyle, paints and uppercase labels.
 * setData turns a CurrentCycle into a RingConfig, chooses the selected day and notifies
 * dayChangeListener. draw rebuilds a DotRingLayout from the view size, that config and the
 * selected day, then paints the track, arcs, labels, marker, icon and center counter from it.
 * onTouchEvent reads the layout from the last draw, so touches select days only after a draw with
 * data, and DaySavedState keeps the selected day across recreation.
 */
package com.telreto.android.feature.home.cycle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import app.cycle.CycleStyle
import app.cycle.DaySavedState
import app.cycle.DotRingLayout
import app.cycle.RingConfig
import androidx.core.util.Preconditions as Checks
import com.telreto.android.R
import com.telreto.android.io.model.CurrentCycle
import com.telreto.android.io.model.Day
import java.util.Locale
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.ceil
import com.telreto.android.R.styleable as Styleables
import app.cycle.ui.DayChangeListener

/**
 * Ring chart of the current cycle; touching the ring selects a day.
 */
class CycleView(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs) {

    /**
     * Rebuilt on every draw and read by onTouchEvent to map touch positions to day slots; setData
     * clears it, so it stays null until the next draw.
     */
    private var layoutData: DotRingLayout? = null
    /**
     * Derived from currentCycle in setData; while it is null the center counter is not drawn and
     * touches select nothing.
     */
    private var cycleData: RingConfig? = null
    private var currentCycle: CurrentCycle? = null
    /**
     * Kept across setData calls when a day with its id is still in the new list, and restored from
     * DaySavedState; it drives the focus index and the center counter.
     */
    private var selectedDay: Day? = null
    private val style: CycleStyle

    /**
     * Must be assigned before setData gets non-null data and before a touch selects a day, because
     * both call it without a check.
     */
    lateinit var dayChangeListener: DayChangeListener

    private val cycleDayLabel: String
    private val periodLabel: String
    private val fertilityLabel: String

    /**
     * Dereferenced with !! in draw and drawIcon, so the drawable resource has to resolve.
     */
    private val eggIcon: Drawable?
    var mirrored = false

    private val labelPaint: TextPaint
    private val numberPaint: TextPaint

    /**
     * Shared by every label; each use rewinds it first so arcs from earlier labels do not pile up
     * on the path.
     */
    private val textPath: Path
    private val arcTextPaint: TextPaint

    private var fertileColor: Int

    /**
     * draw replaces this with a fresh Paint for every shape, so between draws it only holds the
     * last one used.
     */
    private var arcPaint: Paint

    init {
        // The numeric arguments are indices into the CycleView styleable array, and the values
        // passed to CycleStyle must follow the order of its constructor parameters.
        val attributes = context.obtainStyledAttributes(attrs, Styleables.CycleView, 0, 0)

        val arcTextSize: Int
        val labelTextSize: Int
        val numberTextSize: Int
        val arcTextColor: Int
        val labelTextColor: Int
        val numberTextColor: Int
        style = try {
            // Missing attributes give NO_VALUE (0) for sizes and transparent for colors rather
            // than an error.
            arcTextSize = attributes.getDimensionPixelSize(11, NO_VALUE)
            labelTextSize = attributes.getDimensionPixelSize(21, NO_VALUE)
            numberTextSize = attributes.getDimensionPixelSize(17, NO_VALUE)
            arcTextColor = attributes.getColor(10, Color.TRANSPARENT)
            // this attribute is read but not used
            attributes.getColor(7, Color.TRANSPARENT)
            labelTextColor = attributes.getColor(19, Color.TRANSPARENT)
            numberTextColor = attributes.getColor(15, Color.TRANSPARENT)
            CycleStyle(
                attributes.getDimensionPixelSize(3, NO_VALUE),
                arcTextSize,
                labelTextSize,
                numberTextSize,
                attributes.getDimensionPixelSize(13, NO_VALUE),
                attributes.getDimensionPixelSize(18, NO_VALUE),
                attributes.getDimensionPixelSize(5, NO_VALUE),
                attributes.getInteger(0, NO_VALUE),
                arcTextColor,
                attributes.getColor(1, Color.TRANSPARENT),
                attributes.getColor(2, Color.TRANSPARENT),
                attributes.getColor(9, Color.TRANSPARENT),
                attributes.getColor(12, Color.TRANSPARENT),
                attributes.getColor(14, Color.TRANSPARENT),
                attributes.getColor(4, Color.TRANSPARENT),
                attributes.getColor(6, Color.TRANSPARENT),
                labelTextColor,
                numberTextColor,
                attributes.getColor(20, Color.TRANSPARENT),
                attributes.getColor(16, Color.TRANSPARENT),
                attributes.getDimensionPixelSize(8, NO_VALUE)
            )
        } finally {
            // recycle runs in finally so the TypedArray is returned even if reading an attribute
            // throws.
            attributes.recycle()
        }

        val locale = Locale.getDefault()
        // The labels are uppercased once, with the locale that is current at construction.
        cycleDayLabel = context.getString(R.string.cycle_day).uppercase(locale)
        periodLabel = context.getString(R.string.cycle_period).uppercase(locale)
        fertilityLabel = context.getString(R.string.cycle_fertility).uppercase(locale)

        eggIcon = ContextCompat.getDrawable(context, R.drawable.eisprung)

        // draw overwrites the colors of labelPaint and numberPaint whenever it shows the counter,
        // so the attribute colors set here only hold until then.
        labelPaint = TextPaint().apply {
            isAntiAlias = true
            color = labelTextColor
            textSize = labelTextSize.toFloat()
        }
        numberPaint = TextPaint().apply {
            isAntiAlias = true
            isFakeBoldText = true
            color = numberTextColor
            letterSpacing = 0.06f
            textSize = numberTextSize.toFloat()
        }

        textPath = Path()
        arcTextPaint = TextPaint().apply {
            textSize = arcTextSize.toFloat()
            isAntiAlias = true
            color = arcTextColor
        }

        fertileColor = ContextCompat.getColor(context, R.color.cycle_fertility_color)

        arcPaint = Paint()
    }

    fun setData(data: CurrentCycle?) {
        // Both are cleared first so a null argument leaves no stale config or layout for draw and
        // onTouchEvent; selectedDay is kept and the listener is not called.
        cycleData = null
        layoutData = null

        if (data != null) {
            cycleData = data.toCycleViewData()
            val configurationData = cycleData!!

            // day at the configured index, or the last day when the index is out of range
            val days: List<Day> = data.days
            // gapAngle is used as a one-based day number and is expected to be at least 1. For
            // example, 14 with 28 days picks days[13], and 40 with 28 days falls back to days[27].
            val weightDay: Day? = configurationData.gapAngle.let { weightAngle ->

                val index: Int = weightAngle - 1

                when {
                    days.isNotEmpty() && days.size > index -> {
                        days[index]
                    }
                    days.isNotEmpty() -> {
                        days[days.size - 1]
                    }
                    else -> {
                        null
                    }
                }
            }

            weightDay?.let {
                // Outside pregnancy an earlier selection is kept if the new list has a day with
                // the same id, otherwise the computed day replaces it; during pregnancy the
                // computed day always wins. With an empty list the selection is left as it was.
                selectedDay = if (selectedDay != null && !data.pregnancy) {
                    val selectedId = Checks.checkNotNull(selectedDay, "selectedDay == null").id
                    days.firstOrNull { it.id == selectedId } ?: weightDay
                } else {
                    weightDay
                }
            }
            // Throws NullPointerException when days is empty and no day was selected before, since
            // selectedDay is then still null.
            dayChangeListener.onDayChange(Checks.checkNotNull(selectedDay, "selectedDay == null"))
        }
        // Stored after the selection step so the next draw sees the new cycle together with its
        // day; postInvalidate lets this run off the UI thread.
        currentCycle = data
        postInvalidate()
    }

    /**
     * Draws eggIcon with its top-left corner at (x, y): at its intrinsic size normally, or as an
     * iconSize square when mirrored.
     */
    fun drawIcon(canvas: Canvas, x: Int, y: Int) {
        val width = if (mirrored) style.iconSize else eggIcon!!.intrinsicWidth
        val height = if (mirrored) style.iconSize else eggIcon!!.intrinsicHeight

        canvas.save()
        eggIcon!!.setBounds(x, y, x + width, y + height)
        eggIcon.draw(canvas)
        canvas.restore()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // the layout is rebuilt on every draw so it matches the current size and data
        layoutData = DotRingLayout(
            /* width = */ width,
            /* height = */ height,
            /* inset = */ style.ringPadding,
            /* dotRadius = */ style.inset,
            /* dotDiameter = */ style.strokeWidth,
            /* dotStrokeWidth = */ eggIcon!!.intrinsicHeight,
            /* config = */ cycleData,
            /* focusDayIndex = */ when {
                // During pregnancy no day is focused, so the layout gets no focus index.
                currentCycle?.pregnancy == true -> null
                selectedDay != null -> selectedDay!!.dayInCycle
                else -> null
            },
            /* connectorSize = */ style.iconSize
        )

        val dotLayout = layoutData!!

        // The full oval of outerBounds is the background track that the later arcs are drawn over.
        val arcPath = Path().apply {
            addOval(dotLayout.outerBounds, Path.Direction.CW)
        }

        val strokeSize = style.strokeWidth

        // draw ring track
        arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = strokeSize.toFloat()
            strokeCap = Paint.Cap.ROUND
            strokeMiter = 10f
        }
        canvas.save()
        arcPaint.apply {
            style = Paint.Style.STROKE
            color = this@CycleView.style.trackColor
        }
        canvas.drawPath(arcPath, arcPaint)
        canvas.restore()

        val pregnant = currentCycle?.pregnancy == true

        // draw period ring
        if (!pregnant && dotLayout.sweepAngle != null) {
            val periodArcPath = Path().apply {
                // Path.addArc measures angles clockwise from three o'clock; the layout's
                // startAngle is negated before use and the sweep is passed as given.
                addArc(dotLayout.outerBounds, -dotLayout.startAngle, dotLayout.sweepAngle!!)
            }
            arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                strokeWidth = strokeSize.toFloat()
                strokeCap = Paint.Cap.ROUND
                strokeMiter = 10f
            }

            canvas.save()
            arcPaint.apply {
                style = Paint.Style.STROKE
                color = this@CycleView.style.periodColor
            }
            canvas.drawPath(periodArcPath, arcPaint)
            canvas.restore()
        }

        // draw fertile ring
        if (!pregnant && dotLayout.slotSpan != null) {
            val fertilePath = Path().apply {
                // In mirrored mode this arc moves to strokeBounds and uses iconSize as its stroke
                // width instead of the ring stroke on outerBounds.
                addArc(if (mirrored) dotLayout.strokeBounds else dotLayout.outerBounds, -dotLayout.startAngle, dotLayout.slotSpan!!)
            }
            arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                strokeWidth = if (mirrored) this@CycleView.style.iconSize.toFloat() else strokeSize.toFloat()
                strokeCap = Paint.Cap.ROUND
                strokeMiter = 10f
            }

            canvas.save()
            arcPaint.apply {
                style = Paint.Style.STROKE
                color = this@CycleView.style.fertileArcColor
            }
            canvas.drawPath(fertilePath, arcPaint)
            canvas.restore()
        }

        // draw focus ring
        if (!pregnant &&
            dotLayout.startSlotAngle != null &&
            dotLayout.endSlotAngle != null
        ) {
            val focusArcPath = Path().apply {
                // The arc starts at the negated startSlotAngle and sweeps endSlotAngle degrees; in
                // mirrored mode it lies on innerBounds with iconSize as its stroke width.
                addArc(
                    if (mirrored) dotLayout.innerBounds else dotLayout.outerBounds,
                    -dotLayout.startSlotAngle!!,
                    dotLayout.endSlotAngle!!
                )
            }
            arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                strokeWidth = if (!mirrored) strokeSize.toFloat() else this@CycleView.style.iconSize.toFloat()
                strokeCap = Paint.Cap.ROUND
                strokeMiter = 10f
            }

            canvas.save()
            arcPaint.apply {
                style = Paint.Style.STROKE
                color = fertileColor
            }
            canvas.drawPath(focusArcPath, arcPaint)
            canvas.restore()
        }

        // draw texts
        if (!mirrored) {
            // draw "period" label
            if (!pregnant && dotLayout.labelAngle != null) {
                dotLayout.labelAngle?.let { labelAngle ->
                    val bounds = if (mirrored) dotLayout.strokeBounds else dotLayout.outerBounds

                    // The period label follows a 60 degree arc that starts at labelAngle, and the
                    // vOffset moves the glyphs by a third of the text size away from the path
                    // line.
                    textPath.apply {
                        rewind()
                        addArc(
                            bounds,
                            labelAngle,
                            60f
                        )
                    }
                    canvas.drawTextOnPath(
                        /* text = */
                        periodLabel,
                        /* path = */
                        textPath,
                        /* hOffset = */
                        0f,
                        /* vOffset = */
                        arcTextPaint.textSize / 3f,
                        /* paint = */
                        arcTextPaint
                    )
                }
            }

            // draw "fertility" label if fertile days exists
            if (!pregnant && dotLayout.mirrorAngle != null) {
                dotLayout.mirrorAngle?.let {
                    val arcPadding = 25f
                    val labelWidth = 60f

                    var realAngle = it
                    val bounds = if (mirrored) dotLayout.innerBounds else dotLayout.outerBounds
                    // Angles in (0, 180] lie in the lower half of the oval, where the path is
                    // swept backwards from the angle; at other angles the start is pulled back by
                    // arcPadding. For example, 90 gives an arc from 90 to 30 degrees, and 200
                    // gives one from 175 to 235.
                    val rotationDirection = if (it <= 180f && it > 0f) -1 else 1

                    if (rotationDirection == 1) {
                        // move the label start back by the padding
                        realAngle -= arcPadding
                    }

                    textPath.apply {
                        rewind()
                        addArc(
                            bounds,
                            realAngle,
                            rotationDirection * labelWidth
                        )
                    }
                    canvas.drawTextOnPath(
                        /* text = */
                        fertilityLabel,
                        /* path = */
                        textPath,
                        /* hOffset = */
                        0f,
                        /* vOffset = */
                        arcTextPaint.textSize / 3f,
                        /* paint = */
                        arcTextPaint
                    )
                }
            }
        } else {
            // draw "period" label
            if (!pregnant && dotLayout.labelAngle != null) {
                // Mirrored labels start at the negated layout angles: the period label on
                // strokeBounds from startAngle, the fertility label on innerBounds from
                // startSlotAngle, each along 60 degrees.
                val rotation = dotLayout.startAngle * -1
                textPath.apply {
                    rewind()
                    addArc(dotLayout.strokeBounds, rotation, 60f)
                }
                canvas.drawTextOnPath(
                    /* text = */
                    periodLabel,
                    /* path = */
                    textPath,
                    /* hOffset = */
                    0f,
                    /* vOffset = */
                    arcTextPaint.textSize / 3f,
                    /* paint = */
                    arcTextPaint
                )
            }

            // draw "fertility" label when fertile days exists
            if (!pregnant && dotLayout.startSlotAngle != null) {
                val rotation = dotLayout.startSlotAngle!! * -1
                textPath.apply {
                    rewind()
                    addArc(dotLayout.innerBounds, rotation, 60f)
                }
                canvas.drawTextOnPath(
                    /* text = */
                    fertilityLabel,
                    /* path = */
                    textPath,
                    /* hOffset = */
                    0f,
                    /* vOffset = */
                    arcTextPaint.textSize / 3f,
                    /* paint = */
                    arcTextPaint
                )
            }
        }

        // draw marker dot
        if (!pregnant && dotLayout.labelX != null && dotLayout.labelY != null) {
            // The marker is a circle whose diameter is the ring stroke and whose top-left is
            // (labelX, labelY). It is filled first and then outlined with dotStrokeWidth, so the
            // outline lies on top of the fill.
            val pregnantRect = RectF(
                /* left = */
                dotLayout.labelX!!,
                /* top = */
                dotLayout.labelY!!,
                /* right = */
                dotLayout.labelX!! + strokeSize,
                /* bottom = */
                dotLayout.labelY!! + strokeSize
            )
            val pregnantPath = Path().apply { addOval(pregnantRect, Path.Direction.CW) }
            arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.FILL
                color = this@CycleView.style.dotFillColor
            }
            canvas.drawPath(pregnantPath, arcPaint)

            arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                strokeWidth = this@CycleView.style.dotStrokeWidth.toFloat()
                strokeMiter = 10f
            }
            canvas.save()
            arcPaint.apply {
                style = Paint.Style.STROKE
                color = this@CycleView.style.dotStrokeColor
            }
            canvas.drawPath(pregnantPath, arcPaint)
            canvas.restore()
        }

        // draw icon
        if (!pregnant && dotLayout.cornerX != null && dotLayout.cornerY != null && !mirrored) {
            drawIcon(canvas, dotLayout.cornerX!!, dotLayout.cornerY!!)
        }

        // draw day circle in the center
        val dayBounds = RectF(
            dotLayout.firstX,
            dotLayout.firstY,
            dotLayout.firstX + style.inset,
            dotLayout.firstY + style.inset
        )
        // The center circle spans style.inset pixels from (firstX, firstY); its fill and border
        // are drawn even when no day is selected.
        val dayPath = Path().apply {
            addOval(dayBounds, Path.Direction.CW)
        }

        // Both are off during pregnancy and without a selection, and drawDayValues also needs
        // cycleData; then only the default fill and the border are drawn.
        val dayIndex: Int? = if (selectedDay != null && currentCycle?.pregnancy != true) selectedDay!!.dayInCycle else null
        val drawDayValues = currentCycle?.pregnancy != true && selectedDay != null && cycleData != null

        // fill of the center circle
        val dayFill = when {
            // The cases are checked in order, so a day in 0..weight takes fertileArcColor even if
            // containsIndex also matches. For example, with weight 5, day 3 gets fertileArcColor
            // and a later day for which containsIndex is true gets fertileColor.
            drawDayValues && dayIndex!! in 0..cycleData!!.weight -> {
                style.fertileArcColor // <- day inside the weight range
            }
            drawDayValues && cycleData!!.containsIndex(dayIndex!!) -> {
                fertileColor // <- fertile day
            }
            else -> {
                style.defaultFillColor // <- any other day or no selected day
            }
        }
        arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = dayFill
        }
        canvas.drawPath(dayPath, arcPaint)

        // focus border
        arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = this@CycleView.style.trackWidth.toFloat()
            strokeMiter = 10f
        }

        canvas.save()
        arcPaint.apply {
            style = Paint.Style.STROKE
            color = this@CycleView.style.ringStrokeColor
        }
        canvas.drawPath(dayPath, arcPaint)
        canvas.restore()

        // Comparing with focusIndex chooses between the counter and the icon below; mirrored mode
        // always shows the counter.
        val middle = cycleData != null && dayIndex != null && !mirrored && cycleData!!.focusIndex == dayIndex

        // draw day counter (center of the ring)
        if (drawDayValues && !middle) {
            val labelHeight = labelPaint.textSize
            val textHeight = numberPaint.textSize
            val labelText = cycleDayLabel
            val labelWidth = labelPaint.measureText(labelText)
            // Centers the two-line block vertically. With inset 200, label size 20 and number size
            // 60, the label starts 60 px below firstY and the number ends at 140, which leaves 60
            // px above and below.
            val labelY = (style.inset - (labelHeight + textHeight)) / 2f + dotLayout.firstY
            val labelX = (style.inset - labelWidth) / 2f + dotLayout.firstX

            val numberText = dayIndex.toString()
            val numberWidth = numberPaint.measureText(numberText)
            val numberX = (style.inset - numberWidth) / 2f + dotLayout.firstX

            // The colors are set again on every draw because the paints are shared. Days in
            // 0..weight, or with containsIndex true, use the selected colors, and all other days
            // use labelColor and numberColor.
            labelPaint.color = style.selectedLabelColor
            numberPaint.color = style.selectedNumberColor

            if (dayIndex!! !in 0..cycleData!!.weight) {
                if (cycleData!!.containsIndex(dayIndex)) {
                    labelPaint.color = style.selectedLabelColor
                    numberPaint.color = style.selectedNumberColor
                } else {
                    labelPaint.color = style.labelColor
                    numberPaint.color = style.numberColor
                }
            }

            val labelRect = RectF(
                /* left = */
                labelX,
                /* top = */
                labelY,
                /* right = */
                labelX + labelWidth,
                /* bottom = */
                labelY + labelHeight
            )

            // The layout width is the measured text width rounded up, so the text fits on one line
            // and ALIGN_CENTER has almost no slack to spread.
            val labelTxtWidth = ceil(labelRect.width()).toInt()
            val staticTxt = StaticLayout.Builder
                .obtain(
                    /* source = */
                    labelText,
                    /* start = */
                    0,
                    /* end = */
                    labelText.length,
                    /* paint = */
                    labelPaint,
                    /* width = */
                    labelTxtWidth
                )
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setLineSpacing(0.0f, 1.0f)
                .setIncludePad(false)
                .build()

            drawInRect(canvas, labelRect, staticTxt)

            // draw day number
            val numberHeight = numberPaint.textSize
            // The number starts right under the label rectangle, whose height is the label text
            // size.
            val numberY = labelRect.bottom

            val numberRect = RectF(
                /* left = */
                numberX,
                /* top = */
                numberY,
                /* right = */
                numberX + numberWidth,
                /* bottom = */
                numberY + numberHeight
            )

            val numberTxtWidth = ceil(numberRect.width()).toInt()
            val staticDayTxt = StaticLayout.Builder
                .obtain(
                    /* source = */
                    numberText,
                    /* start = */
                    0,
                    /* end = */
                    numberText.length,
                    /* paint = */
                    numberPaint,
                    /* width = */
                    numberTxtWidth
                )
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setLineSpacing(0.0f, 1.0f)
                .setIncludePad(false)
                .build()

            drawInRect(canvas, numberRect, staticDayTxt)
        } else if (drawDayValues) {
            // on the focus day the icon is shown instead of the counter
            if (dotLayout.cornerX != null && dotLayout.cornerY != null && !mirrored) drawIcon(
                canvas,
                dotLayout.cornerX!!,
                dotLayout.cornerY!!
            )
        }
    }

    /**
     * Any state other than DaySavedState goes to View unchanged, and selectedDay keeps its current
     * value.
     */
    override fun onRestoreInstanceState(state: Parcelable) {

        if (state !is DaySavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        val ss = state
        super.onRestoreInstanceState(ss.superState)

        this.selectedDay = ss.day

        // Restoring runs on the UI thread, so a direct invalidate redraws the view with the
        // restored day.
        invalidate()
    }

    /**
     * When View returns no state there is nothing to wrap, so the selected day is not saved and
     * View's result is returned instead.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()

        superState?.let { superState ->
            return DaySavedState(superState).apply {
                this.day = selectedDay
            }
        }

        return super.onSaveInstanceState()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Asks the parent not to intercept while a finger is down, so a scrolling container does
        // not take over a drag along the ring; UP and CANCEL release that request.
        parent.requestDisallowInterceptTouchEvent(true)
        when (event.action) {
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
                return true
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_DOWN -> {
                // the touched day is selected below
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
                return true
            }
            else -> {
                // Other actions, including ones for extra pointers, get View's default handling.
                return super.onTouchEvent(event)
            }
        }
        // don't select a day without data or during a pregnancy
        if (cycleData == null || layoutData == null || currentCycle == null || currentCycle!!.pregnancy) return true

        // The layout comes from the last draw, so its width and height are the ones the ring was
        // laid out with.
        val dotLayout = layoutData!!

        // The coordinates are taken relative to the center of the layout.
        val x = event.x - (dotLayout.width * 0.5f)
        val y = event.y - (dotLayout.height * 0.5f)

        val theta = atan2(y.toDouble(), x.toDouble())

        // angle measured clockwise from the top, divided into day slots
        val mappedTheta = theta.let {
            // On screen, atan2 gives 0 at three o'clock and grows clockwise; adding PI/2 moves 0
            // to twelve o'clock and negative values wrap into 0..360. For example, on a 400x400
            // layout a touch at (400, 200) gives 90 degrees, and with a stepAngle of 12 that is
            // 7.5, truncated to slot 7.
            it + (PI * 0.5)
        }.let {
            Math.toDegrees(it)
        }.let {
            if (it < 0) 360.0 + it else it
        }.let { degrees ->
            degrees / dotLayout.stepAngle()
        }.toInt()

        // Slot 0, the first step after twelve o'clock, and slots past count select nothing. Slot n
        // maps to days[n - 1], so days must hold at least count entries.
        if (mappedTheta > 0 && mappedTheta <= cycleData!!.count) {
            selectedDay = currentCycle!!.days[mappedTheta - 1]

            // The listener fires on every DOWN and MOVE that lands in a slot, even when the day is
            // already selected.
            dayChangeListener.onDayChange(Checks.checkNotNull(selectedDay, "selectedDay == null"))
            postInvalidate()
        }

        return true
    }

    companion object {
        /**
         * Default for missing dimension and integer attributes.
         */
        private const val NO_VALUE = 0

        /**
         * StaticLayout draws at the origin, so the canvas is moved to the rectangle's top-left
         * corner and restored afterwards.
         */
        private fun drawInRect(canvas: Canvas, rect: RectF, layout: StaticLayout) {
            canvas.save()
            canvas.translate(rect.left, rect.top)
            layout.draw(canvas)
            canvas.restore()
        }
    }
}
