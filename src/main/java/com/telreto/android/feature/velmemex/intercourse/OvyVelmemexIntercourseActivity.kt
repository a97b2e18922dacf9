/*
 * Lets the user view and change the intercourse and libido values of one injected Day, then patch
 * them to the server. onCreate injects the dependencies before inflating the layout, because the
 * steps after it read the injected day and actionBarHelper. The done menu item calls save. save
 * sends the patch, hands the edit to loadCycle and finishes the activity on success; errors go to
 * ActionConsumer. The done item is hidden when the launching intent is read-only, so save can only
 * be reached when editing is allowed.
 */
package com.telreto.android.feature.velmemex.intercourse

import app.account2.CycleRepository as VelmemexRepository
import app.account2.VelmemexSaveAction
import app.cycle3.CycleRepository
import requests.PatchRequestFactory
import com.telreto.android.io.model.send.PatchDayIntercourse
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.account.setup.ActionConsumer
import app.account2.VelmemexInteractor
import app.actionbar.ActionBarHelper
import app.velmemex.binding.ActivityVelmemexBinding
import velmemex.IndexedLabel
import app.bottomsheet.BaseActivity
import app.helpers.ComponentLocator
import app.di2.VelmemexIntercourseSubcomponentBuilder
import app.di3.Navigator
import dialogs.DialogHelper
import app.dialog2.ClickDispatcher
import errors.ErrorHandler
import app.intent.ActivityIntentUtils as IntentUtils
import com.telreto.android.R
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.receive.velmemex.Intercourse
import com.telreto.android.io.model.receive.velmemex.Libido
import javax.inject.Inject

class OvyVelmemexIntercourseActivity : BaseActivity() {
	
	@Inject
	@JvmField
	var actionBarHelper: ActionBarHelper? = null
	
	@Inject
	lateinit var analyticsTracker: Navigator
	
	@Inject
	@JvmField
	internal var velmemexInteractor: VelmemexInteractor? = null
	
	@Inject
	internal lateinit var dayInteractor: ErrorHandler
	
	@Inject
	@JvmField
	internal var day: Day? = null
	
	@Inject
	internal lateinit var navigator: DialogHelper
	
	lateinit var binding: ActivityVelmemexBinding
	
	/**
	 * Every exit plays the slide-out animation, whether it comes from the back handler, the home
	 * button or a successful save.
	 */
	override fun finish() {
		super.finish()
		overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
	}
	
	/**
	 * A control with no selection gives null, and that null goes into the patch unchanged.
	 */
	fun save() {
		val intercourse = binding.intercourseControl.selectedValue as Intercourse?
		val libido = binding.libidoControl.selectedValue as Libido?
		
		val disposable = IntentUtils
			.bindToActivity(this, (velmemexInteractor as VelmemexRepository).let { repository ->
				val date = day!!.date
				// The same date is both the editDay key and the patch's date. The numeric
				// arguments are passed through as they stand.
				val edit = (repository.cycleApi as CycleRepository).editDay(date, PatchRequestFactory(35, PatchDayIntercourse(date, intercourse, libido)))
				// doOnComplete makes VelmemexSaveAction run only after the patch completes, and
				// the wrapped edit is handed to loadCycle.
				VelmemexRepository.loadCycle(repository, edit.doOnComplete(VelmemexSaveAction(repository, 17)))
			})
			.subscribe({ finish() }, ActionConsumer(11, this))
		// Keeping the subscription in disposables lets it be disposed together with the activity's
		// other subscriptions.
		disposables.add(disposable)
	}

	/**
	 * Injection must come before any use of day or actionBarHelper, or the !! accesses below
	 * throw.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		pendingSourceName = "TelreTo_VelmemexSex"
		
		(ComponentLocator.getActivityComponent(this) as VelmemexIntercourseSubcomponentBuilder)
		.activity(this)
		.build()
		.inject(this)
		
		binding = ActivityVelmemexBinding.inflate(layoutInflater)
		setContentView(binding.root)
		
		actionBarHelper!!.showTitleResource(R.string.velmemex_intercourse_name)
		binding.header.setOnInfoClickListener(ClickDispatcher(17, this))
		
		// The controls are only filled when every value can be shown as a label
		Intercourse.values().let { values ->
			values.takeIf { it.all { value -> value is IndexedLabel } }
			?.let(Array<IndexedLabel>::class.java::cast)
			?.let { binding.intercourseControl.populate(it, day!!.intercourse) }
		}
		
		// Same check as for intercourse. If any Libido value is not an IndexedLabel, the control
		// stays empty, and the day's stored libido is passed as the preselected value.
		Libido.values().let { values ->
			values.takeIf { it.all { value -> value is IndexedLabel } }
			?.let(Array<IndexedLabel>::class.java::cast)
			?.let { binding.libidoControl.populate(it, day!!.libido) }
		}

		backHandler.register(this) { finish() }
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		menuInflater.inflate(R.menu.menu_velmemex_intercourse, menu)
		return super.onCreateOptionsMenu(menu)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {
			// let { true } reports the item as handled after save is started.
			R.id.menuVelmemexIntercourseDone -> save().let { true }
			android.R.id.home -> backHandler.back().let { true }
			else -> super.onOptionsItemSelected(item)
		}
	}

	override fun onPrepareOptionsMenu(menu: Menu): Boolean {
		// The menu is hidden on every preparation when the intent is read-only, so a read-only
		// screen offers only back navigation.
		menu.findItem(R.id.menuVelmemexIntercourseDone).isVisible = !IntentUtils.isReadOnly(intent)
		super.onPrepareOptionsMenu(menu)
		return true
	}
	

    companion object {
        /** Read (and discarded) by the merged Java listeners when they reach this screen. */
        const val DEFAULT_FLAG = 0
    }
}
