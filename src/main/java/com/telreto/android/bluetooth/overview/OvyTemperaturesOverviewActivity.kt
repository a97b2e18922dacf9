/*
 * Shows the days of each cycle that have thermometer temperatures and lets the user pick one
 * reading per day, or none, and save only what changed. onCreate injects dependencies, builds the
 * list and shows a loading dialog, then starts the view model's sync. The view model's three
 * states reach this activity through StateObserver, and helpers such as createCycleItems,
 * showInfoText and setLoadingVisible switch between the loading, info-text and list views. The
 * save menu item starts disabled each time the menu is prepared and is enabled through
 * onSelectionChanged.
 */
package com.telreto.android.bluetooth.overview

import app.actionbar.ActionBarHelper
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.bottomsheet.BaseActivity
import com.telreto.android.R
import com.telreto.android.databinding.ActivityTemperatureOverviewBinding
import com.telreto.android.io.api.OvyApiInterface
import com.telreto.android.io.model.BluetoothTemperature
import com.telreto.android.io.model.Cycle
import com.telreto.android.io.model.Day
import app.calendar.ui.SimpleItem
import com.telreto.android.ui.recyclerview.TemperaturesRadioControlListAdpter
import app.helpers.ComponentLocator
import app.logging.AppConfig
import app.di2.TemperaturesOverviewActivityMembersInjector
import app.di2.TemperaturesOverviewSubcomponentBuilder
import ui.item.ListItem as TemperatureRadioItem
import ui.item.TextItem
import javax.inject.Inject
import livedata.observeState
import app.loading.LoadingDialogFactory
import app.loading.LoadingDialogHandle
import app.login.state.ActionViewModel
import state.StateAware
import state.StateObserver

class OvyTemperaturesOverviewActivity : BaseActivity(), StateAware {
  @Inject
  lateinit var actionBarHelper: ActionBarHelper
  /**
   * Not injected; built in onCreate and handed out through getSystemService under
   * DAGGER_TEMPERATURE_OVERVIEW_COMPONENT.
   */
  lateinit var component: TemperaturesOverviewActivityMembersInjector
  @Inject
  lateinit var loadingDialogFactory: LoadingDialogFactory
  @Inject
  lateinit var apiInterface: OvyApiInterface

  /**
   * Null whenever no loading dialog is showing, so at most one dialog is open at a time.
   */
  var loadingDialog: LoadingDialogHandle? = null
  lateinit var viewModel: ActionViewModel
  lateinit var binding: ActivityTemperatureOverviewBinding
  /**
   * Assigned only in onPrepareOptionsMenu, so updateSaveButton and onSelectionChanged must not run
   * before the menu has been prepared.
   */
  lateinit var saveButtonMenuItem: MenuItem

  override fun getSystemService(name: String): Any? {
    // Any getSystemService call with this key gets the injector; every other name falls through to
    // the normal lookup.
    if (DAGGER_TEMPERATURE_OVERVIEW_COMPONENT == name) {
      return component
    }

    return super.getSystemService(name)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val subcomponent = ComponentLocator.get(this) as TemperaturesOverviewSubcomponentBuilder
    component = subcomponent.activity(this).build()
    // Injection has to come before the uses of actionBarHelper and loadingDialogFactory below,
    // which are lateinit and would throw if still unset.
    component.injectMembers(this)

    binding = ActivityTemperatureOverviewBinding.inflate(layoutInflater)
    setContentView(binding.root)

    actionBarHelper.showTitleResource(R.string.temperatures_overview_title)
    actionBarHelper.setTitleResource(R.drawable.ic_arrow_back_navy_24dp)

    val appConfig = AppConfig.config
    viewModel = ActionViewModel(
      appConfig.cycleApi,
      appConfig.velmemexInteractor
    ).apply {
      // Each state gets its own StateObserver, told apart by the indices 0, 1 and 2.
      listState.observeState(this@OvyTemperaturesOverviewActivity, StateObserver(this@OvyTemperaturesOverviewActivity, 0))
      secondaryState.observeState(this@OvyTemperaturesOverviewActivity, StateObserver(this@OvyTemperaturesOverviewActivity, 1))
      primaryState.observeState(this@OvyTemperaturesOverviewActivity, StateObserver(this@OvyTemperaturesOverviewActivity, 2))
    }

    binding.recylerViewListTemperatures.layoutManager = GridLayoutManager(applicationContext, 1)
    binding.recylerViewListTemperatures.adapter = TemperaturesRadioControlListAdpter()
    // Starts with only the loading dialog visible; the list and info text stay hidden until the
    // sync reports back.
    setRecyclerViewVisible(false)
    setInfoTextVisible(false)
    setLoadingVisible(true)

    viewModel.syncHandler.run()
  }

  /**
   * Builds a title row, then one radio row for each day that has at least one temperature, or a
   * single no-data row when no day does.
   */
  fun createCycleItems(cycle: Cycle, cycleNumber: Int): ArrayList<SimpleItem> {
    val list = ArrayList<SimpleItem>()
    val title = getString(R.string.temperature_overview_cycle_item_title) + " " + cycleNumber
    list.add(TextItem(title, 1))

    var hasTemperatures = false
    cycle.allDays.forEach {
      if (it.bluetoothTemperatures != null && !it.bluetoothTemperatures.isEmpty()) {
        list.add(TemperatureRadioItem(it, this))
        hasTemperatures = true
      }
    }

    if (!hasTemperatures) {
      val message = getString(R.string.temperature_overview_cycle_no_data_text)
      list.add(TextItem(message, 0))
    }

    return list
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.menu_velmemex_basal_body_temperature, menu)
    return super.onCreateOptionsMenu(menu)

  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      R.id.menuVelmemexBasalBodyTemperatureDone -> {
        val adapter = binding.recylerViewListTemperatures.adapter as TemperaturesRadioControlListAdpter
        val list = ArrayList<Pair<Day?, BluetoothTemperature?>>()
        // Copies the items first, then keeps only real changes. Example: initialSelected true,
        // selected true, initialIndex 0, selectedIndex 2 gives (day, temperatures[2]). Selected
        // true to false gives (day, null). A row that was left as it was is skipped.
        adapter.items.toList().forEach { item ->
          if (item is TemperatureRadioItem) {
            if (item.initialSelected != item.selected
              || (item.selected && item.selectedIndex != item.initialIndex)
            ) {
              list.add(
                Pair(
                  item.day,
                  if (item.selected) item.temperatures[item.selectedIndex] else null
                )
              )
            }
          }
        }
        // The save call runs even when nothing changed, in which case it gets an empty list.
        viewModel.interactorSaveBluetoothTemperatures(list)
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  override fun onPrepareOptionsMenu(menu: Menu): Boolean {
    saveButtonMenuItem = menu.findItem(R.id.menuVelmemexBasalBodyTemperatureDone)
    saveButtonMenuItem.isVisible = true
    // Every time the menu is prepared, the button goes back to disabled and grey, so an earlier
    // enabled state is lost.
    updateSaveButton(false)

    super.onPrepareOptionsMenu(menu)
    return true
  }

  fun updateSaveButton(enabled: Boolean) {
    val drawableRes = if (enabled) R.drawable.ic_check_black_24dp else R.drawable.ic_check_grey_24dp
    saveButtonMenuItem.setIcon(drawableRes)
    saveButtonMenuItem.isEnabled = enabled
  }

  /** A row click (SwitchingClickListener case 2): saving is offered only when something changed. */
  fun onSelectionChanged(changed: Boolean) {
    updateSaveButton(changed)
  }

  fun setInfoTextVisible(visible: Boolean) {
    binding.textViewInfoText.visibility = if (visible) View.VISIBLE else View.GONE
  }

  fun setRecyclerViewVisible(visible: Boolean) {
    binding.recylerViewListTemperatures.visibility = if (visible) View.VISIBLE else View.GONE
  }

  fun setLoadingVisible(visible: Boolean) {
    if (visible) {
      // Showing the dialog twice does not open a second one.
      if (loadingDialog == null)
        loadingDialog = loadingDialogFactory.showLoadingDialog()
    } else {
      loadingDialog?.dismiss()
      loadingDialog = null
    }
  }

  /**
   * Shows the message on its own, hiding the loading dialog and the list.
   */
  fun showInfoText(text: String) {
    binding.textViewInfoText.text = text
    setLoadingVisible(false)
    setInfoTextVisible(true)
    setRecyclerViewVisible(false)
  }

  companion object {
    const val DAGGER_TEMPERATURE_OVERVIEW_COMPONENT = "DaggerDeviceTemperatureOverviewActivityComponent"
    const val DEFAULT_VALUE = 0
  }

  /** A thermometer sync is running while the loading dialog shows. */
  fun setSyncing(syncing: Boolean) {
    setLoadingVisible(syncing)
  }

  /** Loads the temperature list again, with the loading dialog over it when [showLoading]. */
  fun loadTemperatures(showLoading: Boolean) {
    // Passing false also closes a loading dialog that is already open before the sync runs again.
    setLoadingVisible(showLoading)
    viewModel.syncHandler.run()
  }
}
