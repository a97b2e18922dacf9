/*
 * Shows the temperatures recorded for each cycle, lets the user pick one temperature per day, and
 * saves only the days whose choice changed. onCreate sets up the activity component, injects
 * fields, wires the view model's cycles, info and loading streams to observers that receive this
 * activity, hides the content, shows loading and starts the cycle load. Each selection change
 * re-evaluates the save menu item. Pressing it collects the changed days for the view model's
 * saver. saveButtonMenuItem only exists after onPrepareOptionsMenu, so setSaveButtonEnabled must
 * not run before that.
 */
package com.telreto.android.bluetooth.overview

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import bh.ListItem
import bh.TemperaturesRadioControlListAdpter
import com.telreto.android.R
import com.telreto.android.io.api.ApiInterface
import com.telreto.android.io.model.BluetoothTemperature
import com.telreto.android.io.model.Cycle
import com.telreto.android.io.model.Day
import dd.setVisible
import e5.observeChanges
import ed.DayTemperaturesItem
import ed.TextItem
import fd.VelmemexActivityBinding
import fd.CyclesObserver
import fd.InfoObserver
import fd.LoadingObserver
import fd.TemperaturesOverviewComponent
import fd.TemperaturesOverviewViewModel
import javax.inject.Inject
import jd.ActionButtonViewBinding
import oc.AppComponentHolder
import oc.AppConfig
import og.VelmemexInteractor
import qc.ActionBarHelper
import qd.ActivityNavigator
import wc.LoadingDialog
import wc.LoadingDialogFactory
import yg.BaseActivity

class TemperaturesOverviewActivity : BaseActivity(), VelmemexActivityBinding {

	@Inject
	lateinit var actionBarHelper: ActionBarHelper

	@Inject
	lateinit var helper: ActivityNavigator

	@Inject
	lateinit var apiInterface: ApiInterface

	@Inject
	lateinit var repository: VelmemexInteractor

	@Inject
	lateinit var loadingDialogFactory: LoadingDialogFactory

	lateinit var activityComponent: TemperaturesOverviewComponent
	var loadingDialog: LoadingDialog? = null
	/**
	 * Answers lookups under this one name with the activity component; any other name goes to the
	 * default service lookup. Because activityComponent is lateinit, such a lookup before onCreate
	 * assigns it throws.
	 */
	override fun getSystemService(name: String): Any? {
		return if (name == "DaggerDeviceTemperatureOverviewActivityComponent") {
			activityComponent
		} else {
			super.getSystemService(name)
		}
	}

	lateinit var binding: ActionButtonViewBinding
	lateinit var viewModel: TemperaturesOverviewViewModel
	lateinit var saveButtonMenuItem: MenuItem

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The component must be built and must inject this activity before actionBarHelper or
		// loadingDialogFactory is read further down.
		activityComponent = (AppComponentHolder.provideSystemServicePublicApi(this) as TemperaturesOverviewComponent.Builder)
			.activity(this)
			.build() as TemperaturesOverviewComponent
		activityComponent.inject(this)

		binding = ActionButtonViewBinding.inflate(layoutInflater)
		val view = binding.root
		setContentView(view)

		actionBarHelper.setTitle(R.string.temperatures_overview_title)
		actionBarHelper.setIcon(R.drawable.ic_arrow_back_black_24dp)

		val cycleApi = AppConfig.config.cycleApi()
		val velmemexInteractor = AppConfig.config.velmemexInteractor()

		// The view model gets its dependencies from AppConfig, not from the injected fields.
		viewModel = TemperaturesOverviewViewModel(
			cycleApi,
			velmemexInteractor
		)
		viewModel.apply {
			cycles.observeChanges(this@TemperaturesOverviewActivity, CyclesObserver(this@TemperaturesOverviewActivity))
			infoMessage.observeChanges(this@TemperaturesOverviewActivity, InfoObserver(this@TemperaturesOverviewActivity))
			loading.observeChanges(this@TemperaturesOverviewActivity, LoadingObserver(this@TemperaturesOverviewActivity))
		}
		binding.recylerViewListTemperatures.apply {
			layoutManager = GridLayoutManager(applicationContext, 1)
			adapter = TemperaturesRadioControlListAdpter()
		}
		// Starting state: the list and the info text are hidden and loading shows until the
		// observers react to the load.
		setRecyclerVisible(false)
		setInfoTextVisible(false)
		showLoading(true)
		viewModel.cyclesLoader.load()
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		menuInflater.inflate(R.menu.menu_velmemex_basal_body_temperature, menu)
		return super.onCreateOptionsMenu(menu)
	}

	/**
	 * Runs on every menu preparation, so the save item is set back to disabled each time;
	 * returning true keeps the menu shown.
	 */
	override fun onPrepareOptionsMenu(menu: Menu): Boolean {
		saveButtonMenuItem = menu.findItem(R.id.menuVelmemexBasalBodyTemperatureDone)
		saveButtonMenuItem.isVisible = true
		setSaveButtonEnabled(false)
		super.onPrepareOptionsMenu(menu)
		return true
	}

	/**
	 * For example, a day first selected at index 2 and now at index 1 counts as changed, and so
	 * does a day that was deselected. An unselected day whose index moved does not count.
	 */
	override fun onTemperatureSelectionChanged() {
		val adapter = binding.recylerViewListTemperatures.adapter as TemperaturesRadioControlListAdpter
		// An item has changed when its selection state or its selected temperature differs from the initial one
		val anyChanged = adapter.items.toList().any { item ->
			item is DayTemperaturesItem && ((item.initiallySelected != item.selected) || (item.selected && item.selectedIndex != item.initialIndex))
		}

		if (anyChanged) {
			setSaveButtonEnabled(true)
		} else {
			setSaveButtonEnabled(false)
		}
	}

	/**
	 * Pairs the enabled state with the black check icon and the disabled state with the grey one.
	 */
	fun setSaveButtonEnabled(enabled: Boolean) {
		val iconRes = if (enabled) R.drawable.ic_check_black_24dp else R.drawable.ic_check_grey_24dp
		saveButtonMenuItem.setIcon(iconRes)
		saveButtonMenuItem.isEnabled = enabled
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {
			R.id.menuVelmemexBasalBodyTemperatureDone -> {
				val list = arrayListOf<Pair<Day, BluetoothTemperature?>>()
				val adapter = binding.recylerViewListTemperatures.adapter as TemperaturesRadioControlListAdpter
				adapter.items.toList().forEach {
					if (it is DayTemperaturesItem) {
						// This is the negation of the test in onTemperatureSelectionChanged, so
						// the days saved match the ones that enabled the button. A deselected day
						// is added with null as its temperature.
						if (!(it.initiallySelected == it.selected && (!it.selected || it.selectedIndex == it.initialIndex))) {
							list.add(Pair(it.day, if (it.selected) it.temperatures[it.selectedIndex] else null))
						}
					}
				}
				viewModel.temperaturesSaver.save(list)
				true
			}

			else -> super.onOptionsItemSelected(item)
		}
	}

	fun setInfoTextVisible(visible: Boolean) {
		binding.textViewInfoText.setVisible(visible)
	}

	fun setRecyclerVisible(visible: Boolean) {
		binding.recylerViewListTemperatures.setVisible(visible)
	}

	/**
	 * The factory is only asked for a dialog when none is held, so repeated calls reuse one
	 * instance. Hiding dismisses it and clears the reference so the next call creates a fresh one.
	 */
	fun showLoading(show: Boolean) {
		if (show) {
			if (loadingDialog == null) {
				loadingDialog = loadingDialogFactory.create()
			}
		} else {
			loadingDialog?.dismiss()
			loadingDialog = null
		}
	}

	/**
	 * The list is a header titled with the cycle number, then one DayTemperaturesItem per day
	 * whose temperature list is non-null and non-empty. For example, three days with temperatures
	 * on only one give the header plus one day item. With none, a no-data text follows the header.
	 */
	fun buildItems(cycle: Cycle, number: Int): List<ListItem> {
		val contents = ArrayList<ListItem>()
		val numberItem = getString(R.string.temperature_overview_cycle_item_title) + " " + number
		contents.add(TextItem(numberItem, 1))

		var temperaturesToEdit = false

		if (cycle.allDays.isNotEmpty()) {
			cycle.allDays.forEach { day ->
				day.bluetoothTemperatures?.let { temperatures ->
					if (temperatures.isNotEmpty()) {
						contents.add(DayTemperaturesItem(day, this))
						temperaturesToEdit = true
					}
				}
			}
		}

		if (!temperaturesToEdit) {
			contents.add(
				TextItem(getString(R.string.temperature_overview_cycle_no_data_text),
					0)
			)
		}

		return contents
	}

	/**
	 * Shows the message in place of the list and closes any loading dialog.
	 */
	fun showInfoMessage(message: String) {
		binding.textViewInfoText.text = message
		showLoading(false)
		setInfoTextVisible(true)
		setRecyclerVisible(false)
	}

	companion object {
		const
		val DEFAULT_ZERO = 0
	}
}
