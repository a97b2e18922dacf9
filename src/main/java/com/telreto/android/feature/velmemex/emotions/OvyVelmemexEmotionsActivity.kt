/*
 * Lets the user edit the built-in and custom emotions logged on the injected day. onCreate injects
 * the fields, inflates the binding and fills both controls from the day; every later method
 * depends on that order, because the fields are read with !! and binding is lateinit. Back
 * compares the controls with the day and either leaves, saves, or shows the dialog helper.
 * saveVelmemex sends two day patches one after the other, then reloads the cycle.
 */
package com.telreto.android.feature.velmemex.emotions

import app.account2.CycleRepository as VelmemexRepository
import app.account2.VelmemexSaveAction
import app.cycle3.CycleRepository
import requests.PatchRequestFactory
import com.telreto.android.io.model.send.PatchDayEmotion
import com.telreto.android.io.model.send.PatchDayCustomEmotion
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.widget.NestedScrollView
import app.account2.VelmemexInteractor
import app.actionbar.ActionBarHelper
import app.action.ActionRunnable
import app.bluetooth.ActivityScopeHolder
import app.bottomsheet.BaseActivity
import app.di2.VelmemexEmotionsFactory
import app.di2.VelmemexEmotionsInjector
import app.di3.Navigator
import app.helpers.ComponentLocator
import app.intent.ActivityIntentUtils
import com.telreto.android.R
import com.telreto.android.databinding.ActivityVelmemexEmotionsBinding
import com.telreto.android.feature.velmemex.common.Velmemex
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.receive.velmemex.Emotions
import dialogs.DialogHelper
import errors.ErrorHandler
import javax.inject.Inject

class OvyVelmemexEmotionsActivity : BaseActivity() {

    lateinit var binding: ActivityVelmemexEmotionsBinding

    @Inject @JvmField var actionBarHelper: ActionBarHelper? = null
    /**
     * Despite its name, this Navigator is used only to open the info screen for EMOTIONS.
     */
    @Inject @JvmField var emotionsMapper: Navigator? = null
    @Inject @JvmField var velmemexInteractor: VelmemexInteractor? = null
    /**
     * Despite its name, this ErrorHandler receives any error from the save chain.
     */
    @Inject @JvmField var dayInteractor: ErrorHandler? = null
    @Inject @JvmField var day: Day? = null
    /**
     * Despite its name, this DialogHelper is shown when back is pressed with changes and the
     * intent is not read-only.
     */
    @Inject @JvmField var navigator: DialogHelper? = null

    override fun finish() {
        super.finish()

        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    /**
     * Example: if the day's emotions are null and nothing is selected, both sides become empty
     * sets, so back leaves at once; duplicate entries also collapse, so they never count as a
     * change.
     */
    public override fun onBackPressed() {
        // Compared with hasSameElements, so reordering the selection alone does not count as a
        // change; both built-in and custom emotions must match to leave without saving.
        if (binding.emotionsControl.selectedValues.toSet() == day!!.emotions.orEmpty().toSet() &&
            binding.customEmotions.customVelmemexList.toSet() == day!!.customEmotion.orEmpty().toSet()) {
            super.onBackPressed()
        } else if (ActivityIntentUtils.isReadOnly(intent)) {
            saveVelmemex()
        } else {
            navigator!!.show()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before injection and inflation, as the first step after super.onCreate.
        BaseActivity.pendingSourceName = "TelreTo_VelmemexEmotions"
        val injector = ComponentLocator.getActivityComponent(this) as VelmemexEmotionsInjector
        injector.activity = this
        // Must run before anything below, which dereferences the injected fields.
        VelmemexEmotionsFactory(injector.component, ActivityScopeHolder(), this).injectMembers(this)

        binding = ActivityVelmemexEmotionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        actionBarHelper!!.setTitle(R.string.velmemex_emotions_name)

        binding.header.setOnInfoClickListener { emotionsMapper!!.openVelmemexInfo(Velmemex.EMOTIONS) }

        // Options always come from every Emotions value, with the day's stored emotions
        // preselected.
        binding.emotionsControl.bindItems(Emotions.values().toList(), day!!.emotions)

        // The day's stored custom emotions are handed over as they are, even when null.
        binding.customEmotions.updateBiomarkers(day!!.customEmotion)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_velmemex_emotions, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar up arrow goes through the same change check as the back button.
                onBackPressed()
                true
            }

            R.id.menuVelmemexEmotionsDone -> {
                saveVelmemex()

                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Done is shown only for multi-entry screens, where back defers to the exit handler.
        menu.findItem(R.id.menuVelmemexEmotionsDone).isVisible = !ActivityIntentUtils.isReadOnly(intent)

        super.onPrepareOptionsMenu(menu)
        // Returns true whatever the superclass returns, so the menu stays shown.
        return true
    }

    fun saveVelmemex() {
        val selectedValues = binding.emotionsControl.selectedValues
        // Sized from selectedValues again; both reads must return the same list or trailing slots
        // stay null or indexing overflows.
        val emotions = arrayOfNulls<Emotions>(binding.emotionsControl.selectedValues.size)
        // Each value is cast to Emotions; any other type throws a ClassCastException.
        selectedValues.forEachIndexed { index, value ->
            emotions[index] = value as Emotions
        }
        // An empty custom list gives an empty array, so the patch is sent with no entries rather
        // than null.
        val customEmotions = arrayOfNulls<String>(binding.customEmotions.customVelmemexList.size)
        binding.customEmotions.customVelmemexList.forEachIndexed { index, value ->
            customEmotions[index] = value
        }

        // Custom emotions are saved only after the built-in emotions save completes; if the first
        // save fails, the second never runs.
        disposables.add(
            ActivityIntentUtils.bindToActivity(
                this,
                (velmemexInteractor as VelmemexRepository).let { repository ->
                    val date = day!!.date
                    val dayEdits = repository.cycleApi as CycleRepository
                    // The arrays are spread as varargs. For example, two selected emotions become
                    // PatchDayEmotion(date, first, second).
                    val edit = dayEdits.editDay(date, PatchRequestFactory(29, PatchDayEmotion(date, *emotions)))
                        .andThen(dayEdits.editDay(date, PatchRequestFactory(30, PatchDayCustomEmotion(date, *customEmotions))))
                    // The save action is attached with doOnComplete on the chained edit, so it
                    // runs only after both patches complete.
                    VelmemexRepository.loadCycle(repository, edit.doOnComplete(VelmemexSaveAction(repository, 4)))
                }
            )
                .subscribe(ActionRunnable(6, this)) { t -> dayInteractor!!.handle(t) }
        )
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
