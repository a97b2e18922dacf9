/*
 * Shows one day's pain entries as an editable form and sends the changes when the user taps Done.
 * onCreate injects the dependencies from a subcomponent, inflates the layout, finds each required
 * child view and fills the controls from the injected Day. The controls then hold the user's
 * choices until savePain reads them. savePain chains two day edits, custom pains first and then
 * the regular pain fields, binds the stream to the activity and keeps the subscription. Injection
 * must finish before the views are filled, because every control is seeded from day.
 */
package com.telreto.android.feature.velmemex.pain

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
import androidx.core.widget.NestedScrollView
import app.velmemex.ui.VelmemexBackCallback
import app.actionbar.ActionBarHelper
import app.actionbar.ActionBarHelper2 as ActionBarHelperImpl
import app.action.ActionRunnable
import app.intent.ActivityIntentUtils
import app.bottomsheet.BaseActivity
import velmemex.IndexedLabel
import app.velmemex.binding.VelmemexFormViews
import com.telreto.android.EuOvyApplication
import com.telreto.android.R
import com.telreto.android.feature.velmemex.common.VelmemexCheckboxControl
import com.telreto.android.feature.velmemex.common.VelmemexHeader
import com.telreto.android.feature.velmemex.common.VelmemexRadioControl
import com.telreto.android.feature.velmemex.common.CheckboxRow
import com.telreto.android.feature.custombiomarker.CustomVelmemex
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.receive.velmemex.MidPain
import com.telreto.android.io.model.receive.velmemex.Pain
import com.telreto.android.io.model.send.PatchDayCustomPain
import com.telreto.android.io.model.send.PatchDayPain
import app.di2.PainSubcomponent
import app.di2.PainSubcomponentBuilder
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

/**
 * The injected fields are nullable and are unwrapped with !! where they are used, so any use
 * before injection throws a NullPointerException.
 */
class OvyVelmemexPainActivity : BaseActivity() {
    /**
     * Set only in onCreate once every child view has been found; savePain reads the controls
     * through it, so calling it before onCreate completes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VelmemexFormViews
    @Inject @JvmField var actionBarHelper: ActionBarHelper? = null

    @Inject @JvmField var tracker: Navigator? = null
    @Inject @JvmField var velmemexInteractor: VelmemexInteractor? = null
    @Inject @JvmField var profileStore: ErrorHandler? = null

    @Inject @JvmField var screenRouter: DialogHelper? = null

    /**
     * The day being edited: it seeds every control in onCreate and supplies the date for both
     * patch requests in savePain.
     */
    @Inject @JvmField var day: Day? = null

    /**
     * Swaps the default close transition for a slide to the right, so every path that finishes the
     * screen animates the same way.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is a static field on BaseActivity, so it holds whatever the most recently created
        // screen wrote.
        BaseActivity.pendingSourceName = "TelreTo_VelmemexPain"
        val defaultFlag = EuOvyApplication.defaultFlag

        // A component of any other type makes this cast throw ClassCastException; the builder's
        // activity is set before the subcomponent is built from it.
        val builder = ComponentLocator.getActivityComponent(this) as PainSubcomponentBuilder
        builder.activity = this
        val module = ActivityScopeHolder()
        val activity = builder.activity
        val appComponent = builder.appComponent
        // Fills the @Inject fields. This must happen before the controls are filled, because day
        // and actionBarHelper are read with !! further down.
        PainSubcomponent(appComponent, module, activity).injectPainActivity(this)

        // Inflate the layout and look up every required child view
        val inflater: LayoutInflater = layoutInflater
        val view: View = inflater.inflate(R.layout.activity_velmemex_pain, null, false)
        // missingId is moved forward before each lookup, so the exception names the first view
        // that failed; for example, if only the mid pain control is absent, the message reports
        // activityVelmemexMidPainControl.
        var missingId = R.id.activityVelmemexBreastSymptomControl
        val row = ViewBinder.findChildView(view, R.id.activityVelmemexBreastSymptomControl) as CheckboxRow?
        if (row != null) {
            missingId = R.id.activityVelmemexMidPainControl
            val midPainControl = ViewBinder.findChildView(view, R.id.activityVelmemexMidPainControl) as VelmemexRadioControl?
            if (midPainControl != null) {
                missingId = R.id.activityVelmemexPainControl
                val painControl = ViewBinder.findChildView(view, R.id.activityVelmemexPainControl) as VelmemexCheckboxControl?
                if (painControl != null) {
                    missingId = R.id.activityVelmemexPainHeader
                    val header = ViewBinder.findChildView(view, R.id.activityVelmemexPainHeader) as VelmemexHeader?
                    if (header != null) {
                        missingId = R.id.customPain
                        val customPain = ViewBinder.findChildView(view, R.id.customPain) as CustomVelmemex?
                        if (customPain != null) {
                            // The root of activity_velmemex_pain must be a NestedScrollView, or
                            // this cast throws.
                            val root = view as NestedScrollView
                            // The views are passed by position and read back as secondary
                            // (header), footer (pain checkboxes), extra (mid pain radio), layout
                            // (breast symptom row) and label (custom pains), each cast to its
                            // concrete type at use.
                            binding = VelmemexFormViews(root, row, midPainControl, painControl, header, customPain)
                            setContentView(root)
                            (actionBarHelper!! as ActionBarHelperImpl).showTitleResource(R.string.velmemex_pain_name)

                            (binding.secondary as VelmemexHeader).setOnInfoClickListener(ClickDispatcher(23, this))
                            (binding.footer as VelmemexCheckboxControl).bindItems(Pain.values().toList(), day!!.pain)

                            // The radio control only takes values that all carry a label
                            val midPains = MidPain.values()
                            // all returns true for an empty array as well; if any value is not an
                            // IndexedLabel, labels is null and the radio control is left
                            // unpopulated.
                            val labels = if (midPains.all { it is IndexedLabel }) midPains as Array<IndexedLabel> else null
                            if (labels != null) {
                                (binding.extra as VelmemexRadioControl).populate(labels, day!!.midPain)
                            }

                            (binding.layout as CheckboxRow).setChecked(day!!.breastSymptom)
                            (binding.label as CustomVelmemex).updateBiomarkers(day!!.customPain)

                            // Registered with this activity as lifecycle owner, so the callback is
                            // removed when the activity is destroyed.
                            onBackPressedDispatcher.addCallback(this, VelmemexBackCallback(this, 18))
                            return
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the saved ID into its
        // full resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_velmemex_pain, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow goes through the same dispatcher as the system back button, so the
            // registered back callback handles both. Both branches fall through to return true,
            // marking the item as handled.
            R.id.menuVelmemexPainDone -> savePain()
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Done is hidden whenever isFirstTimeLogging reports true for the launching intent, so
        // savePain cannot be reached from the menu in that case.
        menu.findItem(R.id.menuVelmemexPainDone).isVisible = !ActivityIntentUtils.isFirstTimeLogging(intent)
        super.onPrepareOptionsMenu(menu)
        return true
    }

    // Sends the day's custom pains, then its selected pains
    fun savePain() {
        // Reads the controls as they are at tap time, not the values stored on the day.
        val selectedPain = (binding.footer as VelmemexCheckboxControl).selectedValues
        // The radio may have no selection, so the cast is to a nullable MidPain, and a null is
        // then sent in the pain patch.
        val selectedMidPain = (binding.extra as VelmemexRadioControl).selectedValue as MidPain?
        val pains = selectedPain.map { it as Pain }
        val customPainVelmemexList = (binding.label as CustomVelmemex).customVelmemexList
        val interactor = velmemexInteractor!!
        val currentDay = day!!
        val selectedTodayBreastSymptom = (binding.layout as CheckboxRow).checkBox.isChecked
        // Cast to reach cycleApi; an interactor of any other type throws ClassCastException here.
        val interactorImpl = interactor as VelmemexRepository

        val date = currentDay.date
        // The list is spread into varargs, so an empty list gives a patch with no custom pains.
        val customPain = PatchDayCustomPain(date, *customPainVelmemexList.toTypedArray())
        val repository = interactorImpl.cycleApi as CycleRepository
        val customPainRequest = repository.editDay(date, PatchRequestFactory(19, customPain))
        val painDate = currentDay.date
        val pain = PatchDayPain(painDate, selectedMidPain, selectedTodayBreastSymptom, *pains.toTypedArray())
        // andThen subscribes to the regular pain edit only after the custom pain edit completes;
        // if the first edit fails, the second is never sent and the error goes straight to the
        // subscriber.
        val request = customPainRequest.andThen(repository.editDay(painDate, PatchRequestFactory(11, pain)))
        // The saved types are announced only after both day edits complete.
        val observedRequest = request.doOnComplete(VelmemexSaveAction(interactorImpl, 15))

        val fragTransFlowable = ActivityIntentUtils.bindToActivity(
            this,
            VelmemexRepository.loadCycle(interactorImpl, observedRequest)
        )
        // Success runs the saved action of this screen, failures go to its error handler.
        val observer = fragTransFlowable.subscribe(ActionRunnable(14, this), NavigationConsumer(3, DispatchLambda(22, this)))
        // Kept in the activity's disposables so it can be disposed together with the screen's
        // other subscriptions.
        disposables.add(observer)
    }

    companion object {
        /** The request code the screen is started for a result with. */
        const val requestCode = 0
        /** requestCode under the name the merged Java listeners read it by. */
        const val DEFAULT_REQUEST_CODE = 0

        /**
         * JvmField exposes this as a plain static field to Java callers instead of through a
         * getter.
         */
        @JvmField
        val DEFAULT_FLAG = 0
    }

}
