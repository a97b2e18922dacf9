/*
 * A deprecated text-view button that reads four colors from styled attributes and draws a theme
 * ripple drawable on top of its content. It starts disabled, showing the disabled colors. Later
 * calls to setEnabled that flip the state animate both the text and background colors between the
 * two pairs. The drawable overrides forward size, hotspot, state and draw calls to the ripple.
 */
package com.telreto.android.ui.custom.button;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import d0.k.f.a;

import g.a.a.s;

/**
 * A button with a configurable background color and text color, and a ripple effect.
 */
@Deprecated
public final class FancyButton extends AppCompatTextView {
  public final int enabledBackgroundColor;
  public final int enabledTextColor;
  public final int disabledBackgroundColor;
  public final int disabledTextColor;
  public final Drawable rippleDrawable;
  /**
   * Stays false until the first setEnabled call returns; while false, setEnabled changes state
   * without animating.
   */
  public boolean initialized;

  public FancyButton(final Context context, final AttributeSet attrs) {
    super(context, attrs);

    // Attribute indices map as 0 enabled background, 1 enabled text, 2 disabled background and 3
    // disabled text; each resource id goes through a.c.
    final TypedArray array = context.obtainStyledAttributes(attrs, s.FancyButton, 0, 0);
    try {
      this.enabledBackgroundColor = a.c(context, array.getResourceId(0, 0));
      this.disabledBackgroundColor = a.c(context, array.getResourceId(2, 0));
      this.enabledTextColor = a.c(context, array.getResourceId(1, 0));
      this.disabledTextColor = a.c(context, array.getResourceId(3, 0));
    } finally {
      // Recycling in finally releases the TypedArray even if a lookup throws.
      array.recycle();
    }
    this.setAllCaps(true);

    final TypedValue outValue = new TypedValue();
    // Resolves the theme's selectableItemBackground to a resource id. That id is used both to load
    // the ripple drawable and as the background resource, which the disabled color replaces a few
    // lines later.
    this.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
    this.rippleDrawable = a.c.b(this.getContext(), outValue.resourceId);
    // With the view as callback, the ripple's invalidateSelf calls reach this view; verifyDrawable
    // accepts them.
    this.rippleDrawable.setCallback(this);
    this.setBackgroundResource(outValue.resourceId);

    // The colors are set directly because the setEnabled(false) that follows runs while
    // initialized is false, so it does not animate.
    this.setTextColor(this.disabledTextColor);
    this.setBackgroundColor(this.disabledBackgroundColor);
    this.setEnabled(false);
  }

  @Override
  public void drawableHotspotChanged(final float x, final float y) {
    super.drawableHotspotChanged(x, y);
    this.rippleDrawable.setHotspot(x, y);
  }

  @Override
  public void drawableStateChanged() {
    super.drawableStateChanged();
    final Drawable rippleDrawable = this.rippleDrawable;
    if (rippleDrawable.isStateful() && rippleDrawable.setState(this.getDrawableState())) {
      rippleDrawable.invalidateSelf();
    }
  }

  @Override
  public void jumpDrawablesToCurrentState() {
    super.jumpDrawablesToCurrentState();
    this.rippleDrawable.jumpToCurrentState();
  }

  @Override
  public void onDraw(final Canvas canvas) {
    super.onDraw(canvas);
    this.rippleDrawable.draw(canvas);
  }

  @Override
  public void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    this.rippleDrawable.setBounds(0, 0, w, h);
  }

  @Override
  public void setEnabled(final boolean enabled) {
    // Compared before super.setEnabled, because afterwards isEnabled already returns the new
    // value.
    final boolean enabledChanged = enabled != this.isEnabled();
    super.setEnabled(enabled);
    if (enabledChanged && this.initialized) {
      // Enabling goes from the disabled pair to the enabled pair, and disabling goes the other
      // way.
      final int previousBackgroundColor =
          enabled ? this.disabledBackgroundColor : this.enabledBackgroundColor;
      final int newBackgroundColor =
          enabled ? this.enabledBackgroundColor : this.disabledBackgroundColor;
      final int previousTextColor = enabled ? this.disabledTextColor : this.enabledTextColor;
      final int newTextColor = enabled ? this.enabledTextColor : this.disabledTextColor;

      final ObjectAnimator backgroundAnimator =
          ObjectAnimator.ofObject(
              this,
              "backgroundColor",
              new ArgbEvaluator(),
              previousBackgroundColor,
              newBackgroundColor);

      final ObjectAnimator textAnimator =
          ObjectAnimator.ofInt(this, "textColor", previousTextColor, newTextColor);
      // ArgbEvaluator blends each color channel separately instead of interpolating the packed
      // int, which would pass through unrelated colors.
      textAnimator.setEvaluator(new ArgbEvaluator());

      final AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.playTogether(textAnimator, backgroundAnimator);
      animatorSet.setDuration(150);
      animatorSet.start();
    }
    this.initialized = true;
  }

  @Override
  public boolean verifyDrawable(final Drawable who) {
    // Returning true for the ripple lets its animation frames invalidate this view.
    return super.verifyDrawable(who) || who == this.rippleDrawable;
  }
}
