/*
 * Draws a centered text button that paints a separate ripple drawable over its background and
 * animates between enabled and disabled looks. Init reads colors and a ButtonStyle from
 * attributes, picks a ripple and background pair by the style's ordinal, and starts disabled. The
 * ripple stays in step with the view through forwarded hotspot, state, jump, size and draw calls.
 * Each later real change in setEnabled fades the text color and the background transition over 150
 * ms.
 */
package com.telreto.android.ui.custom.button

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.telreto.android.R

import dg.ButtonStyle

class FancyButtonRound
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    // Still false when init calls isEnabled = false, so that call only sets it and returns without
    // animating.
    private var initialized = false
    private val enabledTextColor: Int
    private val disabledTextColor: Int
    private val rippleDrawable: Drawable

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FancyButtonRound)
        try {
            // A null result from parseButtonStyle falls back to DEFAULT; -1 is passed when the
            // attribute is absent.
            val buttonStyle = ButtonStyle.parseButtonStyle(a.getInt(1, -1)) ?: ButtonStyle.DEFAULT

            enabledTextColor = ContextCompat.getColor(
                context,
                a.getResourceId(
                    0,
                    R.color.surface_on_secondary
                )
            )
            disabledTextColor = ContextCompat.getColor(
                context,
                a.getResourceId(
                    2,
                    R.color.surface_on_variant
                )
            )

            val outValue = TypedValue()
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
            // Ordinals 0 and 1 pick the two ripple drawables; any other ordinal throws, and !!
            // throws if the drawable cannot be loaded.
            rippleDrawable = when (buttonStyle.ordinal) {
                0 -> ContextCompat.getDrawable(
                    context,
                    R.drawable.ripple_next_button
                )!!
                1 -> ContextCompat.getDrawable(
                    context,
                    R.drawable.ripple_next_button_secondary
                )!!
                else -> throw NoWhenBranchMatchedException()
            }
            // With this view as callback, the ripple's invalidateSelf reaches the view, which
            // verifyDrawable accepts.
            rippleDrawable.callback = this
            // setEnabled casts this background to TransitionDrawable, so both resources must
            // inflate as transitions.
            when (buttonStyle.ordinal) {
                0 -> setBackgroundResource(R.drawable.background_next_button)
                1 -> setBackgroundResource(R.drawable.background_next_button_secondary)
                else -> throw NoWhenBranchMatchedException()
            }
            // Text starts in the disabled color to match the disabled state set below.
            setTextColor(disabledTextColor)
            val marginSize = context.resources.getDimensionPixelSize(R.dimen.content_margin)
            setPadding(marginSize, marginSize, marginSize, marginSize)
            gravity = Gravity.CENTER
            isEnabled = false
        } finally {
            a.recycle()
        }
    }

    // Forwarding the touch point makes the ripple spread from the finger.
    override fun drawableHotspotChanged(x: Float, y: Float) {
        super.drawableHotspotChanged(x, y)
        rippleDrawable.setHotspot(x, y)
    }

    // The ripple is invalidated only when setState reports that its state changed.
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        if (rippleDrawable.isStateful) {
            val state = drawableState
            if (rippleDrawable.setState(state)) {
                rippleDrawable.invalidateSelf()
            }
        }
    }

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        rippleDrawable.jumpToCurrentState()
    }

    // Drawn after super.onDraw so the ripple lies over the background and text.
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        rippleDrawable.draw(canvas)
    }

    // The ripple covers the whole view; with its default empty bounds it would draw nothing.
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rippleDrawable.setBounds(0, 0, w, h)
    }

    override fun setEnabled(enabled: Boolean) {
        val wasEnabled = isEnabled
        super.setEnabled(enabled)
        // An unchanged state also returns early, so repeated calls never restart the animation.
        if (enabled == wasEnabled || !initialized) {
            initialized = true
            return
        }
        val drawable = background as TransitionDrawable
        // Enabling, for example, animates textColor from disabledTextColor to enabledTextColor;
        // ArgbEvaluator blends per channel instead of interpolating the packed Int.
        val animator = ObjectAnimator.ofInt(
            this,
            "textColor",
            if (enabled) disabledTextColor else enabledTextColor,
            if (enabled) enabledTextColor else disabledTextColor
        )
        animator.setEvaluator(ArgbEvaluator())
        // startTransition fades to the second layer and reverseTransition back, both in 150 ms to
        // match the text fade.
        if (enabled) drawable.startTransition(150) else drawable.reverseTransition(150)
        val animatorSet = AnimatorSet()
        animatorSet.play(animator)
        animatorSet.duration = 150
        animatorSet.start()
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        // Accepting rippleDrawable lets its own invalidations redraw this view.
        return super.verifyDrawable(who) || who === rippleDrawable
    }
}
