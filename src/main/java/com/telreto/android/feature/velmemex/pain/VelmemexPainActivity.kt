/*
 * Lets the user edit the pain entries of one Day: pain values, a mid pain value, a breast symptom
 * checkbox and custom pain entries. onCreate injects the Day and fills each control from it. Back
 * compares the controls with the Day and leaves directly when nothing changed. Otherwise it saves
 * during onboarding or hands off to the back navigation handler. saveVelmemex writes the pain data
 * and then the custom pains in sequence, and finishes with a slide-out animation on success.
 */
package com.telreto.android.feature.velmemex.pain

import actionbar.ActionBarHelper
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import application.AppComponentHolder
import backnavigation.BackNavigationHandler
import base.BaseActivity
import biomarkeroption.ActivityOption
import collectionutil.isSameContent
import com.telreto.android.R
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.receive.velmemex.MidPain
import com.telreto.android.io.model.receive.velmemex.Pain
import databinding.ActivityBiomarkerPainBinding
import dialog.LoadingDialogFactory
import extensions.bind
import extensions.isOnboardingFlow
import formatter.ActivityFormatter
import interactor.BiomarkerInteractor
import javax.inject.Inject
import navigation.ActivityNavigator
import paininjection.VelmemexPainComponent

class VelmemexPainActivity : BaseActivity() {

    @Inject @JvmField var titleManager: ActionBarHelper? = null

    @Inject @JvmField var navigator: ActivityNavigator? = null

    @Inject @JvmField var velmemexRepository: BiomarkerInteractor? = null

    @Inject @JvmField var symptomManager: LoadingDialogFactory? = null

    @Inject @JvmField var reminderScheduler: ActivityFormatter? = null

    @Inject @JvmField var backNavigator: BackNavigationHandler? = null

    lateinit var binding: ActivityBiomarkerPainBinding

    /**
     * The injected Day is the baseline: the controls start from it and onBackPressed compares
     * against it.
     */
    @Inject @JvmField var day: Day? = null

    override fun finish() {
        super.finish()
        // Called right after finish so the exit uses the slide animations.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    override fun onBackPressed() {
        // Leaves without saving only if all four controls still match the Day; any single
        // difference takes one of the paths below.
        if (binding.painControl.selectedValues.isSameContent(day!!.pain)
                && binding.midPainControl.selectedValue == day!!.midPain
                && binding.breastSymptomRow.content.checkBox.isChecked == day!!.breastSymptom
                && binding.customPain.customVelmemexList.isSameContent(day!!.customPain)) {
            super.onBackPressed()
            return
        }

        // During onboarding the Done item is hidden (see onPrepareOptionsMenu), so back is the
        // only way to save. It finishes through saveVelmemex instead of leaving directly.
        if (intent.isOnboardingFlow()) {
            saveVelmemex()
            return
        }

        // Outside onboarding, changed values are not saved here; the handler decides what happens.
        backNavigator!!.navigateBack()
    }

    override fun onCreate(saveInstance: Bundle?) {
        super.onCreate(saveInstance)
        screenName = "SampleApp_VelmemexPain"

        val activityComponent = (AppComponentHolder.componentBuilder(this) as VelmemexPainComponent.Builder).activity(this).build()
        activityComponent.inject(this)

        val binding = ActivityBiomarkerPainBinding.inflate(layoutInflater, null, false)
        this.binding = binding
        setContentView(binding.root)

        titleManager!!.title = R.string.velmemex_pain_name

        binding.header.onInfoClickListener = {
            navigator!!.openContentDetail(this)
        }

        // The Day's current pain values are passed as the initial selection.
        binding.painControl.setOptions(Pain.values(), day!!.pain)
        // Mid pain options are shown only when every value is selectable
        MidPain.values()
                .takeIf { values -> values.all { it is ActivityOption } }
                ?.let {
                    // If takeIf yields null, setOptions is never called on midPainControl.
                    binding.midPainControl.setOptions(it, day!!.midPain)
                }
        binding.breastSymptomRow.setChecked(day!!.breastSymptom)
        binding.customPain.setCustomBiomarkers(day!!.customPain)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_velmemex_pain, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.menuVelmemexPainDone -> {
            saveVelmemex()
            true
        }
        android.R.id.home -> {
            // The toolbar up button goes through the same unchanged-or-save logic as the back key.
            onBackPressed()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Visibility is recomputed each time the menu is prepared, so Done is hidden throughout
        // onboarding.
        menu.findItem(R.id.menuVelmemexPainDone).isVisible = !intent.isOnboardingFlow()
        super.onPrepareOptionsMenu(menu)
        // Returns true whatever super returns, so the menu is always shown.
        return true
    }

    fun saveVelmemex() {
        // The cast throws ClassCastException if any selected value is not a Pain.
        val pains = binding.painControl.selectedValues.map { it as Pain }.toTypedArray()
        // This cast throws if midPainControl holds a value of another type; no selection gives null.
        val midPains = binding.midPainControl.selectedValue as MidPain?
        val customPains = binding.customPain.customVelmemexList.toTypedArray()

        val painDisposable = velmemexRepository!!.savePain(day!!, midPains, binding.breastSymptomRow.content.checkBox.isChecked, *pains)
        val customPainDisposable = velmemexRepository!!.saveCustomPain(day!!, *customPains)
        // andThen starts the custom pain save only after the pain save completes; an error in
        // either skips finish() and only prints the stack trace, so the screen stays open.
        val disposable = bind(painDisposable
                .andThen(customPainDisposable))
                .subscribe({ finish() }, { it.printStackTrace() })
        // Kept in the base activity's disposables collection instead of being dropped.
        disposables.add(disposable)
    }
}
