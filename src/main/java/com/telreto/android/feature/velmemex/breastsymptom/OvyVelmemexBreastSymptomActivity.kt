/*
 * Edits the breast symptoms of an injected day, left and right side separately, each with its own
 * panel of custom entries. onCreate injects through the breast symptom subcomponent, fills the
 * checkbox controls and custom panels from the day, and watches the current cycle for the
 * pregnancy warning. The done menu item calls saveBreastSymptom, which builds a breast symptom
 * patch for the day's date, sends it through the cycle API and hands the edit to loadCycle. The
 * done item is hidden when the intent is read-only.
 */
package com.telreto.android.feature.velmemex.breastsymptom

import app.account2.CycleRepository as VelmemexRepository
import app.account2.VelmemexSaveAction
import app.cycle3.CycleRepository
import requests.PatchRequestFactory
import com.telreto.android.io.model.send.PatchDayBreastSymptom
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.account2.VelmemexInteractor
import app.actionbar.ActionBarHelper
import app.action.ActionRunnable
import app.bluetooth.ActivityScopeHolder
import app.bottomsheet.BaseActivity
import app.di2.BreastSymptomSubcomponent
import app.di2.BreastSymptomSubcomponentBuilder
import app.di3.Navigator
import app.dialog2.ClickDispatcher
import app.helpers.ComponentLocator
import app.intent.ActivityIntentUtils
import app.share.FeatureFlags
import app.velmemex.binding.VelmemexWidgetBinding
import app.velmemex.breast.BreastSymptomCallback
import app.velmemex.breast.BreastSymptomViewUpdater
import app.views.ViewBinder
import com.telreto.android.R
import com.telreto.android.feature.custombiomarker.CustomVelmemex
import com.telreto.android.feature.velmemex.common.VelmemexCheckboxControl
import com.telreto.android.feature.velmemex.common.VelmemexHeader
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.receive.velmemex.BreastSymptom
import app.cycle3.CycleRepository as CycleApiInterface
import dialogs.DialogHelper
import errors.ErrorHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import app.rx.MainScheduler
import javax.inject.Inject
import app.share.IntentLauncher

/**
 * Edits the breast symptoms of the left and right side of the injected day, each with its own
 * custom entries, and warns once during a pregnancy.
 */
class OvyVelmemexBreastSymptomActivity : BaseActivity() {

    /**
     * The injected fields are nullable and read with !!, so any use before the injection in
     * onCreate throws a NullPointerException.
     */
    @Inject @JvmField var actionBarHelper: ActionBarHelper? = null
    @Inject @JvmField var navigator: Navigator? = null
    @Inject @JvmField var velmemexInteractor: VelmemexInteractor? = null
    @Inject @JvmField var analytics: ErrorHandler? = null
    @Inject @JvmField var mainScheduler: MainScheduler? = null
    @Inject @JvmField var day: Day? = null
    @Inject @JvmField var helper: DialogHelper? = null
    @Inject @JvmField var customVelmemexStore: FeatureFlags? = null
    @Inject @JvmField var cycleApi: CycleApiInterface? = null
    /** Opens the breast symptom info link (SwitchingClickListener kind 4). */
    @Inject lateinit var intentHandler: IntentLauncher

    @JvmField
    var binding: VelmemexWidgetBinding? = null

    /**
     * Every way of closing the screen plays the slide-back animation, because it is set here
     * rather than at each call site.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The source name is set on a static field before injection, so it is in place when the
        // screen's view is tracked.
        BaseActivity.pendingSourceName = "TelreTo_VelmemexBreastSymptom"

        // The builder must get this activity before the subcomponent is created from it and
        // injects the fields.
        val builder = ComponentLocator.getActivityComponent(this) as BreastSymptomSubcomponentBuilder
        builder.activity = this
        BreastSymptomSubcomponent(builder.component, ActivityScopeHolder(), this).injectBreastSymptomActivity(this)

        // The layout is inflated without a parent because its root becomes the content view; the
        // cast at the binding fails if that root is not a NestedScrollView.
        val view = layoutInflater.inflate(R.layout.activity_velmemex_breast_symptom, null, false)
        val leftControl = requireView<VelmemexCheckboxControl>(view, R.id.activityVelmemexBreastLeftControl)
        val rightControl = requireView<VelmemexCheckboxControl>(view, R.id.activityVelmemexBreastRightControl)
        val header = requireView<VelmemexHeader>(view, R.id.activityVelmemexBreastSymptomHeader)
        val customLeft = requireView<CustomVelmemex>(view, R.id.customBreastLeft)
        val customRight = requireView<CustomVelmemex>(view, R.id.customBreastRight)
        val infoText = requireView<TextView>(view, R.id.activityVelmemexBreastSymptomInfoText)
        val views = VelmemexWidgetBinding(view as NestedScrollView, leftControl, rightControl, header, customLeft, customRight, infoText)
        binding = views
        setContentView(views.root)

        actionBarHelper!!.setTitle(R.string.velmemex_breast_symptom_name)
        header.setOnInfoClickListener(ClickDispatcher(10, this))

        // Both controls get the full list of BreastSymptom values, and the stored choices of each
        // side preselect them.
        val currentDay = day!!
        val symptoms = BreastSymptom.values().toList()
        leftControl.bindItems(symptoms, currentDay.breastLeft)
        rightControl.bindItems(symptoms, currentDay.breastRight)
        customLeft.updateBiomarkers(currentDay.customBreastLeft)
        customRight.updateBiomarkers(currentDay.customBreastRight)

        // The custom panel of a side shows only while ABNORMAL is selected on that side.
        val leftUpdater = BreastSymptomViewUpdater(this, 0)
        val rightUpdater = BreastSymptomViewUpdater(this, 1)
        // Each updater runs once before its listener is attached, so the custom panels match the
        // stored day before the user changes anything.
        leftUpdater.invoke()
        rightUpdater.invoke()
        leftControl.setSelectionChangedListener { leftUpdater.invoke() }
        rightControl.setSelectionChangedListener { rightUpdater.invoke() }

        // During a pregnancy a warning is shown unless the user has already confirmed it.
        disposables.add(
            cycleApi!!.observeCurrentCycle()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ BreastSymptomCallback(this, 0).invoke(it) }, { BreastSymptomCallback(this, 1).invoke(it) })
        )
    }

    /**
     * A missing view throws a NullPointerException naming the resource id. The unchecked cast is
     * not checked here, so a view of the wrong type fails only where the caller uses the result.
     */
    private fun <T> requireView(view: View, id: Int): T {
        @Suppress("UNCHECKED_CAST")
        return ViewBinder.findChildView(view, id) as T?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The super call follows the inflation, so the base class can still add its own items.
        menuInflater.inflate(R.menu.menu_velmemex_breast_symptom, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The done item is shown only when the intent is not read-only, which is the only menu
        // path to saveBreastSymptom.
        menu.findItem(R.id.menuVelmemexBreastSymptomDone).isVisible = !ActivityIntentUtils.isReadOnly(intent)
        super.onPrepareOptionsMenu(menu)
        // Returning true keeps the menu shown whatever the base class returns.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuVelmemexBreastSymptomDone -> {
                saveBreastSymptom()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Reads the current selections back from the binding's views by cast. The save is bound to the
     * activity and added to its disposables, so it is cleared with the screen. Success goes to
     * ActionRunnable, and errors go to the breast symptom callback.
     */
    fun saveBreastSymptom() {
        val views = binding!!
        // Each control was bound with BreastSymptom values only.
        val left = (views.secondaryView as VelmemexCheckboxControl).selectedValues.map { it as BreastSymptom }
        val right = (views.iconView as VelmemexCheckboxControl).selectedValues.map { it as BreastSymptom }
        val customLeft = (views.infoView as CustomVelmemex).customVelmemexList
        val customRight = (views.sortView as CustomVelmemex).customVelmemexList
        disposables.add(
            ActivityIntentUtils.bindToActivity(
                this,
                (velmemexInteractor as VelmemexRepository).let { repository ->
                    val date = day!!.date
                    // toList copies each custom entry list into the patch, so later changes in the
                    // panels do not change what is sent.
                    val patch = PatchDayBreastSymptom(date, left, customLeft.toList(), right, customRight.toList())
                    val edit = (repository.cycleApi as CycleRepository).editDay(date, PatchRequestFactory(32, patch))
                    // VelmemexSaveAction is attached to the edit's completion, so it runs only
                    // after the server edit completes without error.
                    VelmemexRepository.loadCycle(repository, edit.doOnComplete(VelmemexSaveAction(repository, 18)))
                }
            ).subscribe(ActionRunnable(4, this)) { BreastSymptomCallback(this, 2).invoke(it) }
        )
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
