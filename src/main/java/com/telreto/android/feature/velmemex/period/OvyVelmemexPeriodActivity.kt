/*
 * Lets the user pick a single bleeding level for one day and sends it when Done is tapped.
 * onCreate injects the dependencies, finds the radio control and the header in the inflated
 * layout, and selects the day's stored bleeding. saveBleeding reads the selection, sends one day
 * edit and keeps the subscription in the activity's disposables. The injected fields here are
 * lateinit, so reading one before injection throws UninitializedPropertyAccessException.
 */
package com.telreto.android.feature.velmemex.period

import app.account2.CycleRepository as VelmemexRepository
import app.account2.VelmemexSaveAction
import app.cycle3.CycleRepository
import app.cycle3.DispatchLambda
import ui.velmemex.navigation.NavigationConsumer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ScrollView
import app.velmemex.ui.VelmemexBackCallback
import app.actionbar.ActionBarHelper
import app.actionbar.ActionBarHelper2 as ActionBarHelperImpl
import app.action.ActionRunnable
import app.intent.ActivityIntentUtils
import app.bottomsheet.BaseActivity
import velmemex.IndexedLabel
import app.velmemex.binding.VelmemexControlViews
import com.telreto.android.EuOvyApplication
import com.telreto.android.R
import com.telreto.android.feature.velmemex.common.VelmemexHeader
import com.telreto.android.feature.velmemex.common.VelmemexRadioControl
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.receive.velmemex.Bleeding
import com.telreto.android.io.model.send.PatchDayBleeding
import app.di2.VelmemexPeriodInjector
import app.di2.PeriodSubcomponentBuilder
import dialogs.DialogHelper
import errors.ErrorHandler
import app.account2.VelmemexInteractor
import app.dialog2.ClickDispatcher
import app.helpers.ComponentLocator
import app.bluetooth.ActivityScopeHolder
import app.di3.Navigator
import requests.PatchRequestFactory
import app.views.ViewBinder
import javax.inject.Inject

class OvyVelmemexPeriodActivity : BaseActivity() {
    lateinit var binding: VelmemexControlViews
    @Inject
    lateinit var actionBarHelper: ActionBarHelper
    @Inject
    lateinit var tracker: Navigator
    @Inject lateinit var velmemexInteractor: VelmemexInteractor
    @Inject lateinit var profileStore: ErrorHandler
    /**
     * Seeds the radio control in onCreate and supplies the date for the patch in saveBleeding.
     */
    @Inject lateinit var day: Day
    @Inject lateinit var screenRouter: DialogHelper

    /**
     * Replaces the default close transition with a slide to the right for every path that finishes
     * the screen.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseActivity.pendingSourceName = "TelreTo_VelmemexPeriod"
        val defaultFlag = EuOvyApplication.defaultFlag

        // The located component must be the period builder, or this cast throws
        // ClassCastException; activity is set on the builder before the injector is built from it.
        val builder = ComponentLocator.getActivityComponent(this) as PeriodSubcomponentBuilder
        builder.activity = this
        val module = ActivityScopeHolder()
        val activity = builder.activity
        val appComponent = builder.appComponent
        // Must run before the controls are filled, because day and actionBarHelper are read right
        // after.
        VelmemexPeriodInjector(appComponent, module, activity).injectMembers(this)

        // Inflate the layout and look up every required child view
        val inflater: LayoutInflater = layoutInflater
        val view: View = inflater.inflate(R.layout.activity_velmemex_period, null, false)
        // Moved forward before each lookup, so if the header alone is missing, the exception names
        // activityVelmemexPeriodHeader.
        var missingId = R.id.activityVelmemexPeriodControl
        val control = ViewBinder.findChildView(view, R.id.activityVelmemexPeriodControl) as VelmemexRadioControl?
        if (control != null) {
            missingId = R.id.activityVelmemexPeriodHeader
            val header = ViewBinder.findChildView(view, R.id.activityVelmemexPeriodHeader) as VelmemexHeader?
            if (header != null) {
                // The root of activity_velmemex_period must be a ScrollView, or this cast throws.
                val root = view as ScrollView
                // Later code reaches the controls through the radioControl and header properties
                // of the binding, without casts.
                binding = VelmemexControlViews(root, control, header, 0)
                setContentView(root)
                (actionBarHelper as ActionBarHelperImpl).showTitleResource(R.string.velmemex_period_name)

                binding.header.setOnInfoClickListener(ClickDispatcher(24, this))

                // The radio control only takes values that all carry a label
                val bleedings = Bleeding.values()
                // all is also true for an empty array; if any value is not an IndexedLabel, labels
                // is null and the radio stays empty.
                val labels = if (bleedings.all { it is IndexedLabel }) bleedings as Array<IndexedLabel> else null
                if (labels != null) {
                    // Offers every Bleeding value and preselects the day's stored bleeding.
                    binding.radioControl.populate(labels, day.bleeding)
                }

                // Tied to this activity's lifecycle, so the callback goes away when the activity
                // is destroyed.
                onBackPressedDispatcher.addCallback(this, VelmemexBackCallback(this, 19))
                return
            }
        }
        // Reached only when a lookup returned null; the message carries the full resource name of
        // the first missing ID.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_velmemex_period, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Done saves, and the up arrow is sent through the back dispatcher so it behaves like
            // system back; both return true as handled.
            R.id.menuVelmemexPeriodDone -> saveBleeding()
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Done is hidden whenever isFirstTimeLogging reports true for the launching intent.
        menu.findItem(R.id.menuVelmemexPeriodDone).isVisible = !ActivityIntentUtils.isFirstTimeLogging(intent)
        super.onPrepareOptionsMenu(menu)
        return true
    }

    // Sends the selected bleeding for the day
    fun saveBleeding() {
        // Nullable, because the radio may have no selection; a null bleeding is then sent in the
        // patch.
        val selectedItem = binding.radioControl.selectedValue as Bleeding?
        val interactor = velmemexInteractor
        val currentDay = day
        // Needed to reach cycleApi; any other interactor type throws ClassCastException.
        val interactorImpl = interactor as VelmemexRepository

        val date = currentDay.date
        val bleeding = PatchDayBleeding(date, selectedItem)
        val repository = interactorImpl.cycleApi as CycleRepository
        // A single edit, so unlike the pain screen there is no request ordering to keep.
        val request = repository.editDay(date, PatchRequestFactory(12, bleeding))
        // The saved types are announced only after the day edit completes.
        val saveAction = request.doOnComplete(VelmemexSaveAction(interactorImpl, 5))
        val fragTransFlowable = ActivityIntentUtils.bindToActivity(this, VelmemexRepository.loadCycle(interactorImpl, saveAction))

        val observer = fragTransFlowable.subscribe(ActionRunnable(15, this), NavigationConsumer(4, DispatchLambda(23, this)))
        // Kept with the screen's other subscriptions so they can all be disposed together.
        disposables.add(observer)
    }

    companion object {
        /** The request code the screen is started for a result with. */
        const val requestCode = 0
        /** requestCode under the name the merged Java listeners read it by. */
        const val DEFAULT_REQUEST_CODE = 0

        /**
         * JvmField lets Java code read this as a plain static field rather than through a getter.
         */
        @JvmField
        val DEFAULT_FLAG = 0
    }

}
