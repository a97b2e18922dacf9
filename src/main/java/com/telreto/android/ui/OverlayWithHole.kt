/*
 * Draws a dimmed layer over a centred drawable with a rounded-rectangle hole cut through both and
 * a purple outline around the hole. onSizeChanged must run before onDraw, because it creates the
 * lateinit paints, offscreen bitmap and canvas, hole rectangle and drawable that onDraw uses. Each
 * draw refills the offscreen bitmap, copies it to the view, then draws the drawable and clears and
 * outlines the hole.
 */
package com.telreto.android.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.telreto.android.R

class OverlayWithHole(context: Context?, attributeSet: AttributeSet?) : View(context, attributeSet) {

    var viewWidth: Int = 0
    var viewHeight: Int = 0
    lateinit var paintor: Paint
    lateinit var transparentPaint: Paint
    lateinit var transparentPaintStroke: Paint
    lateinit var cutRect: RectF
    lateinit var temp: Canvas
    lateinit var bitmap: Bitmap
    lateinit var d: Drawable
    private val bitmapPaint = Paint()

    init {
        // With a software layer the view draws into its own offscreen buffer, so the CLEAR paint
        // used in onDraw clears only this view's pixels.
        this.setLayerType(LAYER_TYPE_SOFTWARE, null)

        val viewRect = Rect()
        rootView.getGlobalVisibleRect(viewRect)
        val centerX = viewRect.centerX()
        val centerY = viewRect.centerY()

        viewRect.top = centerY - 50
        viewRect.left = centerX - 50
        viewRect.bottom = centerY + 50
        viewRect.right = centerX + 50
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h

        val rect = Rect(0, 0, viewWidth, viewHeight)

        d = resources.getDrawable(R.drawable.ic_ovulation_test_bg, null)

        // Half size of the hole, centered in the view
        val width = (rect.right / 6.54).toInt()
        val height = (width / 1.95).toInt()
        val centerRect = Pair(rect.right/2, rect.bottom/2)

        cutRect = RectF(
            (centerRect.first- width).toFloat(),
            (centerRect.second- height).toFloat(),
            (centerRect.first + width).toFloat(),
            (centerRect.second + height).toFloat()
        )

        // Sized to the view and recreated with the canvas on every size change, so the dimmed
        // layer always covers the whole view.
        bitmap = Bitmap.createBitmap(rect.right, rect.bottom, Bitmap.Config.ARGB_8888)
        temp = Canvas(bitmap)

        paintor = Paint()
        paintor.color = Color.parseColor("#969696B2")

        transparentPaintStroke = Paint()
        transparentPaintStroke.strokeWidth = 2f
        transparentPaintStroke.color = context.getColor(R.color.accent_purple)
        transparentPaintStroke.style = Paint.Style.STROKE
        transparentPaintStroke.strokeCap = Paint.Cap.ROUND


        transparentPaint = Paint()
        transparentPaint.color = context.getColor(android.R.color.transparent)
        // CLEAR sets every pixel it covers to fully transparent whatever the paint colour, which
        // is what cuts the hole.
        transparentPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

    }

    override fun onDraw(canvas: Canvas) {
        // value is the whole-number ratio of the drawable's intrinsic width to the view width, at
        // least 1. h
        // is a third of the scaled height and is used as the half height of the drawable bounds,
        // centred vertically.
        val value: Int = (d.intrinsicWidth / width).coerceAtLeast(1)
        val h: Int = (d.intrinsicHeight / (value)) / 3


        // Dim the whole overlay and clear the rounded hole out of it
        temp.drawRect(0f, 0f, temp.width.toFloat(), temp.height.toFloat(), paintor)
        temp.drawRoundRect(cutRect, 25f, 25f, transparentPaint)

        canvas.drawBitmap(bitmap, 0f, 0f, bitmapPaint)

        // Example: view 1000 high and h 150 gives bounds top 350 and bottom 650, full view width,
        // centred vertically.
        d.setBounds(0, (height / 2) - h , width, (height / 2) + h)
        d.draw(canvas)
        // Clearing again on the view canvas removes the drawable inside the hole, so whatever lies
        // behind this view shows through.
        canvas.drawRoundRect(cutRect, 25f, 25f, transparentPaint)

        // Drawn last so the outline sits on top of the hole's edge.
        canvas.drawRoundRect(cutRect, 25f, 25f, transparentPaintStroke)
    }
}
