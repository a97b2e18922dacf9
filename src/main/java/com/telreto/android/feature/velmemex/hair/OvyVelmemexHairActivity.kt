/*
 * Lets the user pick Hair values and custom entries for one injected Day, then saves both to that
 * day. onCreate first injects the fields through a subcomponent. It then inflates the layout,
 * resolves three child views into binding and fills them from day.hair and day.customHair. The
 * Done menu item is hidden for read-only intents; it calls saveSelection, which chains two editDay
 * requests, runs a save action once both complete and subscribes. Injection has to come before
 * view setup because the views are filled from the injected day.
 */
package com.telreto.android.feature.velmemex.hair

import app.account2.CycleRepository as VelmemexRepository
import app.cycle3.CycleRepository
import ui.velmemex.navigation.NavigationConsumer
import requests.PatchRequestFactory
import app.action.ActionRunnable
import app.actionbar.ActionBarHelper
import app.actionbar.ActionBarHelper2
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.widget.NestedScrollView
import app.velmemex.ui.VelmemexBackCallback
import app.bottomsheet.BaseActivity
import com.telreto.android.R
import com.telreto.android.feature.velmemex.common.VelmemexCheckboxControl
import com.telreto.android.feature.velmemex.common.VelmemexHeader
import com.telreto.android.feature.custombiomarker.CustomVelmemex
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.receive.velmemex.Hair
import com.telreto.android.io.model.send.PatchDayCustomHair
import com.telreto.android.io.model.send.PatchDayHair
import app.di2.HairActivityBuilder
import app.di2.HairActivitySubcomponent
import app.velmemex.binding.VelmemexScrollViews
import dialogs.DialogHelper
import errors.ErrorHandler
import app.intent.ActivityIntentUtils
import app.helpers.ComponentLocator
import app.account2.VelmemexInteractor
import app.account2.VelmemexSaveAction
import javax.inject.Inject
import app.dialog2.ClickDispatcher
import app.bluetooth.ActivityScopeHolder
import app.di3.Navigator
import app.cycle3.DispatchLambda
import app.views.ViewBinder

class OvyVelmemexHairActivity : BaseActivity() {

    lateinit var binding: VelmemexScrollViews
    @Inject lateinit var actionBarHelper: ActionBarHelper
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var velmemexInteractor: VelmemexInteractor
    @Inject lateinit var errorHandler: ErrorHandler
    @Inject lateinit var day: Day
    @Inject lateinit var progressDialog: DialogHelper

    /**
     * Calling overridePendingTransition after super.finish() makes the slide pair this screen's
     * exit transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseActivity.pendingSourceName = "TelreTo_VelmemexHair"

        // Injection must finish before any @Inject field is read, and day is read further down;
        // reading a lateinit field earlier throws UninitializedPropertyAccessException.
        val builder = ComponentLocator.getActivityComponent(this) as HairActivityBuilder
        builder.activity = this
        val module = ActivityScopeHolder()
        val activity = builder.activity
        val appComponent = builder.appComponent
        HairActivitySubcomponent(appComponent, module, activity).injectHairActivity(this)

        // The layout is inflated with no parent, and its root is later cast to NestedScrollView,
        // so any other root type fails with ClassCastException.
        val view = layoutInflater.inflate(R.layout.activity_velmemex_hair, null, false)
        // Id of the child view looked up last; reported when it is missing
        var missingId = R.id.customHair
        // The views are looked up in the order customHair, control, header, and the chain stops at
        // the first null. For example, a missing header leaves missingId at
        // hairVelmemexActivityHeader for the exception below.
        val velmemex = ViewBinder.findChildView(view, R.id.customHair) as CustomVelmemex?
        if (velmemex != null) {
            missingId = R.id.hairVelmemexActivityControl
            val checkboxControl =
                ViewBinder.findChildView(view, R.id.hairVelmemexActivityControl) as VelmemexCheckboxControl?
            if (checkboxControl != null) {
                missingId = R.id.hairVelmemexActivityHeader
                val header =
                    ViewBinder.findChildView(view, R.id.hairVelmemexActivityHeader) as VelmemexHeader?
                if (header != null) {
                    val scrollView = view as NestedScrollView
                    binding = VelmemexScrollViews(scrollView, velmemex, checkboxControl, header, 1)
                    setContentView(scrollView)

                    (actionBarHelper as ActionBarHelper2).showTitleResource(R.string.velmemex_hair_name)

                    binding.header.setOnInfoClickListener(ClickDispatcher(14, this))

                    // Every Hair constant is passed as an option, alongside the values already
                    // stored in day.hair.
                    val allValues = Hair.values().toList()
                    val selectedValues = day.hair
                    binding.checkboxControl.bindItems(allValues, selectedValues)
                    binding.velmemex.updateBiomarkers(day.customHair)

                    // The callback is registered with this activity as lifecycle owner, so it is
                    // active only while the activity is started and is removed on destroy.
                    onBackPressedDispatcher.addCallback(this, VelmemexBackCallback(this, 11))
                    return
                }
            }
        }
        // This is reached only when one lookup returned null; getResourceName turns missingId into
        // its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_velmemex_hair, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Hiding Done for read-only intents keeps saveSelection out of reach through the menu.
        // Returning true keeps the menu shown whatever super returns.
        menu.findItem(R.id.menuVelmemexHairDone).isVisible = !ActivityIntentUtils.isReadOnly(intent)
        super.onPrepareOptionsMenu(menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuVelmemexHairDone -> {
                saveSelection()
                true
            }
            android.R.id.home -> {
                // The up arrow is routed through the dispatcher, so it goes through the same back
                // callback as system back.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Both patches are built from the current on-screen state rather than from day, and each uses
     * day.date. An empty selection still sends a patch with no values, and a selected item that is
     * not a Hair throws ClassCastException at the cast.
     */
    fun saveSelection() {
        val selectedValues = binding.checkboxControl.selectedValues
        val ids = selectedValues.map { it as Hair }
        val customBiomarkers = binding.velmemex.customVelmemexList

        val currentDay = day
        val interactor = velmemexInteractor as VelmemexRepository
        val date = currentDay.date
        val customHairPatch = PatchDayCustomHair(date, *customBiomarkers.toTypedArray())
        val repository = interactor.cycleApi as CycleRepository
        val customHairRequest = repository.editDay(date, PatchRequestFactory(23, customHairPatch))
        val hairDate = currentDay.date
        val hairPatch = PatchDayHair(hairDate, *ids.toTypedArray())
        // Custom entries are patched first, the selected values afterwards
        val patchRequests = customHairRequest.andThen(repository.editDay(hairDate, PatchRequestFactory(28, hairPatch)))
        // The saved types are announced only after both day edits complete.
        val observed = patchRequests.doOnComplete(VelmemexSaveAction(interactor, 10))
        val request = ActivityIntentUtils.bindToActivity(
            this,
            VelmemexRepository.loadCycle(interactor, observed)
        )
        // No request is sent until this subscribe. The first argument runs on completion and the
        // second receives an error from anywhere in the chain.
        val observer = request.subscribe(ActionRunnable(8, this), NavigationConsumer(25, DispatchLambda(17, this)))
        disposables.add(observer)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
