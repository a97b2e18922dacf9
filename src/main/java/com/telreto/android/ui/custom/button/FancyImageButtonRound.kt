/*
 * Image button that picks one of two visual variants from a styled attribute and draws an extra
 * ripple drawable on top of its content. Construction reads the attribute array, maps the int to a
 * variant (falling back to 1 when none matches) and uses that variant's ordinal to choose the
 * ripple, background and tint; any other ordinal throws. The ripple is held apart from the
 * background, so the overrides pass hotspot, state, jump, size and draw calls to it by hand, and
 * verifyDrawable accepts it so that its invalidations redraw this view.
 */
package com.telreto.android.ui.custom.button

import a1.ContextCompatHelper
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import bm.FancyImageButtonStyleable
import com.telreto.android.R
import u.ButtonVariantMapper

class FancyImageButtonRound
@JvmOverloads
constructor(context: Context, attrs : AttributeSet?) :
        AppCompatImageButton(context, attrs) {

    val rippleDrawable: Drawable?

    init {
        val array = context.obtainStyledAttributes(
            attrs, FancyImageButtonStyleable.ROUND_ATTRS, 0, 0
        )
        try {
            // -1 is returned when the attribute is unset; the find below then matches nothing
            // unless some ordinal is -1, and the fallback is used.
            val setVariant = array.getInt(0, -1)

            val variant = ButtonVariantMapper.values(2)
                .find { ButtonVariantMapper.ordinal(it) == setVariant }
                ?: 1

            // The resolved theme value is not read afterwards.
            val typedValue = TypedValue()
            getContext().theme.resolveAttribute(
                android.R.attr.selectableItemBackground, typedValue, true
            )

            rippleDrawable = ContextCompatHelper.Drawables.getDrawable(
                getContext(),
                when (ButtonVariantMapper.ordinal(variant)) {
                    0 -> R.drawable.ripple_next_button
                    1 -> R.drawable.ripple_next_button_secondary
                    else -> throw NoWhenBranchMatchedException()
                }
            )
            // Setting the callback lets the ripple's invalidateSelf reach this view;
            // verifyDrawable must also accept it for the redraw to happen.
            rippleDrawable!!.callback = this@FancyImageButtonRound

            setBackgroundResource(
                when (ButtonVariantMapper.ordinal(variant)) {
                    0 -> R.drawable.button_image_fancy_primary
                    1 -> R.drawable.button_image_fancy_secondary
                    else -> throw NoWhenBranchMatchedException()
                }
            )

            setColorFilter(
                ContextCompatHelper.getColor(
                    context,
                    when (ButtonVariantMapper.ordinal(variant)) {
                        0 -> R.color.text_color_white
                        1 -> R.color.dark_blue
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            )

            val padding =
                context.resources.getDimensionPixelSize(R.dimen.content_margin)

            setPadding(padding, padding, padding, padding)

            scaleType = ImageView.ScaleType.FIT_CENTER

        }finally {
            // Recycling in finally returns the TypedArray even if a variant branch throws.
            array.recycle()
        }
    }

    override fun drawableHotspotChanged(x: Float, y: Float) {
        super.drawableHotspotChanged(x, y)
        rippleDrawable!!.setHotspot(x, y)
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Only a stateful ripple takes the new state, and invalidateSelf runs only when setState
        // reports a change, which avoids redundant redraws.
        if (rippleDrawable!!.isStateful &&
            rippleDrawable.setState(drawableState)
        ) rippleDrawable.invalidateSelf()

    }

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        rippleDrawable!!.jumpToCurrentState()

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Drawn after super so the ripple sits over the image.
        rippleDrawable!!.draw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Keeps the ripple covering the whole view from (0,0) to the new size, e.g. 0,0,120,48 for
        // a 120x48 view.
        rippleDrawable!!.setBounds(0, 0, w, h)
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        return super.verifyDrawable(who) || who === rippleDrawable
    }

}
