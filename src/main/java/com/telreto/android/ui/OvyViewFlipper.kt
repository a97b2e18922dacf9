/*
 * A ViewFlipper with overscroll off that pushes the index of every setDisplayedChild call to
 * subject, after the switch.
 */
package com.telreto.android.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ViewFlipper
import io.reactivex.subjects.PublishSubject

class OvyViewFlipper(context: Context, attrs: AttributeSet?) : ViewFlipper(context, attrs) {

    val subject = PublishSubject.create<Int>()

    init {
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    override fun setDisplayedChild(whichChild: Int) {
        super.setDisplayedChild(whichChild)
        // Emits the raw argument, while ViewAnimator wraps out-of-range values: with three
        // children, 3 emits 3 but shows child 0.
        subject.onNext(whichChild)
    }

    companion object {
        const val DEFAULT_DISPLAYED_CHILD = 0
    }
}
