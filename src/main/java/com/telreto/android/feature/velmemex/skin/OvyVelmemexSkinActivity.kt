/*
 * Shows one day's skin entries for editing. onCreate injects dependencies, inflates the layout and
 * binds three required child views, throwing if any is missing. It then fills a checkbox control
 * with every Skin value, checking the ones the injected Day already has, and passes the day's
 * custom entries to a custom view. The Done menu item runs save(), which sends two edits for the
 * same date in sequence, custom entries first and then the checked values, and then reloads the
 * cycle. Injection must finish before the views are filled, because populateList and
 * updateBiomarkers both read day.
 */
package com.telreto.android.feature.velmemex.skin

import app.account2.CycleRepository as VelmemexRepository
import app.cycle3.CycleRepository
import requests.PatchRequestFactory
import app.actionbar.ActionBarHelper
import app.actionbar.ActionBarHelper2 as DefaultActionBarHelper
import app.action.ActionRunnable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.NestedScrollView
import app.bottomsheet.BaseActivity
import app.velmemex.binding.VelmemexScrollViews
import app.dialog2.ClickDispatcher
import com.telreto.android.R
import com.telreto.android.feature.velmemex.common.VelmemexCheckboxControl
import com.telreto.android.feature.velmemex.common.VelmemexHeader
import com.telreto.android.feature.custombiomarker.CustomVelmemex
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.receive.velmemex.Skin
import com.telreto.android.io.model.send.PatchDayCustomSkin
import com.telreto.android.io.model.send.PatchDaySkin
import app.cycle3.DispatchLambda
import app.di2.VelmemexSkinFactory
import app.di2.VelmemexSkinInjector
import dialogs.DialogHelper
import errors.ErrorHandler
import app.intent.ActivityIntentUtils
import app.account2.VelmemexInteractor
import app.account2.VelmemexSaveAction
import javax.inject.Inject
import app.helpers.ComponentLocator
import ui.velmemex.navigation.NavigationConsumer
import app.di3.Navigator
import app.bluetooth.ActivityScopeHolder
import app.views.ViewBinder

class OvyVelmemexSkinActivity : BaseActivity() {

    /**
     * Assigned only in onCreate once all three child views are found. save, populateList and
     * updateBiomarkers read it, so calling them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VelmemexScrollViews

    @Inject
    lateinit var actionBarHelper: ActionBarHelper

    @Inject
    lateinit var day: Day

    @Inject
    lateinit var featureHelper: DialogHelper

    @Inject
    lateinit var skinSource: Navigator

    @Inject
    lateinit var velmemexInteractor: VelmemexInteractor

    @Inject
    lateinit var eventLogger: ErrorHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set the page name
        pendingSourceName = "TelreTo_VelmemexSkin"

        // Inject this class
        val componentBuilder = ComponentLocator.getActivityComponent(this) as VelmemexSkinInjector
        componentBuilder.activity = this
        val scope = ActivityScopeHolder()
        val activity = componentBuilder.activity
        val appComponent = componentBuilder.component
        // This must run before populateList and updateBiomarkers, which read the injected day. The
        // factory gets the component, a new scope holder and this activity.
        VelmemexSkinFactory(appComponent, scope, activity).injectMembers(this)

        // Inflated with no parent and not attached. The root is cast to NestedScrollView further
        // down, so a layout with a different root type throws ClassCastException.
        val rootView = layoutInflater.inflate(R.layout.activity_velmemex_skin, null, false)

        // Id of the view that is looked up next, reported when it is missing
        var missingId = R.id.customSkin
        // Each lookup that succeeds moves missingId on to the next id, so the final throw names
        // the first view not found. For example, if customSkin is found but the control is not,
        // the message names skinVelmemexActivityControl.
        val velmemex = ViewBinder.findChildView(rootView, R.id.customSkin) as CustomVelmemex?
        if (velmemex != null) {
            missingId = R.id.skinVelmemexActivityControl
            val control = ViewBinder.findChildView(rootView, R.id.skinVelmemexActivityControl) as VelmemexCheckboxControl?
            if (control != null) {
                missingId = R.id.skinVelmemexActivityHeader
                val header = ViewBinder.findChildView(rootView, R.id.skinVelmemexActivityHeader) as VelmemexHeader?
                if (header != null) {
                    val root = rootView as NestedScrollView
                    binding = VelmemexScrollViews(root, velmemex, control, header, 5)

                    setContentView(root)

                    (actionBarHelper as DefaultActionBarHelper).showTitleResource(R.string.velmemex_skin_name)

                    binding.header.setOnInfoClickListener(ClickDispatcher(26, this))

                    // Populate the list of selectable biomarkers
                    populateList()

                    // Update custom biomarkers from current cycle day
                    updateBiomarkers()

                    // The callback is enabled, so back always calls finish, which also plays the
                    // slide-out animation.
                    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            // Finish the activity on back
                            finish()
                        }
                    })
                    return
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_velmemex_skin, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The Done item is hidden when the intent is flagged read-only, so save cannot start from
        // the menu in that mode. This method always returns true, so the menu is shown whatever
        // super returns.
        menu.findItem(R.id.menuVelmemexSkinDone).isVisible = !ActivityIntentUtils.isReadOnly(intent)
        super.onPrepareOptionsMenu(menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuVelmemexSkinDone -> {
                save()
                true
            }
            android.R.id.home -> {
                // Up goes through the dispatcher, so it reaches the same callback as back and
                // finishes the activity.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun finish() {
        super.finish()
        // Set closing animation for this activity
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    fun save() {
        // Get and unbox selected skin values
        val selectedValues = binding.checkboxControl.selectedValues.map { it as Skin }
        // Get custom biomarkers from select view
        val customBiomarkers = binding.velmemex.customVelmemexList

        // Save custom biomarkers first, then the selected skin values
        val interactor = velmemexInteractor as VelmemexRepository
        val date = day.date
        // The list is spread into the varargs. An empty list still builds a patch, just with no
        // entries.
        val customSkin = PatchDayCustomSkin(date, *customBiomarkers.toTypedArray())
        val cycleApi = interactor.cycleApi as CycleRepository
        val customRequest = cycleApi.editDay(date, PatchRequestFactory(22, customSkin))
        val skinDate = day.date
        val skin = PatchDaySkin(skinDate, *selectedValues.toTypedArray())
        // andThen subscribes to the skin edit only after the custom edit completes. If the first
        // edit fails, the second is never sent and the error goes to the error consumer.
        val requests = customRequest.andThen(cycleApi.editDay(skinDate, PatchRequestFactory(27, skin)))
        // The saved types are announced only after the day edits complete.
        val saved = requests.doOnComplete(VelmemexSaveAction(interactor, 2))
        val completable = ActivityIntentUtils.bindToActivity(
            this, VelmemexRepository.loadCycle(interactor, saved)
        )
        // The first argument runs when the whole chain completes, the second when any step fails.
        val observer = completable.subscribe(ActionRunnable(17, this), NavigationConsumer(7, DispatchLambda(24, this)))
        disposables.add(observer)
    }

    private fun populateList() {
        // All selectable skin values
        val customBiomarkers = Skin.values().asList()

        // Get the current day's skin velmemex
        val velmemex = day.skin

        // Set items to the selection control
        binding.checkboxControl.bindItems(customBiomarkers, velmemex)
    }

    private fun updateBiomarkers() {
        // Get current day's custom biomarkers and bind to view velmemex
        binding.velmemex.updateBiomarkers(day.customSkin)
    }

    companion object {
        /** The request code the screen is started for a result with. */
        const val requestCode = 0

        const val defaultIndex = 0
    }
}
