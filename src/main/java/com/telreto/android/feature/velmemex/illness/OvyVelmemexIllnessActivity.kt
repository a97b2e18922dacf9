/*
 * Shows one day's illness entries for editing and saves them. onCreate injects the fields, which
 * must come first because every later step reads them. It then inflates and binds the views and
 * fills them from the injected day. Choosing Done calls saveIllness, which reads the checkbox
 * selection and the custom entries and sends two patches for that day, one after the other. On
 * success it goes back, and so does the home button; both reach the same back callback, which
 * calls finish and plays the slide-out animation.
 */
package com.telreto.android.feature.velmemex.illness

import app.account2.CycleRepository as VelmemexRepository
import app.account2.VelmemexSaveAction
import app.cycle3.CycleRepository
import requests.PatchRequestFactory
import app.cycle3.DispatchLambda
import com.telreto.android.io.model.send.PatchDayCustomIllness
import com.telreto.android.io.model.send.PatchDayIllness
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.NestedScrollView
import app.account2.VelmemexInteractor
import app.actionbar.ActionBarHelper
import app.velmemex.binding.VelmemexScrollViews
import app.bottomsheet.BaseActivity
import app.helpers.ComponentLocator
import app.di2.IllnessActivityBuilder
import app.di3.Navigator
import dialogs.DialogHelper
import errors.ErrorHandler
import app.intent.ActivityIntentUtils
import app.views.ViewBinder
import com.telreto.android.R
import com.telreto.android.feature.velmemex.common.Velmemex
import com.telreto.android.feature.velmemex.common.VelmemexCheckboxControl
import com.telreto.android.feature.velmemex.common.VelmemexHeader
import com.telreto.android.feature.custombiomarker.CustomVelmemex
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.receive.velmemex.Illness
import javax.inject.Inject

class OvyVelmemexIllnessActivity : BaseActivity() {

    @Inject lateinit var actionBarHelper: ActionBarHelper
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var velmemexInteractor: VelmemexInteractor
    @Inject lateinit var errorHandler: ErrorHandler
    /**
     * Supplies both the starting selection and the date used for every patch sent by saveIllness.
     */
    @Inject lateinit var day: Day
    @Inject lateinit var dialogHelper : DialogHelper

    lateinit var binding: VelmemexScrollViews

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseActivity.pendingSourceName =  "TelreTo_VelmemexIllness"
        (ComponentLocator.getActivityComponent(this) as IllnessActivityBuilder)
            .activity(this)
            .build()
            .inject(this)

        // Inflated with no parent, so this root becomes the content view itself; it must be a
        // NestedScrollView or the cast when building the binding throws.
        val view = layoutInflater.inflate(R.layout.activity_velmemex_illness, null, false)
        // If the layout lacks one of these required children, the screen fails at once with the
        // missing resource's name rather than later on a null view.
        val checkboxControl = ViewBinder.findChildView(view, R.id.activityVelmemexIllnessControl) as VelmemexCheckboxControl?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.activityVelmemexIllnessControl))
        val header = ViewBinder.findChildView(view, R.id.activityVelmemexIllnessHeader) as VelmemexHeader?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.activityVelmemexIllnessHeader))
        val velmemex = ViewBinder.findChildView(view, R.id.customIllness) as CustomVelmemex?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.customIllness))
        binding = VelmemexScrollViews(view as NestedScrollView, checkboxControl, header, velmemex, 3)

        setContentView(binding.scrollView)

        actionBarHelper.showTitleResource(com.telreto.android.R.string.velmemex_illness_name)

        binding.header.setOnInfoClickListener {
            navigator.openVelmemexInfo(Velmemex.ILLNESS)
        }
        // Every Illness constant is offered, and the ones already stored in day.illness start out
        // selected.
        binding.checkboxControl.bindItems(
                Illness.values().toList(),
                day.illness
        )
        binding.velmemex.updateBiomarkers(day.customIllness)

        // Tied to this activity's lifecycle and always enabled, so system back, the home button
        // and a successful save all end up in finish and its slide animation.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.menu_velmemex_illness, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Saving is not offered when the screen was opened read-only
        menu.findItem(R.id.menuVelmemexIllnessDone).isVisible = !ActivityIntentUtils.isReadOnly(getIntent());
        super.onPrepareOptionsMenu(menu)
        // Returns true whatever super returns, so the menu is always displayed.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            R.id.menuVelmemexIllnessDone -> {
                saveIllness()
                true
            }
            android.R.id.home -> {
                // Routed through the dispatcher so the home button takes the same path as system
                // back.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }

    }

    fun saveIllness() {
        // The control was bound with Illness constants in onCreate, so each selected value is cast
        // back to Illness.
        val illness = binding.checkboxControl.selectedValues.map { value ->
            value as Illness
        }
        val customIllness = binding.velmemex.customVelmemexList

        // Fails with a ClassCastException unless the injected interactor is this repository type.
        ActivityIntentUtils.bindToActivity(this, (velmemexInteractor as VelmemexRepository).let { repository ->
            // Custom entries are patched first, the selected values afterwards.
            val dayEdits = repository.cycleApi as CycleRepository
            // The lists are spread into varargs, so an empty selection still sends its patch with
            // no values. andThen starts the selected-values edit only after the custom edit
            // completes, and if the first edit fails, the second is never sent.
            val edit = dayEdits.editDay(day.date, PatchRequestFactory(34, PatchDayCustomIllness(day.date, *customIllness.toTypedArray())))
                .andThen(dayEdits.editDay(day.date, DispatchLambda(3, PatchDayIllness(day.date, *illness.toTypedArray()))))
            // VelmemexSaveAction runs only once both edits have completed.
            VelmemexRepository.loadCycle(repository, edit.doOnComplete(VelmemexSaveAction(repository, 19)))
        })
                .subscribe(
                        {
                            // On success the back dispatcher runs, which finishes the screen; on
                            // error a short toast is shown and the screen stays open so the save
                            // can be retried.
                            onBackPressedDispatcher.onBackPressed()
                        },
                        { error -> errorHandler.shortToast(error) }
                )
                .also { disposables.add(it) }
    }

    companion object {
        /** Read (and discarded) by the merged Java listeners when they reach this screen. */
        const val UNSET_INDEX = 0
    }
}
