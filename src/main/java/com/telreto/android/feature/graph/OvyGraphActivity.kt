/*
 * Hosts the temperature chart screen. After inflating the layout it injects its dependencies,
 * attaches itself as the presenter's GraphView and sends taps on the previous and next containers
 * to the presenter. It then configures the chart with the current temperature unit and renderer
 * setting and observes the presenter's account and visible-day streams on the main thread. The
 * x_2.v check chooses between a fixed current-cycle state with navigation off and following the
 * visible cycle store. Every subscription goes into the base class's disposables, and the
 * presenter's own disposables are released on destroy.
 */
package com.telreto.android.feature.graph

import app.actionbar.ActionBarHelper
import app.actionbar.ActionBarHelper2 as ActionBarHelperImpl
import android.os.Bundle
import app.bottomsheet.BaseActivity
import app.velmemex.summary.VelmemexRenderer
import chart.GraphView
import app.dispatch2.GraphViewModel
import app.dispatch2.DispatchLambda
import app.dispatch2.GraphActivityFunction
import io.reactivex.android.schedulers.AndroidSchedulers
import com.telreto.android.R
import com.telreto.android.databinding.ActivityGraphBinding
import app.logging.AppConfig
import cycles.VisibleCycleStore
import app.helpers.ComponentLocator
import errors.ErrorHandlers
import javax.inject.Inject
import com.jakewharton.rxbinding3.view.clicks
import kotlinx.coroutines.x_2
import app.temperature.TemperatureUnitHandler
import app.temperature.TemperatureUnitHandlerImpl

class OvyGraphActivity : BaseActivity(), GraphView {
	
	@Inject
	lateinit var presenter: GraphViewModel
	
	@Inject
	lateinit var actionBarHelper: ActionBarHelper
	
	@Inject
	lateinit var temperatureUnitHandler: TemperatureUnitHandler
	
	@Inject
	lateinit var chartRenderer: VelmemexRenderer
	
	lateinit var binding: ActivityGraphBinding
	
	public override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		pendingSourceName = "TelreTo_BBTchart"
		binding = ActivityGraphBinding.inflate(layoutInflater)

		setContentView(binding.root)

		// Injection must come before any read of presenter, actionBarHelper or
		// temperatureUnitHandler below, because those are lateinit and throw if read first.
		ComponentLocator.graphActivityBuilder(this).activity(this).build().inject(this)
		(actionBarHelper as ActionBarHelperImpl).showTitleResource(R.string.temperature_graph_title)

		presenter.attachView(this)

		val previousCycleClicks = binding.graphicalCylce.previousCycleContainer.clicks()
			.subscribe({ presenter.prevCycle() }, ErrorHandlers.DEFAULT)
		disposables.add(previousCycleClicks)
		disposables.add(
			binding.graphicalCylce.nextCycleContainer.clicks()
				.subscribe({ presenter.nextCycle() }, ErrorHandlers.DEFAULT)
		)
		binding.graphicalCylce.configure(
			(temperatureUnitHandler as TemperatureUnitHandlerImpl).currentUnit(), AppConfig.config.velmemexRenderer)
		// The account's purpose sets the chart's mode, and the shown cycle's days are drawn as they load.
		disposables.add(presenter.account().observeOn(AndroidSchedulers.mainThread())
			.subscribe({ GraphActivityFunction(this, 0).invoke(it) }, ErrorHandlers.DEFAULT))
		disposables.add(presenter.visibleDays().observeOn(AndroidSchedulers.mainThread())
			.subscribe({ GraphActivityFunction(this, 1).invoke(it) }, ErrorHandlers.DEFAULT))
		// When the check fails, both the containers and the arrow views are disabled, and the
		// visible cycle is never subscribed.
		if (!x_2.v(applicationContext)) {
			binding.graphicalCylce.currentCycleLabel.text = getString(R.string.current_cycle)
			binding.graphicalCylce.previousCycleContainer.isEnabled = false
			binding.graphicalCylce.nextCycleContainer.isEnabled = false
			binding.graphicalCylce.previousCycle.isEnabled = false
			binding.graphicalCylce.nextCycle.isEnabled = false
		} else {
			disposables.add(
				(presenter.cycleNavigator.cycleSource as VisibleCycleStore).visibleCycle()
					.subscribe({ cycle -> DispatchLambda(0, this).invoke(cycle) }, ErrorHandlers.DEFAULT)
			)
		}
	}
	public override fun onDestroy() {
		super.onDestroy()
		// This runs after the base class's own teardown and ends the work the presenter holds in
		// its own disposables.
		presenter.disposables.dispose()
	}
}
