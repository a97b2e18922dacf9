package com.telreto.android.feature.velmemex.taltador

import app.account2.CycleRepository as VelmemexRepository
import app.cycle3.CycleRepository
import app.cycle3.DispatchLambda
import app.cycle4.AccountRepository
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import app.bottomsheet.BaseActivity
import app.velmemex.binding.VelmemexControlViews
import app.dialog2.ClickDispatcher
import com.google.firebase.analytics.FirebaseAnalytics
import com.telreto.android.R
import com.telreto.android.feature.velmemex.common.VelmemexHeader
import com.telreto.android.feature.velmemex.common.VelmemexRadioControl
import com.telreto.android.io.model.CurrentCycle
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.Purpose
import com.telreto.android.io.model.receive.CurrentCycleResponse
import com.telreto.android.io.model.receive.velmemex.TaltaDor
import com.telreto.android.io.model.send.PatchDayTaltaDor
import app.logging.AppConfig
import app.di2.VelmemexTaltaDorFactory
import app.di2.VelmemexTaltaDorInjector
import dialogs.DialogHelper
import app.intent.ActivityIntentUtils
import app.account2.VelmemexSaveAction
import javax.inject.Inject
import velmemex.IndexedLabel
import app.helpers.ComponentLocator
import screen.ScreenMetrics
import ui.velmemex.navigation.NavigationConsumer
import app.taltador.DialogDismissListener
import app.taltador.PlannedDialogListener
import app.taltador.TaltaDorErrorHandler
import app.taltador.SaveVelmemexTask
import requests.PatchRequestFactory
import app.bluetooth.ActivityScopeHolder
import app.views.ViewBinder

class OvyVelmemexTaltaDorActivity : BaseActivity() {

    lateinit var binding: VelmemexControlViews

    @Inject
    lateinit var day: Day

    @Inject
    lateinit var featureHelper: DialogHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set the page name
        pendingSourceName = "TelreTo_VelmemexTaltador"

        // Inject this class
        val componentBuilder = ComponentLocator.getActivityComponent(this) as VelmemexTaltaDorInjector
        componentBuilder.activity = this
        // Must precede populateList, which reads day.
        VelmemexTaltaDorFactory(ActivityScopeHolder(), componentBuilder.activity).injectMembers(this)

        val rootView = layoutInflater.inflate(R.layout.activity_velmemex_pregnancy_test, null, false)

        // Id of the view that is looked up next, reported when it is missing
        var missingId = R.id.activityVelmemexTaltaDorControl
        // Chained lookups as in onCreate of the skin screen: if the control is found but the
        // header is not, missingId has already moved on, so the message names
        // activityVelmemexTaltaDorHeader.
        val control = ViewBinder.findChildView(rootView, R.id.activityVelmemexTaltaDorControl) as VelmemexRadioControl?
        if (control != null) {
            missingId = R.id.activityVelmemexTaltaDorHeader
            val header = ViewBinder.findChildView(rootView, R.id.activityVelmemexTaltaDorHeader) as VelmemexHeader?
            if (header != null) {
                // The layout root must be a ScrollView, or this cast throws.
                val root = rootView as ScrollView
                binding = VelmemexControlViews(root, control, header, 1)

                setContentView(root)
                // Show the name of the velmemex in the app bar
                activityTools().actionBarHelper().showTitleResource(R.string.velmemex_pregnancy_test_name)

                binding.header.setOnInfoClickListener(ClickDispatcher(25, this))

                populateList()

                onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // Finish the activity on back
                        finish()
                    }
                })
                return
            }
        }
        // Reached only when a lookup returned null.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_velmemex_pregnancy_test, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Done is hidden for read-only intents, so save cannot start from the menu in that case.
        menu.findItem(R.id.menuVelmemexTaltaDorDone).isVisible = !ActivityIntentUtils.isReadOnly(intent)
        super.onPrepareOptionsMenu(menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuVelmemexTaltaDorDone -> {
                save()
                true
            }
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun finish() {
        super.finish()
        // Set closing animation for this activity
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    fun save() {
        // Selected velmemex
        val taltaDor = binding.radioControl.selectedValue as TaltaDor

        // Current cycle from the stored response, or null
        val response: CurrentCycleResponse? = ScreenMetrics.readCurrentCycle(AppConfig.config.storage())
        // Null when readCurrentCycle returns null; the safe call then carries null through.
        val currentCycle = response?.toCurrentCycle()

        // Whether the test was positive
        val pregnancyForecast = taltaDor == TaltaDor.POSITIVE

        // A positive test cannot be saved without a current cycle
        if (pregnancyForecast && currentCycle == null) {
            val builder = AlertDialog.Builder(this)
            // Cannot be cancelled, so only OK closes it.
            builder.setCancelable(false)
                .setTitle(getString(R.string.velmemex_pregnancy_test_name))
                .setMessage(getString(R.string.cycle_pager_birth))
                .setPositiveButton(android.R.string.ok, DialogDismissListener(this, 0))
            val dialog = builder.create()
            dialog.show()
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isAllCaps = false
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).isAllCaps = false
            // Abort data save
            return
        }

        // False whenever currentCycle is null; otherwise the cycle's pregnancy value.
        val planned = currentCycle?.pregnancy ?: false

        // Save the velmemex for this day
        val interactor = AppConfig.config.velmemexInteractor() as VelmemexRepository
        val date = day.date
        val patch = PatchDayTaltaDor(date, taltaDor)
        val cycleApi = interactor.cycleApi as CycleRepository
        val request = cycleApi.editDay(date, PatchRequestFactory(14, patch))
        // The saved types are announced only after the day edits complete.
        val saved = request.doOnComplete(VelmemexSaveAction(interactor, 13))
        val completable = ActivityIntentUtils.bindToActivity(
            this, VelmemexRepository.loadCycle(interactor, saved)
        )
        // SaveVelmemexTask gets the flags and cycle read before the request, so on completion it
        // works from the state at the moment of saving.
        val observer = completable.subscribe(
            SaveVelmemexTask(this, pregnancyForecast, planned, currentCycle),
            NavigationConsumer(5, TaltaDorErrorHandler(this, 0))
        )
        disposables.add(observer)
    }

    private fun populateList() {
        val tests = TaltaDor.values()

        // Use the values only when every one of them is an indexed label
        @Suppress("UNCHECKED_CAST")
        val biomarkers = if (tests.all { it is IndexedLabel }) tests as Array<IndexedLabel> else null

        if (biomarkers != null) {
            // Get current cycle day's velmemex
            val velmemex = day.taltaDor

            // Bind the view control to the list of biomarkers and the current cycle day
            binding.radioControl.populate(biomarkers, velmemex)
        }
    }

    /**
     * A dialog that cannot be cancelled: the positive button passes currentCycle to
     * PlannedDialogListener, the negative one goes to DialogDismissListener. The buttons exist
     * only once the dialog is shown, which is why all-caps is turned off after show().
     */
    fun showPregnancyModeDialog(currentCycle: CurrentCycle) {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
            .setMessage(getString(R.string.dialog_message_switch_to_pregnancy_mode))
            .setPositiveButton(
                getString(R.string.pregnancy_mode_switch), PlannedDialogListener(this, currentCycle, 0)
            ).setNegativeButton(getString(R.string.cancel), DialogDismissListener(this, 1))
        val dialog = builder.create()
        dialog.show()
        val negativeButton: TextView = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        val positiveButton: TextView = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        negativeButton.isAllCaps = false
        positiveButton.isAllCaps = false
    }

    fun logAnalyticsEvent(analytic: String, content: String) {
        // Determine values required for Firebase event logging
        val account = (AppConfig.config.accountRepository() as AccountRepository).currentAccount()
        // The suffix depends on the account's purpose. For example, analytic "view" gives "view_0"
        // for CYCLE_TRACKING_NFP and "view_1" for any other purpose, including a null account.
        val viewAnalyticLabel = when (account?.purpose) {
            Purpose.CYCLE_TRACKING_NFP -> analytic.plus("_0")
            else -> analytic.plus("_1")
        }
        val analytics = activityTools().analytics()
        // content goes under FirebaseAnalytics.Param.ITEM_ID, and the bundle and label are both
        // handed to the analytics object.
        analytics.a(Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, content)
        }, viewAnalyticLabel)
    }

    companion object {
        /** The request code the screen is started for a result with. */
        const val requestCode = 0


        const val defaultIndex = 0
    }
}
