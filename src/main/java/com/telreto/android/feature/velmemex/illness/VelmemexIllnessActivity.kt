/*
 * Lets the user edit the illness entries of the injected Day through a checkbox control of
 * predefined Illness values and a list of custom String entries, both seeded from the day in
 * onCreate. Back or up compares both lists with the day's. If neither changed, the screen closes;
 * otherwise it either saves or goes to backNavigator, as shouldSaveOnBack decides for the intent.
 * Saving patches the predefined illnesses, then the custom ones, and finishes; failures go to
 * syncManager with a retry.
 */
package com.telreto.android.feature.velmemex.illness

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.widget.NestedScrollView
import com.telreto.android.R
import com.telreto.android.feature.velmemex.common.VelmemexCheckboxControl
import com.telreto.android.feature.velmemex.common.VelmemexHeader
import com.telreto.android.feature.custombiomarker.CustomVelmemex
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.receive.velmemex.Illness
import actionbar.ActionBarHelper
import appcore.AppComponentHolder
import backnavigation.BackNavigationHandler
import base.BaseActivity
import bindings.ActivityBiomarkerIllnessBinding
import velmemex.VelmemexType
import collectionutil.CollectionUtils
import formatting.ActivityFormatter
import illnesscomponent.VelmemexIllnessComponent
import intenthelper.ActivityIntentHelper
import interactor.BiomarkerInteractor
import loading.LoadingDialogFactory
import navigation.ActivityNavigator
import viewutil.ViewFinder
import javax.inject.Inject

class VelmemexIllnessActivity : BaseActivity() {

    lateinit var binding: ActivityBiomarkerIllnessBinding

    /**
     * Injected fields are nullable and read with !!, so each use throws if the inject call in
     * onCreate did not set it.
     */
    @JvmField @Inject var actionBarHelper: ActionBarHelper? = null
    @JvmField @Inject var navigator: ActivityNavigator? = null
    @JvmField @Inject var syncManager: LoadingDialogFactory? = null
    @JvmField @Inject var velmemexInteractor: BiomarkerInteractor? = null
    @JvmField @Inject var router: ActivityFormatter? = null

    /**
     * The day being edited: its illness and customIllness lists seed the controls and are the
     * baseline onBackPressed compares against.
     */
    @JvmField @Inject var day: Day? = null
    @JvmField @Inject var backNavigator: BackNavigationHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set through the class, so the tag is shared by every BaseActivity and holds whichever
        // screen set it last.
        BaseActivity.logTag = "TelreTo_VelmemexIllness"
        ((AppComponentHolder.get(this) as VelmemexIllnessComponent.Builder)
                .activity(this)
                .build() as VelmemexIllnessComponent)
                .inject(this)

        // Required views are checked in order, and missingId is moved forward before each lookup,
        // so the exception names the first absent one. For example, with the control present and
        // no header, it reports the header's resource name.
        val view = layoutInflater.inflate(R.layout.activity_velmemex_illness, null, false)
        // Tracks the first required view that is missing from the layout
        var missingId = R.id.activityVelmemexIllnessControl
        val control = ViewFinder.findChildViewById(view, R.id.activityVelmemexIllnessControl) as VelmemexCheckboxControl?
        if (control != null) {
            missingId = R.id.activityVelmemexIllnessHeader
            val header = ViewFinder.findChildViewById(view, R.id.activityVelmemexIllnessHeader) as VelmemexHeader?
            if (header != null) {
                missingId = R.id.customIllness
                val customIllness = ViewFinder.findChildViewById(view, R.id.customIllness) as CustomVelmemex?
                if (customIllness != null) {
                    binding = ActivityBiomarkerIllnessBinding(view as NestedScrollView, control, header, customIllness, 3)
                    setContentView(binding.root)

                    actionBarHelper!!.setTitle(R.string.velmemex_illness_name)

                    binding.activityVelmemexIllnessHeader.setOnInfoClickListener { navigator!!.navigateToVelmemexInfo(this, VelmemexType.ACTIVITY_ILLNESS) }

                    binding.activityVelmemexIllnessControl.setOptions(Illness.values(), day!!.illness)
                    binding.customIllness.setCustomBiomarkers(day!!.customIllness)
                    return
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_velmemex_illness, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Done is hidden when shouldSaveOnBack holds for the intent, since back then saves by
        // itself; returning true regardless of super keeps the menu shown.
        menu.findItem(R.id.menuVelmemexIllnessDone).isVisible = !ActivityIntentHelper.shouldSaveOnBack(intent)
        super.onPrepareOptionsMenu(menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up button goes through onBackPressed to get the same unsaved-change check as
                // system back.
                onBackPressed()
                return true
            }
            R.id.menuVelmemexIllnessDone -> {
                saveSelection()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    override fun onBackPressed() {
        // Both lists must match the day's for a plain close; a change in either leads to saving or
        // to backNavigator.
        if (CollectionUtils.isSameContent(binding.activityVelmemexIllnessControl.selectedValues, day!!.illness)
                && CollectionUtils.isSameContent(binding.customIllness.customVelmemexList, day!!.customIllness)) {
            super.onBackPressed()
            return
        }
        if (ActivityIntentHelper.shouldSaveOnBack(intent))
            saveSelection()
        else
            backNavigator!!.handleUnsavedChanges()
    }

    fun saveSelection() {
        // Each selected value is cast to Illness and each custom entry to String; a value of
        // another type throws before any request is made.
        val selectedIllnessList = binding.activityVelmemexIllnessControl.getSelectedValues()
                .map { item -> item as Illness }
                .toTypedArray()

        val selectedCustomIllnessList = binding.customIllness.customVelmemexList
                .map { item -> item as String }
                .toTypedArray()

        // andThen starts the custom-illness patch only once the illness patch completes, and
        // finish runs only after both succeed. The retry reruns saveSelection, re-reading the
        // selections and resending both patches, even if the first already went through.
        disposables.add(ActivityIntentHelper.bindToActivity(this, velmemexInteractor!!.patchIllness(day!!, *selectedIllnessList)
                        .andThen(velmemexInteractor!!.patchCustomIllness(day!!, *selectedCustomIllnessList)))
                .subscribe({
                    finish()
                }, {
                    syncManager!!.onError(this, it, Runnable {
                        saveSelection()
                    })
                }))
    }

}
