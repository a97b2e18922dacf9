/*
 * Lets the user pick HygieneProducts values and custom entries for one injected Day, then saves
 * both to that day. onCreate injects the fields, inflates the layout and resolves the checkbox
 * control, header and custom view into binding. It fills them from day.hygieneProducts and
 * day.customHygieneProducts. Choosing Done, which is hidden for read-only intents, runs
 * saveSelection: it chains the custom-products edit and the products edit, runs a save action once
 * both succeed, and subscribes through loadCycle and bindToActivity. The resulting subscription is
 * added to disposables.
 */
package com.telreto.android.feature.velmemex.hygieneproduct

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
import com.telreto.android.io.model.receive.velmemex.HygieneProducts
import com.telreto.android.io.model.send.PatchDayCustomHygieneProducts
import com.telreto.android.io.model.send.PatchDayHygieneProduct
import app.di2.HygieneProductActivityBuilder
import app.di2.HygieneProductActivitySubcomponent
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

class OvyVelmemexHygieneProductActivity : BaseActivity() {

    lateinit var binding: VelmemexScrollViews

    @Inject lateinit var actionBarHelper: ActionBarHelper
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var velmemexInteractor: VelmemexInteractor
    @Inject lateinit var errorHandler: ErrorHandler
    @Inject lateinit var day: Day
    @Inject lateinit var progressDialog: DialogHelper

    /**
     * Applying the slide pair right after super.finish() makes it this screen's exit transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseActivity.pendingSourceName = "TelreTo_VelmemexHygieneproducts"

        // Fields are injected here, before the layout is built, because the binding step reads day
        // and actionBarHelper.
        val builder = ComponentLocator.getActivityComponent(this) as HygieneProductActivityBuilder
        builder.activity = this
        val module = ActivityScopeHolder()
        val activity = builder.activity
        val appComponent = builder.appComponent
        HygieneProductActivitySubcomponent(appComponent, module, activity).injectHygieneProductActivity(this)

        // The layout is inflated with no parent; its root is cast to NestedScrollView below, so a
        // different root type fails with ClassCastException.
        val view = layoutInflater.inflate(R.layout.activity_velmemex_hygiene_product, null, false)
        // Id of the child view looked up last; reported when it is missing
        var missingId = R.id.activityVelmemexHygieneProductControl
        // The lookup order here is control, header, customHygieneProducts, and each step sets
        // missingId before trying the next. For example, a missing custom view leaves missingId at
        // customHygieneProducts.
        val checkboxControl = ViewBinder.findChildView(
            view,
            R.id.activityVelmemexHygieneProductControl
        ) as VelmemexCheckboxControl?
        if (checkboxControl != null) {
            missingId = R.id.activityVelmemexHygieneProductHeader
            val header =
                ViewBinder.findChildView(view, R.id.activityVelmemexHygieneProductHeader) as VelmemexHeader?
            if (header != null) {
                missingId = R.id.customHygieneProducts
                val velmemex =
                    ViewBinder.findChildView(view, R.id.customHygieneProducts) as CustomVelmemex?
                if (velmemex != null) {
                    val scrollView = view as NestedScrollView
                    // The views are passed to VelmemexScrollViews in a different order than on
                    // the hair screen, with 2 as the last argument instead of 1.
                    binding = VelmemexScrollViews(scrollView, checkboxControl, header, velmemex, 2)
                    setContentView(binding.scrollView)

                    (actionBarHelper as ActionBarHelper2).showTitleResource(R.string.velmemex_hygiene_product_name)

                    binding.header.setOnInfoClickListener(ClickDispatcher(15, this))

                    // All HygieneProducts constants are offered, passed together with the products
                    // already saved on day.
                    val allValues = HygieneProducts.values().toList()
                    val selectedValues = day.hygieneProducts
                    binding.checkboxControl.bindItems(allValues, selectedValues)
                    binding.velmemex.updateBiomarkers(day.customHygieneProducts)

                    // The callback is tied to this activity's lifecycle, so the dispatcher drops
                    // it when the activity is destroyed.
                    onBackPressedDispatcher.addCallback(this, VelmemexBackCallback(this, 12))
                    return
                }
            }
        }
        // This is only reached after a failed lookup; the message names the resource that
        // missingId points at.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_velmemex_hygiene_product, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // While the intent is read-only the Done item is hidden, so saving cannot start from the
        // menu. Returning true always keeps the menu visible.
        menu.findItem(R.id.menuVelmemexHygieneProductDone).isVisible = !ActivityIntentUtils.isReadOnly(intent)
        super.onPrepareOptionsMenu(menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuVelmemexHygieneProductDone -> {
                saveSelection()
                true
            }
            android.R.id.home -> {
                // Up navigation is sent through the dispatcher, so the callback registered in
                // onCreate handles it as well.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Reads the checked values and custom entries from the views, not from day, and both patches
     * carry day.date. An empty list still yields a patch, and a checked item that is not a
     * HygieneProducts fails the cast with ClassCastException.
     */
    fun saveSelection() {
        val selectedValues = binding.checkboxControl.selectedValues
        val ids = selectedValues.map { it as HygieneProducts }
        val customBiomarkers = binding.velmemex.customVelmemexList

        val currentDay = day
        val interactor = velmemexInteractor as VelmemexRepository
        val date = currentDay.date
        val customProductsPatch = PatchDayCustomHygieneProducts(date, *customBiomarkers.toTypedArray())
        val repository = interactor.cycleApi as CycleRepository
        val customProductsRequest = repository.editDay(date, PatchRequestFactory(18, customProductsPatch))
        val productsDate = currentDay.date
        val productsPatch = PatchDayHygieneProduct(productsDate, *ids.toTypedArray())
        // Custom entries are patched first, the selected values afterwards
        val patchRequests = customProductsRequest.andThen(repository.editDay(productsDate, DispatchLambda(2, productsPatch)))
        // The saved types are announced only after both day edits complete.
        val observed = patchRequests.doOnComplete(VelmemexSaveAction(interactor, 7))
        val request = ActivityIntentUtils.bindToActivity(
            this,
            VelmemexRepository.loadCycle(interactor, observed)
        )
        // Requests start only on subscribe. Completion goes to the first argument and any failure
        // in the chain goes to the second.
        val observer = request.subscribe(ActionRunnable(9, this), NavigationConsumer(26, DispatchLambda(18, this)))
        // The subscription is stored in disposables with the activity's other subscriptions.
        disposables.add(observer)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
