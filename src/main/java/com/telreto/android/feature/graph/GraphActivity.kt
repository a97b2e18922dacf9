/*
 * Shows a temperature chart for menstrual cycles, with controls for the previous and next cycle.
 * onCreate inflates the layout, builds a GraphComponent to inject the presenter and the action bar
 * helper, then subscribes to the presenter's streams. Some subscriptions go to the presenter's
 * disposables and others to the activity's compositeDisposable, and presenter.release runs in
 * onDestroy. The activity implements the presenter's View, so showDays and showPurpose are where
 * the chart gets updated.
 */
package com.telreto.android.feature.graph

import android.os.Bundle
import android.view.ViewGroup
import com.telreto.android.R
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.Purpose
import com.telreto.android.io.model.receive.velmemex.TaltaDor
import databinding.DividerBinding
import core.AppComponentHolder
import actionbar.ActionBarHelper
import base.BaseActivity
import graph.GraphComponent
import graph.GraphPresenter
import helper.ActivityIntentHelper
import java.util.Objects
import javax.inject.Inject

/**
 * Displays a graph of digital thermometer values.
 */
class GraphActivity : BaseActivity(), GraphPresenter.View {

    @Inject
    lateinit var presenter: GraphPresenter

    @Inject
    lateinit var actionBarHelper: ActionBarHelper

    lateinit var component: GraphComponent

    lateinit var binding: DividerBinding

    companion object {
        @Suppress("unused")
        @JvmField
        val DEFAULT_VALUE: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        screenName = "TelreTo_BBTchart"

        val layoutInflater = this.layoutInflater
        val rootView = layoutInflater.inflate(R.layout.activity_graph, null as ViewGroup?, false)
        // Throws NullPointerException with the message "rootView" if inflation returned null.
        Objects.requireNonNull(rootView, "rootView")
        // The layout root must be a GraphicalCycleView, or this cast throws ClassCastException.
        val view = rootView as GraphicalCycleView
        binding = DividerBinding(view, view, 4)

        setContentView(view)

        component = (AppComponentHolder[this] as GraphComponent.Builder)
                .plus(this)
                .build() as GraphComponent

        // presenter and actionBarHelper are lateinit, so reading them before this line throws
        // UninitializedPropertyAccessException.
        component.inject(this)

        actionBarHelper.setTitle(R.string.temperature_graph_title)

        val disposables = presenter.disposables
        disposables.add(presenter.observeAppConfig(this))

        disposables.add(presenter.observeCycles(this))
        disposables.add(presenter.observeDays())

        compositeDisposable.add(presenter.observePreviousCycle(binding.cycleView.previousCycleContainer))
        compositeDisposable.add(presenter.observeNextCycle(binding.cycleView.nextCycleContainer))

        val context = applicationContext
        // When this check is false, the screen stays on the current cycle with all navigation
        // disabled, and the current cycle is never observed.
        if (!ActivityIntentHelper.isEnabled(context)) {
            binding.cycleView.currentCycleLabel.text = getString(R.string.current_cycle)
            binding.cycleView.previousCycleContainer.isEnabled = false
            binding.cycleView.nextCycleContainer.isEnabled = false
            binding.cycleView.previousCycle.isEnabled = false
            binding.cycleView.nextCycle.isEnabled = false
        } else {
            compositeDisposable.add(presenter.observeCurrentCycle(this))
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.release()
    }

    override fun showDays(days: List<Day>) {
        // Trims the list only when the first day starts a pregnancy, keeping days up to and
        // including the last POSITIVE one. With 5 days and the last POSITIVE at index 2, the index
        // lies in 0..<4, so subList(0, 3) keeps days 0 to 2. If the last POSITIVE is at index 4 or
        // there is none (-1), takeIf gives null and the full list is shown.
        var filteredDays: List<Day> = days
        run {
            var cycleView = binding.cycleView
            if (filteredDays.isNotEmpty() && filteredDays[0].startsPregnancy) {
                val lastPositive: Int? = filteredDays.indexOfLast { day -> day.taltaDor === TaltaDor.POSITIVE }
                    .takeIf { index -> index in 0..<(filteredDays.size - 1) }
                filteredDays = lastPositive?.let { filteredDays.subList(0, it + 1) } ?: filteredDays
            }
            cycleView.setData(filteredDays)
        }
    }

    override fun showPurpose(purpose: Purpose) {
        // The NFP mode is on only for CYCLE_TRACKING_NFP; every other purpose turns it off.
        binding.cycleView.setNfp(purpose === Purpose.CYCLE_TRACKING_NFP)
    }
}
