/*
 * A horizontal bar whose foreground child is resized to progress / max of the container's width,
 * animated over 300 ms. Colors for the container and the foreground come from styled attributes at
 * indices 0 and 1. One animation runs automatically after the first global layout, once widths are
 * measured. Changes to progress or max after that take effect only when animateProgress is called
 * again.
 */
package com.telreto.android.ui.custom.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import com.telreto.android.R;

import g.a.a.s;

public final class AnimatedProgressView extends FrameLayout {
  public View foreground;
  public int progress;
  public int max;

  public AnimatedProgressView(final Context context, final AttributeSet attrs) {
    super(context, attrs);

    inflate(context, R.layout.view_animated_progressbar, this);

    this.foreground = this.findViewById(R.id.viewAnimatedProgressbarForeground);

    final TypedArray array = context.obtainStyledAttributes(attrs, s.AnimatedProgressView, 0, 0);
    try {
      this.setBackgroundColor(d0.k.f.a.c(context, array.getResourceId(0, 0)));
      this.foreground.setBackgroundColor(d0.k.f.a.c(context, array.getResourceId(1, 0)));
      // progress starts at 1; max is not assigned here, so callers set it, and adjust progress as
      // needed, before layout completes.
      this.progress = 1;
    } finally {
      array.recycle();
    }

    // The listener removes itself after its first call, so the automatic animation happens only
    // once.
    this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        animateProgress();

        getViewTreeObserver().removeOnGlobalLayoutListener(this);
      }
    });
  }

  public void animateProgress() {
    // Worked example: progress 3, max 4 and a measured width of 400 give a ratio of 0.75 and a
    // target width of 300. The animation starts from the foreground's current width, so repeated
    // calls continue from where the bar is.
    float progressPercentage = this.progress / (float) this.max;
    ValueAnimator valueAnimator = ValueAnimator.ofInt(this.foreground.getMeasuredWidth(), (int)((float)getMeasuredWidth() * progressPercentage));
    valueAnimator.addUpdateListener(animator -> {
        Integer value = (Integer) animator.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = this.foreground.getLayoutParams();
        // Setting the layout params on every frame makes the foreground re-lay itself out at the
        // new width.
        layoutParams.width = value;
        this.foreground.setLayoutParams(layoutParams);
    });
    valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    valueAnimator.setDuration(300L);
    valueAnimator.start();
  }
}
