/*
 * Shows the injected day's sleep minutes and sleep disorder flag, lets the user change them, and
 * on Done sends both values for that date as one patch through the velmemex repository. onCreate
 * must run first: it injects the fields, builds the views and copies the day's values into
 * sleepMinutes and the switch. saveSleep then reads sleepMinutes and the switch's current state.
 * Success goes to an ActionRunnable and any error to a SleepTimeResultHandler.
 */
package com.telreto.android.feature.velmemex.sleep

import app.account2.CycleRepository as VelmemexRepository
import app.account2.VelmemexSaveAction
import app.cycle3.CycleRepository
import requests.PatchRequestFactory
import com.telreto.android.io.model.send.PatchDaySleep
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import android.widget.LinearLayout
import app.account2.VelmemexInteractor
import app.actionbar.ActionBarHelper
import app.action.ActionRunnable
import app.bluetooth.ActivityScopeHolder
import app.bottomsheet.BaseActivity
import app.di2.SleepActivitySubcomponent
import app.di2.VelmemexSleepInjector
import app.di3.Navigator
import dialogs.DialogHelper
import app.dialog2.ClickDispatcher
import errors.ErrorHandler
import app.helpers.ComponentLocator
import app.intent.ActivityIntentUtils
import picker.TimePickerDialogFactory
import app.velmemex.binding.VelmemexWidgetBinding
import app.velmemex.sleep.SleepTimeResultHandler
import app.velmemex.sleep.SleepVelmemexClickListener
import app.velmemex.summary.VelmemexRenderer
import app.velmemex.summary.VelmemexSummaryFormatter
import app.views.ViewBinder
import com.google.android.material.switchmaterial.SwitchMaterial
import com.telreto.android.R
import com.telreto.android.feature.velmemex.common.VelmemexHeader
import com.telreto.android.io.model.Day
import com.telreto.android.ui.custom.TextViewUnderline
import javax.inject.Inject

/**
 * Edits the minutes of sleep and the sleep disorder flag of the injected day.
 */
class OvyVelmemexSleepActivity : BaseActivity() {

    @Inject @JvmField var actionBarHelper: ActionBarHelper? = null
    @Inject @JvmField var navigator: Navigator? = null
    @Inject @JvmField var velmemexInteractor: VelmemexInteractor? = null
    @Inject @JvmField var errorHandler: ErrorHandler? = null
    @Inject @JvmField var day: Day? = null
    @Inject @JvmField var timePickerDialogFactory: TimePickerDialogFactory? = null
    @Inject @JvmField var progressDialog: DialogHelper? = null
    @Inject @JvmField var velmemexRenderer: VelmemexRenderer? = null

    /**
     * Set only in onCreate. saveSleep reads the disorder switch through its secondaryView, so
     * saving before onCreate throws on binding!!.
     */
    @JvmField
    var binding: VelmemexWidgetBinding? = null

    // Minutes of sleep picked on this screen; null while nothing is picked.
    @JvmField
    var sleepMinutes: Int? = null

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set after super.onCreate, so this name replaces any name the base class set there.
        BaseActivity.pendingSourceName = "TelreTo_VelmemexSleep"

        val injector = ComponentLocator.getActivityComponent(this) as VelmemexSleepInjector
        injector.activity = this
        // Injection has to come before the day!! read below. With no injected day, onCreate throws
        // there.
        SleepActivitySubcomponent(injector.component, ActivityScopeHolder(), this).injectSleepActivity(this)

        val view = layoutInflater.inflate(R.layout.activity_velmemex_sleep, null, false)
        val header = requireView<VelmemexHeader>(view, R.id.activityVelmemexSleepHeader)
        val timeRow = requireView<LinearLayout>(view, R.id.activityVelmemexSleepTimeRow)
        val timeText = requireView<TextViewUnderline>(view, R.id.activityVelmemexSleepTime)
        val clear = requireView<ImageView>(view, R.id.activityVelmemexSleepClear)
        val disorderRow = requireView<LinearLayout>(view, R.id.activityVelmemexSleepDisorderRow)
        val disorderSwitch = requireView<SwitchMaterial>(view, R.id.activityVelmemexSleepDisorderSwitch)
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        val views = VelmemexWidgetBinding(view as LinearLayout, timeText, clear, disorderSwitch, header, disorderRow, timeRow)
        binding = views
        setContentView(views.root)

        actionBarHelper!!.setTitle(R.string.velmemex_sleep_name)
        header.setOnInfoClickListener(ClickDispatcher(27, this))

        val currentDay = day!!
        sleepMinutes = currentDay.minutesOfSleep
        // A null sleepDisorder leaves the switch off.
        disorderSwitch.isChecked = currentDay.sleepDisorder == true
        // 8 is View.GONE and 0 is View.VISIBLE, so the clear button shows only when minutes are
        // stored.
        clear.visibility = if (sleepMinutes == null) 8 else 0
        // Throws if the injected renderer is not a VelmemexSummaryFormatter. The text is built
        // from the current sleepMinutes, which may be null.
        timeText.textView.text = (velmemexRenderer as VelmemexSummaryFormatter).describeSleep(sleepMinutes, null)

        // All three views share one listener class, told apart only by the integer argument.
        disorderRow.setOnClickListener(SleepVelmemexClickListener(this, 0))
        timeText.setOnClickListener(SleepVelmemexClickListener(this, 1))
        clear.setOnClickListener(SleepVelmemexClickListener(this, 2))
    }

    /**
     * Finds a child by id and casts it to T. The cast is unchecked here, so a view of the wrong
     * type is not caught in this method. A missing id throws with the id's resource name.
     */
    private fun <T> requireView(view: android.view.View, id: Int): T {
        @Suppress("UNCHECKED_CAST")
        return ViewBinder.findChildView(view, id) as T?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_velmemex_sleep, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Done is hidden for a read-only intent. true is returned whatever the superclass answers.
        menu.findItem(R.id.menuVelmemexSleepDone).isVisible = !ActivityIntentUtils.isReadOnly(intent)
        super.onPrepareOptionsMenu(menu)
        return true
    }

    /**
     * Only Done is handled here. Every other item, including home, goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuVelmemexSleepDone -> {
                saveSleep()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun saveSleep() {
        // The switch is read at save time, so its latest state is sent even when it was never
        // written back to the day.
        val disorder = (binding!!.secondaryView as SwitchMaterial).isChecked
        disposables.add(
            ActivityIntentUtils.bindToActivity(this, (velmemexInteractor as VelmemexRepository).let { repository ->
                val date = day!!.date
                // A null sleepMinutes is sent as is, together with the disorder flag, for the
                // injected day's date.
                val edit = (repository.cycleApi as CycleRepository)
                    .editDay(date, PatchRequestFactory(31, PatchDaySleep(date, sleepMinutes, disorder)))
                // The save action is attached with doOnComplete, so it runs only after the edit
                // completes without error.
                VelmemexRepository.loadCycle(repository, edit.doOnComplete(VelmemexSaveAction(repository, 11)))
            })
                .subscribe(ActionRunnable(18, this)) { t -> SleepTimeResultHandler(this, 1).invoke(t) }
        )
    }

    companion object {
        const val DEFAULT_FLAG = 0
        const val DEFAULT_VALUE = 0
        const val requestCode = 0
        const val stableFlags = 0
    }
}
