/*
 * Shows and edits one day's cervical fluid entry: a single mucus reading split across two option
 * controls, plus multi-select appearance and feeling lists. onCreate injects the dependencies,
 * then fills every control from the injected Day. Back navigation compares the current selections
 * with that Day. If they differ, it goes to saveSelections or the injected dialog helper, chosen
 * by the intent's read-only flag. saveSelections builds a patch from the controls and subscribes
 * to an edit-then-reload chain, which it adds to the activity's disposables.
 */
package com.telreto.android.feature.velmemex.fluid

import app.account2.CycleRepository as VelmemexRepository
import app.account2.VelmemexSaveAction
import app.cycle3.CycleRepository
import app.cycle3.DispatchLambda
import com.telreto.android.io.model.send.PatchDayCervicalFluid
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.telreto.android.R
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.receive.velmemex.CervicalMucus
import com.telreto.android.io.model.receive.velmemex.CervicalMucus.*
import com.telreto.android.io.model.receive.velmemex.CervicalVaginalAppearance
import com.telreto.android.io.model.receive.velmemex.CervicalVaginalFeeling

import app.account2.VelmemexInteractor
import app.actionbar.ActionBarHelper
import app.action.ActionRunnable
import app.bluetooth.ActivityScopeHolder
import app.bottomsheet.BaseActivity
import app.di2.VelmemexCervicalFluidFactory
import app.di2.VelmemexCervicalFluidInjector
import app.di3.Navigator
import app.helpers.ComponentLocator
import app.intent.ActivityIntentUtils
import com.telreto.android.databinding.ActivityVelmemexCervicalFluidBinding
import com.telreto.android.feature.velmemex.common.Velmemex
import dialogs.DialogHelper
import errors.ErrorHandler
import velmemex.IndexedLabel

import javax.inject.Inject

class OvyVelmemexCervicalFluidActivity : BaseActivity() {

    lateinit var binding: ActivityVelmemexCervicalFluidBinding
    @Inject @JvmField var titleSetter: ActionBarHelper? = null
    @Inject @JvmField var navigator: Navigator? = null
    @Inject @JvmField var presenter: VelmemexInteractor? = null
    @Inject @JvmField var tracker: ErrorHandler? = null
    /**
     * The stored day that the controls start from, that back navigation compares against, and
     * whose date the save patches.
     */
    @Inject @JvmField var day: Day? = null
    @Inject @JvmField var settingsStore: DialogHelper? = null

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    override fun onBackPressed() {
        // Appearance and feeling are compared as sets, so order and duplicates are ignored, and a
        // null list on the day counts as empty. For example, a day with null feelings and no
        // feeling selected counts as unchanged.
        if (binding.nfpControl.selectedValue != day!!.cervicalMucus
                || binding.appearanceControl.selectedValues.toSet() != day!!.cervicalVaginalAppearance.orEmpty().toSet()
                || binding.feelingControl.selectedValues.toSet() != day!!.cervicalVaginalFeeling.orEmpty().toSet()) {

            if (ActivityIntentUtils.isReadOnly(intent)) {
                saveSelections()
            } else {
                settingsStore!!.show()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Walks the view tree depth first and disables the view and every descendant. When childCount
     * is 0 the range 0..-1 is empty, which ends the recursion.
     */
    fun disableRecursively(view: View) {
        view.isEnabled = false
        if (view is ViewGroup) {
            (0..view.childCount - 1).forEach { i ->
                disableRecursively(view.getChildAt(i))
            }
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets a value shared through BaseActivity's companion before injection runs.
        BaseActivity.pendingSourceName = "TelreTo_VelmemexCervicalmucus"

        // The cast throws if the activity component is not a VelmemexCervicalFluidInjector, and
        // the activity must be set on it before the factory injects members.
        val injector = ComponentLocator.getActivityComponent(this) as VelmemexCervicalFluidInjector
        injector.activity = this
        VelmemexCervicalFluidFactory(injector.component, ActivityScopeHolder(), this).injectMembers(this)
        // binding is lateinit, so it must be assigned here before any menu or back handler reads
        // it.
        binding = ActivityVelmemexCervicalFluidBinding.inflate(layoutInflater)

        setContentView(binding.root)

        titleSetter!!.setTitle(R.string.velmemex_cervical_fluid_name)
        binding.header.setOnInfoClickListener { navigator!!.openVelmemexInfo(Velmemex.CERVICAL_FLUID) }

        // Each control clears the other when checked, so at most one mucus value stays selected
        // across both. saveSelections relies on this.
        binding.nfpControl.setCheckChangedListener { _, _ ->
            binding.internalDifferentialControl.clear()
        }
        binding.internalDifferentialControl.setCheckChangedListener { _, _ ->
            binding.nfpControl.clear()
        }

        val nfpSelection = day!!.cervicalMucus
        // Splitting by membership in the two parenthesised values puts every CervicalMucus value
        // in exactly one of the two arrays.
        val nfpOptions = CervicalMucus.values().filter { !arrayOf(S_PARENTHESES, S_PLUS_PARENTHESES).contains(it) }.toTypedArray()
        val internalDifferentialOptions = CervicalMucus.values().filter { arrayOf(S_PARENTHESES, S_PLUS_PARENTHESES).contains(it) }.toTypedArray()
        // An option array is only handed to its control when every entry is a selectable option
        val nfpControlOptions = nfpOptions.takeIf { options -> options.all { it is IndexedLabel } }
        val internalDifferentialControlOptions = internalDifferentialOptions.takeIf { options -> options.all { it is IndexedLabel } }
        // Decides which control shows the saved reading. Null preselects nothing, ZERO, T, F, S
        // and S_PLUS go to the NFP control, and any other value goes to the internal differential
        // control. For example, S_PARENTHESES is preselected there.
        if (nfpSelection == null) {
            nfpControlOptions?.let { binding.nfpControl.populate(it as Array<IndexedLabel>, null) }
            internalDifferentialControlOptions?.let { binding.internalDifferentialControl.populate(it as Array<IndexedLabel>, null) }
        } else if (arrayOf(ZERO, T, F, S, S_PLUS).contains(nfpSelection)) {
            nfpControlOptions?.let { binding.nfpControl.populate(it as Array<IndexedLabel>, nfpSelection) }
            internalDifferentialControlOptions?.let { binding.internalDifferentialControl.populate(it as Array<IndexedLabel>, null) }
        } else {
            nfpControlOptions?.let { binding.nfpControl.populate(it as Array<IndexedLabel>, null) }
            internalDifferentialControlOptions?.let { binding.internalDifferentialControl.populate(it as Array<IndexedLabel>, nfpSelection) }
        }
        binding.feelingControl.bindItems(CervicalVaginalFeeling.values().toList(), day!!.cervicalVaginalFeeling)
        binding.appearanceControl.bindItems(CervicalVaginalAppearance.values().toList(), day!!.cervicalVaginalAppearance)
        // The other section is hidden when both lists are null or empty. Otherwise it is shown
        // with every child disabled, so existing values can be seen but not changed.
        if (day!!.cervicalVaginalFeeling.isNullOrEmpty() && day!!.cervicalVaginalAppearance.isNullOrEmpty()) {
            binding.cervicalMucusOther.visibility = View.GONE
        } else {
            binding.cervicalMucusOther.visibility = View.VISIBLE
            disableRecursively(binding.cervicalMucusOther)
        }

        binding.section1InfoText.setText(R.string.velmemex_cervical_fluid_read_nfp_info)
        // Without LinkMovementMethod, links in the video text would not respond to taps.
        binding.videoLink.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_velmemex_cervical_fluid, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The Done item is hidden for read-only intents, and returning true keeps the menu
        // displayed.
        menu.findItem(R.id.menuVelmemexCervicalFluidDone).isVisible = !ActivityIntentUtils.isReadOnly(intent)
        super.onPrepareOptionsMenu(menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar home arrow takes the same unsaved-change path as the system back
                // button.
                onBackPressed()
                true
            }
            R.id.menuVelmemexCervicalFluidDone -> {
                saveSelections()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    fun saveSelections() {
        // Takes the NFP control if it holds a value, otherwise the internal differential control.
        // If neither holds one, cervicalMucus is null and the patch sends no reading.
        val selectedControl = if (binding.nfpControl.selectedValue != null) {
            binding.nfpControl
        } else {
            binding.internalDifferentialControl
        }
        val cervicalMucus = selectedControl.selectedValue as CervicalMucus?
        val selectedAppearances = binding.appearanceControl.selectedValues
        val selectedFeelings = binding.feelingControl.selectedValues

        // Copies the selections into typed arrays of the same size. The casts throw if a control
        // holds values of another type.
        val appearance = arrayOfNulls<CervicalVaginalAppearance>(selectedAppearances.size)
        selectedAppearances.forEachIndexed { index, value -> appearance[index] = value as CervicalVaginalAppearance }
        val feeling = arrayOfNulls<CervicalVaginalFeeling>(selectedFeelings.size)
        selectedFeelings.forEachIndexed { index, value -> feeling[index] = value as CervicalVaginalFeeling }

        // The cycle API's editDay sends the patch, VelmemexSaveAction runs on completion, and
        // loadCycle wraps the result. The chain goes through bindToActivity, its success goes to
        // ActionRunnable, and errors go to the tracker. Adding it to disposables lets the activity
        // dispose it.
        disposables.add(ActivityIntentUtils.bindToActivity(this, (presenter as VelmemexRepository).let { repository ->
                    val date = day!!.date
                    val edit = (repository.cycleApi as CycleRepository)
                        .editDay(date, DispatchLambda(0, PatchDayCervicalFluid(date, cervicalMucus, appearance, feeling)))
                    VelmemexRepository.loadCycle(repository, edit.doOnComplete(VelmemexSaveAction(repository, 8)))
                })
                .subscribe(ActionRunnable(7, this)) { throwable -> tracker!!.handle(throwable) })

    }
}
