/*
 * Wraps the home screen's cycle ring and day pager in one layout. Callers can set the ring's cycle
 * while hiding the pager, lock or unlock paging, push a day count to every pager page and show a
 * shared loading overlay. The overlay is reference-counted by reason in activeLoaders, so it hides
 * only after every reason that showed it has been cleared. Click bindings read cycleListener at
 * bind time, so it must be set before bindClickable or bindEmptyStateClick runs.
 */
package com.telreto.android.feature.home.cycle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.telreto.android.R
import com.telreto.android.databinding.ViewCycleWithPagerBinding
import com.telreto.android.io.model.CurrentCycle
import binding.CyclePagerViews
import app.cycle.ClickHandler
import app.cycle.ClickHandlerPregnancyMode
import cycle.LoadingReason
import app.evrizo.CycleDayPagerAdapter
import app.cycle.ui.DayChangeListener
import app.di5.DateDayRenderer

class CycleViewWithPager(context: Context, attrs: AttributeSet?) :
	LinearLayoutCompat(context, attrs, 0) {

	lateinit var dayChangeListener: DayChangeListener

	lateinit var dateDayRenderer: DateDayRenderer

	@JvmField
	var cycleListener: ClickHandler? = null

	val binding: ViewCycleWithPagerBinding = ViewCycleWithPagerBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * This is declared after binding because it reads the inflated loading container. If the
     * layout shows that container from the start, OTHER is seeded, so a hide with OTHER is needed
     * before the overlay can disappear.
     */
    private val activeLoaders: ArrayList<LoadingReason> =
        if (binding.loadingContainer.visibility == View.VISIBLE) arrayListOf(LoadingReason.OTHER) else ArrayList()

	var loadingHelper: ClickHandlerPregnancyMode? = null

	fun bindClickable(view: TextView, action: (() -> Unit)?) {
        val enable = action != null && cycleListener != null
        view.apply {
            isClickable = enable
            isEnabled = enable
            // The listener is set even when the view is disabled, and a null action makes a click
            // do nothing.
            setOnClickListener { action?.invoke() }
        }
	}

    fun setLoadingState(show: Boolean, reason: LoadingReason) {
        with(binding) {
            if (show) {
                // Each show adds one entry, so showing the same reason twice needs two hides with
                // that reason.
                activeLoaders.add(reason)
                loadingContainer.isVisible = show
                loadingContainer.post {
                    if (show) algoWorkingAnimation.playAnimation() else algoWorkingAnimation.cancelAnimation()
                }
            } else {
                // remove drops a single occurrence, and a reason that was never added leaves the
                // list unchanged.
                activeLoaders.remove(reason)
                // For example, show A, show B, hide A keeps the overlay up; a later hide B empties
                // the list and cancels the animation.
                if (activeLoaders.isEmpty()) {
                    loadingContainer.isVisible = show
                    loadingContainer.post {
                        if (show) algoWorkingAnimation.playAnimation() else algoWorkingAnimation.cancelAnimation()
                    }
                }
            }
        }
    }

	/*
	 * Set the state in which only the cycle view is showing
	 */
	fun setCycleViewData(cycle: CurrentCycle) {
        with(binding) {
			activityHomeCycleView.setData(cycle)
			// isGone also takes the pager's space out of the layout.
			activityHomeCycleViewPager.isGone = true
		}
	}

    fun setPagerCurrentItem(i: Int) {
        binding.activityHomeCycleViewPager.currentItem = i
	}

    fun setPagerScrollable(allow: Boolean) {
        binding.run {
            activityHomeCycleViewPager.canScroll = allow
            // The indicator is hidden whenever scrolling is off, and the top margin switches to
            // the dimension that matches.
            activityHomeCycleViewPagerIndicator.isGone = !allow
            activityHomeCycleViewPagerIndicator.invalidate()
            activityHomeCycleViewPager.updateLayoutParams<MarginLayoutParams> {
                val margins = if (allow) {
                    resources.getDimensionPixelSize(R.dimen.cycle_pager_vertical_margins)
                } else {
                    resources.getDimensionPixelSize(R.dimen.cycle_pager_no_indicator_top_margin)
                }
                // setMargins takes left, top, right, bottom, so the computed value becomes the
                // top margin and the pager's other margins are kept.
                setMargins(
                    leftMargin,
                    margins,
                    rightMargin,
                    bottomMargin
                )
            }
        }
	}

	fun setPrevCycleLength(h: Int) {
		with(binding) {
			(activityHomeCycleViewPager.adapter as CycleDayPagerAdapter?)?.run {
				dayCount = h
				pages.forEach { it?.setDayCount(h) }
			}
		}
	}

	/** The pager's cycle ring, day pager and empty states, as the home fragment's callbacks read them. */
	@JvmField
	val views: CyclePagerViews = CyclePagerViews.bind(this)

	/** Same as [bindClickable], under the name the home fragment's empty-state callback calls. */
	fun bindEmptyStateClick(view: TextView, action: (() -> Unit)?) = bindClickable(view, action)
}
