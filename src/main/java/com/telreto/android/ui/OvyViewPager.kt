/*
 * A ViewPager whose swiping can be switched off: while canScroll is false both touch handlers
 * return false, so the pager neither intercepts nor consumes touches; setCurrentItem still changes
 * pages.
 */
package com.telreto.android.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class OvyViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    var canScroll = true

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (canScroll) {
            super.onInterceptTouchEvent(event)
        } else {
            false
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (canScroll) super.onTouchEvent(event) else false
    }
}
