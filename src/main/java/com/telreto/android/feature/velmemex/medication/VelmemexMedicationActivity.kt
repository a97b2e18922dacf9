/*
 * Shows a screen for choosing a Day's medications from the Medication options plus custom entries,
 * and saves both through VelmemexInteractor. onCreate injects dependencies, then seeds the
 * checkbox control and custom list from the injected Day. Saving starts from the Done menu item,
 * or from a back press in editing mode when the selections differ from the Day. Both patches are
 * combined, and the screen closes only once the combined call succeeds.
 */
package com.telreto.android.feature.velmemex.medication

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import com.telreto.android.R
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.receive.velmemex.Medication
import f5.CollectionUtils
import g0.isEditing
import g0.observe
import ge.ActivityComponent
import javax.inject.Inject
import jd.ActivityVelmemexMedicationBinding
import oc.AppComponentHolder
import og.VelmemexInteractor
import qc.ActionBarHelper
import qd.ActivityNavigator
import rc.UnsavedChangesAlertDialogFactory
import sd.ActivityOption
import wc.LoadingDialogFactory
import yg.BaseActivity
import zg.DayStore

class VelmemexMedicationActivity : BaseActivity() {

    lateinit var binding: ActivityVelmemexMedicationBinding

    @Inject
    @JvmField
    var actionBarHelper: ActionBarHelper? = null

    @Inject
    lateinit var activityNavigator: ActivityNavigator

    @Inject
    lateinit var errorReporter: LoadingDialogFactory

    @Inject
    @JvmField
    var velmemexInteractor: VelmemexInteractor? = null

    @Inject
    lateinit var dayStore: DayStore

    /**
     * Must be non-null by the time the setup calls in onCreate run, since they dereference it with
     * !!.
     */
    @Inject
    @JvmField
    var day: Day? = null

    @Inject
    @JvmField
    var unsavedChangesAlertDialogFactory: UnsavedChangesAlertDialogFactory? = null

    override fun finish() {
        super.finish()
        // Runs for every close, including the one after a successful save, so each exit uses the
        // same slide animation.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        LOG_TAG = "TelreTo_VelmemexMedication"

        ((AppComponentHolder.componentBuilder(this) as ActivityComponent.Builder)
            .activity(this)
            .build() as ActivityComponent)
            .inject(this)

        // Injection above must finish first, because the setup steps below use the injected fields
        // through !! and lateinit.
        binding = inflateBinding()
        setContentView(binding.root)

        setupActionBar()
        setupHeader()
        setupCheckboxControl()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_velmemex_medication, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // In editing mode the Done item is hidden, so saving there happens through onBackPressed
        // instead.
        menu.findItem(R.id.menuVelmemexMedicationDone).isVisible = !isEditing(intent)
        super.onPrepareOptionsMenu(menu)
        // Returns true so the menu is shown whatever the superclass returns.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuVelmemexMedicationDone -> {
                saveSelections()
                true
            }
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The screen closes without saving only when both the checkbox values and the custom list hold
     * the same elements as the Day. For example, if the Day has [A] and [A, B] is selected, the
     * lists differ, so editing mode saves (and finish follows on success), and any other mode
     * shows the unsaved-changes dialog.
     */
    override fun onBackPressed() {
        val medications = binding.control.selectedValues
        if (CollectionUtils.haveSameElements(medications, day!!.medication) &&
            CollectionUtils.haveSameElements(binding.customMedication.customVelmemexList, day!!.customMedication)) {
            super.onBackPressed()
        } else {
            if (isEditing(intent)) {
                saveSelections()
            } else {
                unsavedChangesAlertDialogFactory!!.show()
            }
        }
    }

    private fun inflateBinding(): ActivityVelmemexMedicationBinding {
        val nestedScrollView = layoutInflater.inflate(R.layout.activity_velmemex_medication, null, false)
        return ActivityVelmemexMedicationBinding.bind(nestedScrollView)
    }

    private fun setupActionBar() {
        actionBarHelper!!.setTitle(R.string.velmemex_medication_name)
    }

    private fun setupHeader() {
        binding.header.setOnInfoClickListener {
            activityNavigator.navigateToVelmemexInfo(this, OPTIONAL_VELMEMEX)
        }
    }

    private fun setupCheckboxControl() {
        // Offers every Medication value and pre-checks the ones already stored on the Day.
        binding.control.setItems(Medication.values(), day!!.medication)
        // Checkboxes are indexed by the option's own ordinal
        binding.control.checkboxes[(Medication.AFTER_PILL as ActivityOption).ordinal].checkBox.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                // Checking the after-pill box clears every other checkbox and all custom entries,
                // so that option stays exclusive. Unchecking it changes nothing.
                binding.control.uncheckAllExcept(Medication.AFTER_PILL.ordinal)
                binding.customMedication.uncheckAll()
            }
        }
        binding.customMedication.setCustomBiomarkers(day!!.customMedication)
    }

    fun saveSelections() {
        // The cast holds because the control was filled with Medication.values() in
        // setupCheckboxControl.
        val selectedMedications = binding.control
            .selectedValues
            .map { it as Medication }
            .toTypedArray()

        val selectedCustomMedications = binding.customMedication
            .customVelmemexList
            .toTypedArray()

        // Both patches are combined so the screen closes only after both have succeeded; on
        // failure the error message is logged and shown, and the screen stays open.
        disposables.add(
            observe(
                this,
                velmemexInteractor!!.patchMedications(day!!, *selectedMedications)
                    .combineWith(velmemexInteractor!!.patchCustomBiomarkers(day!!, *selectedCustomMedications))
            )
                .subscribe(
                    { finish() },
                    { throwable ->
                        errorReporter.log(throwable.message)
                        // Falls back to toString() when the throwable has no localized message, so
                        // the toast always has text.
                        Toast.makeText(this, throwable.localizedMessage ?: throwable.toString(), Toast.LENGTH_LONG).show()
                    })
        )
    }

    companion object {
        /**
         * Passed to navigateToVelmemexInfo when the header's info button is clicked.
         */
        const val OPTIONAL_VELMEMEX = 0
    }
}
