/*
 * Edits the medication selections and custom medication entries of an injected Day and patches
 * both to the server. onCreate injects dependencies, binds one checkbox per Medication value with
 * the day's current selection and attaches listeners to two specific checkboxes. It then binds the
 * day's custom entries. save chains two patches, custom entries first and then the selected
 * values. After both, VelmemexSaveAction runs, the edit goes through loadCycle, and the activity
 * finishes on success. The done item is hidden for read-only intents.
 */
package com.telreto.android.feature.velmemex.medication

import app.account2.CycleRepository as VelmemexRepository
import app.account2.VelmemexSaveAction
import app.cycle3.CycleRepository
import requests.PatchRequestFactory
import com.telreto.android.io.model.send.PatchDayCustomMedication
import com.telreto.android.io.model.send.PatchDayMedication
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.account.setup.ActionConsumer
import app.account2.VelmemexInteractor
import app.actionbar.ActionBarHelper
import app.velmemex.binding.VelmemexScrollViews
import app.bottomsheet.BaseActivity
import app.helpers.ComponentLocator
import app.di2.MedicationActivityMembersInjector
import app.di3.Navigator
import app.actionbar.ActionBarHelper2
import dialogs.DialogHelper
import app.dialog2.ClickDispatcher
import errors.ErrorHandler
import thyroid.ThyroidAutoEntry as ThemeDelegate
import feature.velmemex.medication.MedicationCheckListener as ThyroidDialogHandler
import app.intent.ActivityIntentUtils as IntentUtils
import com.telreto.android.R
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.receive.velmemex.Medication
import javax.inject.Inject
import app.alerts.AlertDialogFactory

class OvyVelmemexMedicationActivity : BaseActivity() {
	
	@Inject
	lateinit var actionBarHelper: ActionBarHelper
	
	@Inject
	lateinit var analyticsTracker: Navigator
	
	@Inject
	internal lateinit var velmemexInteractor: VelmemexInteractor
	
	@Inject
	internal lateinit var dayInteractor: ErrorHandler
	
	@Inject
	lateinit var day: Day
	
	@Inject
	internal lateinit var medicationNavigator: AlertDialogFactory
	
	@Inject
	internal lateinit var navigator: DialogHelper
	
	@Inject
	internal lateinit var eventTracker: ThemeDelegate
	
	internal lateinit var binding: VelmemexScrollViews
	
	/**
	 * Each finish, including those from back navigation and a successful save, plays the slide-out
	 * animation.
	 */
	override fun finish() {
		super.finish()
		overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
	}
	
	fun save() {
		// onCreate bound the control from Medication.values(), so each selected value is cast back
		// to Medication. An empty selection spreads into an empty patch.
		val medications = binding.checkboxControl.selectedValues.map { it as Medication }
		val customMedication = binding.velmemex.customVelmemexList

		val disposable = IntentUtils
			.bindToActivity(this, (velmemexInteractor as VelmemexRepository).let { repository ->
				// Custom entries are patched first, the selected values afterwards.
				val dayEdits = repository.cycleApi as CycleRepository
				// andThen subscribes to the second patch only after the first completes. If the
				// custom-entry patch fails, the selected medications are never sent and the error
				// reaches ActionConsumer.
				val edit = dayEdits.editDay(day.date, PatchRequestFactory(37, PatchDayCustomMedication(day.date, *customMedication.toTypedArray())))
					.andThen(dayEdits.editDay(day.date, PatchRequestFactory(36, PatchDayMedication(day.date, *medications.toTypedArray()))))
				// VelmemexSaveAction runs only once both chained patches have completed, and the
				// combined edit is then handed to loadCycle.
				VelmemexRepository.loadCycle(repository, edit.doOnComplete(VelmemexSaveAction(repository, 12)))
			})
			.subscribe({ finish() }, ActionConsumer(12, this))
		disposables.add(disposable)
	}

	/**
	 * Injection runs before inflation because bindItems and bindExpandableItems read the injected
	 * day.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		pendingSourceName = "TelreTo_VelmemexBreast"
		
		(ComponentLocator.getActivityComponent(this) as MedicationActivityMembersInjector)
		.activity(this)
		.build()
		.inject(this)
		
		binding = VelmemexScrollViews.inflate(layoutInflater)
		setContentView(binding.root)
		
		actionBarHelper.showTitleResource(R.string.velmemex_medication_name)
		binding.header.setOnInfoClickListener(ClickDispatcher(18, this))
		
		// The day's stored medication list sets which checkboxes start checked.
		binding.checkboxControl.bindItems(Medication.values().toList(), day.medication)
		
		// Only these two checkboxes get a MedicationCheckListener, and the two listeners differ
		// only in their second argument.
		binding.checkboxControl.checkBoxOf(Medication.AFTER_PILL)
		.setOnCheckedChangeListener(ThyroidDialogHandler(this, 0))
		
		binding.checkboxControl.checkBoxOf(Medication.THYROID_HORMONES)
		.setOnCheckedChangeListener(ThyroidDialogHandler(this, 1))
		
		// save later reads these entries back through customVelmemexList.
		binding.velmemex.bindExpandableItems(day.customMedication)

		backHandler.register(this) { finish() }
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		menuInflater.inflate(R.menu.menu_velmemex_medication, menu)
		return super.onCreateOptionsMenu(menu)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {
			// let { true } marks the item as handled once save has started.
			R.id.menuVelmemexMedicationDone -> save().let { true }
			android.R.id.home -> backHandler.back().let { true }
			else -> super.onOptionsItemSelected(item)
		}
	}

	override fun onPrepareOptionsMenu(menu: Menu): Boolean {
		// Read-only intents hide the done item, so save cannot be triggered from the menu.
		menu.findItem(R.id.menuVelmemexMedicationDone).isVisible = !IntentUtils.isReadOnly(intent)
		super.onPrepareOptionsMenu(menu)
		return true
	}
	
	companion object {
		/** Read (and discarded) by the merged Java listeners when they reach this screen. */
		const val DEFAULT_FLAG = 0
	}
}
