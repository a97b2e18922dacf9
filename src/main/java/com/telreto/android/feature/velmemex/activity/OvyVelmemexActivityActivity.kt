/*
 * Shows one day's activities as a checkbox list plus a list of custom entries, and writes both
 * back to the day when the done menu item is picked. onCreate injects dependencies, inflates the
 * layout, checks the three required child views, builds the binding and fills the controls from
 * day. day must therefore be set before onCreate reaches that step. saveActivities chains two
 * editDay patches, custom entries first, then runs the save action and sends success or error to
 * handlers bound to this screen. The done item is hidden when the launching intent is read-only.
 */
package com.telreto.android.feature.velmemex.activity

import app.account2.CycleRepository as VelmemexRepository
import app.cycle3.CycleRepository
import requests.PatchRequestFactory
import ui.velmemex.navigation.NavigationConsumer
import app.views.ViewBinder
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ScrollView
import app.velmemex.ui.VelmemexBackCallback
import app.bluetooth.ActivityScopeHolder
import app.bottomsheet.BaseActivity
import com.telreto.android.R
import com.telreto.android.feature.velmemex.common.VelmemexCheckboxControl
import com.telreto.android.feature.velmemex.common.VelmemexHeader
import com.telreto.android.feature.custombiomarker.CustomVelmemex
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.receive.velmemex.Activities
import com.telreto.android.io.model.send.PatchDayActivity
import com.telreto.android.io.model.send.PatchDayCustomActivity
import app.helpers.ComponentLocator
import errors.ErrorHandler
import app.action.ActionRunnable
import javax.inject.Inject
import app.velmemex.binding.ActivityVelmemexBinding
import app.cycle3.DispatchLambda
import app.di2.VelmemexActivitySubcomponent
import app.di2.VelmemexActivitySubcomponentBuilder
import app.actionbar.ActionBarHelper
import app.actionbar.ActionBarHelper2 as ActionBarHelperImpl
import dialogs.DialogHelper
import app.di3.Navigator
import app.account2.VelmemexInteractor
import app.account2.VelmemexSaveAction
import app.intent.ActivityIntentUtils
import app.dialog2.ClickDispatcher

class OvyVelmemexActivityActivity : BaseActivity() {
    /**
     * Supplies the date and the initial selections, and is read by both onCreate and
     * saveActivities. Reading it before it is assigned throws.
     */
    lateinit var day: Day
    lateinit var binding: ActivityVelmemexBinding

    @Inject
    lateinit var actionBarHelper: ActionBarHelper

    @Inject
    lateinit var screenTracker: Navigator

    @Inject
    lateinit var dialogHelper: DialogHelper

    @Inject
    lateinit var velmemexInteractor: VelmemexInteractor

    @Inject
    lateinit var navigator: ErrorHandler

    /**
     * The slide animation is set after super.finish so that it replaces the default exit
     * transition when this screen closes.
     */
    override fun finish() {
        super.finish()
        @Suppress("DEPRECATION")
        this.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    companion object {
        const val NO_FLAGS: Int = 0
    }

    fun saveActivities() {
        // Each selected value is cast to Activities, so the control may only hold the
        // Activities.values() that onCreate binds into it.
        val activities = (binding.control as VelmemexCheckboxControl).selectedValues
            .map { it as Activities }
        val customActivities = (binding.customActivity as CustomVelmemex).customVelmemexList

        val interactor = velmemexInteractor as VelmemexRepository
        val date = day.date
        val customActivityPatch = PatchDayCustomActivity(date, *customActivities.toTypedArray())
        val dayRepository = interactor.cycleApi as CycleRepository
        val saveCustomActivities = dayRepository.editDay(date, PatchRequestFactory(25, customActivityPatch))
        val activityPatch = PatchDayActivity(day.date, *activities.toTypedArray())
        // Custom activities are saved first, then the selected activities.
        val saveAll = saveCustomActivities.andThen(
            dayRepository.editDay(day.date, PatchRequestFactory(26, activityPatch))
        )
        // The save action runs only after both patches complete. If the custom-activity patch
        // fails, the second patch and the action are skipped and the error goes to the second
        // subscribe handler.
        val saveAndNotify = saveAll.doOnComplete(VelmemexSaveAction(interactor, 16))
        val completable = ActivityIntentUtils.bindToActivity(
            this,
            VelmemexRepository.loadCycle(interactor, saveAndNotify),
        )
        val observer = completable.subscribe(ActionRunnable(2, this), NavigationConsumer(12, DispatchLambda(12, this)))
        // The subscription is kept in the base class's disposables rather than dropped.
        disposables.add(observer)
    }

    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {
        super.onCreate(savedInstanceState)
        // The builder gets this activity before the subcomponent is built. Injection must finish
        // before the code below casts actionBarHelper and binds the views.
        val componentBuilder = ComponentLocator.getActivityComponent(this) as VelmemexActivitySubcomponentBuilder
        componentBuilder.activity = this
        val module = ActivityScopeHolder()
        VelmemexActivitySubcomponent(componentBuilder.appComponent, module, componentBuilder.activity).injectVelmemexActivity(this)

        val view = layoutInflater.inflate(R.layout.activity_velmemex_activity, null, false)
        // missingId always holds the ID of the view being looked up, so the exception below names
        // the first one not found. For example, if the control exists but the header does not, it
        // reports activityVelmemexActivityHeader.
        var missingId = R.id.activityVelmemexActivityControl
        val control = ViewBinder.findChildView(view, R.id.activityVelmemexActivityControl)
            as VelmemexCheckboxControl?
        if (control != null) {
            missingId = R.id.activityVelmemexActivityHeader
            val header = ViewBinder.findChildView(view, R.id.activityVelmemexActivityHeader)
                as VelmemexHeader?
            if (header != null) {
                missingId = R.id.customActivity
                val customActivity = ViewBinder.findChildView(view, R.id.customActivity)
                    as CustomVelmemex?
                if (customActivity != null) {
                    binding = ActivityVelmemexBinding(view as ScrollView, control, header, customActivity, 0)
                    setContentView(binding.root)

                    (actionBarHelper as ActionBarHelperImpl).showTitleResource(R.string.velmemex_activity_name)
                    (binding.header as VelmemexHeader).setOnInfoClickListener(ClickDispatcher(7, this))
                    (binding.control as VelmemexCheckboxControl).bindItems(Activities.values().toList(), day.activities)
                    (binding.customActivity as CustomVelmemex).updateBiomarkers(day.customActivity)

                    // The home item in onOptionsItemSelected forwards to this same dispatcher, so
                    // the toolbar arrow and the system back take one path.
                    onBackPressedDispatcher.addCallback(this, VelmemexBackCallback(this, 4))
                    return
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_velmemex_activity, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuVelmemexActivityDone -> {
                saveActivities()
                true
            }
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The menu is always shown. Only the done item's visibility depends on whether the intent
     * marks the screen read-only, so a read-only day cannot reach saveActivities from the menu.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val editable = !ActivityIntentUtils.isReadOnly(intent)
        menu.findItem(R.id.menuVelmemexActivityDone).isVisible = editable
        super.onPrepareOptionsMenu(menu)
        return true
    }
}
