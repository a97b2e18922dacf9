package com.telreto.android.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ViewFlipper
import zj.d_2

class OvyViewFlipper(context: Context, attrs: AttributeSet?) : ViewFlipper(context, attrs) {

    val subject = d_2()

    init {
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    override fun setDisplayedChild(whichChild: Int) {
        super.setDisplayedChild(whichChild)
        // Every change of the displayed child, including a repeated index, is passed to subject
        // after the flipper has updated.
        subject.f(whichChild)
    }

    companion object {
        const val DEFAULT_DISPLAYED_CHILD = 0
    }
}
