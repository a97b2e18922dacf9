/*
 * ViewPager whose swiping can be switched off: while pagingEnabled is false, both touch hooks
 * return false without calling the superclass, so the pager neither steals nor handles drags.
 */
package com.telreto.android.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import timber.log.Timber;

public final class CustomViewPager extends ViewPager {
    /**
     * Starts true in the constructor, and a change takes effect from the next touch event.
     */
    public boolean pagingEnabled;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pagingEnabled = true;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // When paging is off, the superclass never sees the event; an IllegalArgumentException
            // from it is logged under a one-time Timber tag and treated as not intercepting, so
            // the touch goes on to the children.
            return pagingEnabled && super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Timber.tag("CustomViewPager");
            Timber.d("Error while intercepting touch in CustomViewPager");
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }
}
