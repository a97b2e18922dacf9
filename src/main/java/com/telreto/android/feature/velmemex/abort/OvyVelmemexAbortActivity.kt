/*
 * Shows an abort date, lets the user pick another one, and offers two ways to finish: resetting
 * the pregnancy, or confirming the date from the menu. onCreate injects dependencies, binds the
 * layout and seeds abortDate from the injected day. Each action shows the loading dialog and loads
 * days from the predictor. It then sends a cycle change through the cycle repository and clears
 * the account's pregnancies. Only on success does it close the screen. Those coroutines rely on
 * binding, abortDate and day, which onCreate sets, so they must run after onCreate.
 */
package com.telreto.android.feature.velmemex.abort

import androidx.viewbinding.ViewBindings as ViewBindingHelper
import a7.retry
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import b9.defaultErrorHandler
import b9.updateAccount
import app.bluetooth.ActivityScopeHolder
import app.bottomsheet.BaseActivity
import com.telreto.android.R
import com.telreto.android.feature.velmemex.common.VelmemexHeader
import com.telreto.android.io.model.AccountData
import com.telreto.android.io.model.Day
import com.telreto.android.protobuf.Cycle
import app.helpers.ComponentLocator
import kotlinx.coroutines.rx2.await as awaitCompletion
import g5.awaitDisposable
import kotlinx.coroutines.rx2.await as awaitResponse
import java.util.UUID
import javax.inject.Inject
import app.dates.DateFormatUtils
import app.dates.ProtoMappersKt
import app.velmemex.binding.VelmemexWidgetBinding
import observers.CallbackObserver
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.logging.AppConfig
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import app.di2.VelmemexAbortInjector
import app.di2.VelmemexAbortSubcomponent
import app.loading.Dismissable
import app.account2.patchCycle

class OvyVelmemexAbortActivity : BaseActivity() {

    /*
     * ==============================================================================================
     * region - Dagger
     * ==============================================================================================
     */

    lateinit var binding: VelmemexWidgetBinding

    /**
     * Starts as the injected day's date and is replaced by each date-picker choice; updateAbortDay
     * and observeAbortState both read it.
     */
    lateinit var abortDate: LocalDate

    /**
     * Reassigned at the start of each action and dismissed on every exit path of that action.
     */
    lateinit var loadingDialog: Dismissable

    /**
     * Filled by injectMembers in onCreate; it supplies the first abortDate and is the fallback day
     * in updateAbortDay.
     */
    @Inject
    lateinit var day: Day

    /* endregion */

    override fun finish() {
        super.finish()
        // Every finish call, including those after a successful action, plays this slide
        // animation.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        pendingSourceName = "TelreTo_VelmemexMiscarriage"

        // Inject the dependencies of this screen
        val builder = ComponentLocator.getActivityComponent(this) as VelmemexAbortInjector
        // The activity must be set on the builder before the subcomponent is created from
        // builder.activity, and injection must finish before day is read below.
        builder.activity = this
        VelmemexAbortSubcomponent(ActivityScopeHolder(), builder.activity).injectMembers(this)

        // Bind the layout, failing with the id of the first view that is missing
        val view = layoutInflater.inflate(R.layout.activity_velmemex_abort, null, false)
        // missingId is moved forward before each lookup, so the exception names the first absent
        // view; for example, if only the header is missing, it reports
        // activityVelmemexAbortHeader.
        var missingId = R.id.abortInfoText
        binding = run {
            val abortInfoText = ViewBindingHelper.findChildViewById<TextView>(view, R.id.abortInfoText)
                ?: return@run null
            missingId = R.id.activityVelmemexAbortDateParent
            val abortDateParent = ViewBindingHelper.findChildViewById<LinearLayout>(view, R.id.activityVelmemexAbortDateParent)
                ?: return@run null
            missingId = R.id.activityVelmemexAbortDateText
            val abortDateText = ViewBindingHelper.findChildViewById<TextView>(view, R.id.activityVelmemexAbortDateText)
                ?: return@run null
            missingId = R.id.activityVelmemexAbortHeader
            val header = ViewBindingHelper.findChildViewById<VelmemexHeader>(view, R.id.activityVelmemexAbortHeader)
                ?: return@run null
            missingId = R.id.activityVelmemexResetPregnancyParent
            val resetPregnancyParent = ViewBindingHelper.findChildViewById<LinearLayout>(view, R.id.activityVelmemexResetPregnancyParent)
                ?: return@run null
            missingId = R.id.resetPregnancyInfoText
            val resetPregnancyInfoText = ViewBindingHelper.findChildViewById<TextView>(view, R.id.resetPregnancyInfoText)
                ?: return@run null
            // The root view is cast to ScrollView, so the layout's root must be one.
            VelmemexWidgetBinding(view as ScrollView, abortInfoText, abortDateParent, abortDateText, header,
                    resetPregnancyParent, resetPregnancyInfoText)
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        setContentView(binding.root)

        // Load the event name for this screen
        analytics.eventName().send(R.string.birth_abort)
        binding.header.setOnInfoClickListener { HelpActivity.resetPregnancy(this) }

        abortDate = day.date
        // Formats the date with the system's locale date format, taken from the AppConfig context.
        binding.abortDateText.text = android.text.format.DateFormat.getDateFormat(AppConfig.config.context).format(DateFormatUtils.toDate(abortDate)).toString()

        // Let the user pick another abort date
        binding.abortDateParent.setOnClickListener {
            // Date picker
            pickBirthDate(abortDate) {
                // The picker result replaces abortDate, and the launched observeAbortState then
                // redraws the date text.
                abortDate = it.date
                launch { observeAbortState() }
            }
        }

        // Reset the pregnancy state
        binding.resetPregnancyParent.setOnClickListener {
            // Run our coroutine
            launch {
                resetPregnancy()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_velmemex_birth, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home button behaves like back.
            android.R.id.home -> onBackPressed()
            // Done runs updateAbortDay in a coroutine; this branch and the home branch both fall
            // through to return true.
            R.id.menuVelmemexBirthDone -> launch { updateAbortDay() }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /*
     * ==============================================================================================
     * region - Coroutines
     * ==============================================================================================
     */

    suspend fun resetPregnancy() {
        // The dialog is shown before the days are loaded, so every return path below dismisses it.
        loadingDialog = analytics.loadingDialog.show()
        val result = AppConfig.config.predictor.observeDays().awaitDisposable()
        // A failed load only dismisses the dialog; nothing is logged and the screen stays open.
        if (!result.isSuccess) {
            loadingDialog.dismiss()
            return
        }
        // The first day of the period becomes the date sent with the pregnant=false patch.
        val periodFirstDay = result.data.periodFirstDay

        // Construct our patch
        val request = Cycle.PatchCycleRequest.newBuilder()
                .addFields(Cycle.PatchCycleField.PATCH_CYCLE_FIELD_PREGNANT)
                .setPregnant(false)
                .setDate(ProtoMappersKt.toProtoDate(periodFirstDay))
                .build()

        // Send our patch to the API
        try {
            val startTime = Instant.now().toEpochMilli()
            // One requestId is made per reset and passed to every attempt inside retry(2).
            val requestId = UUID.randomUUID().toString()
            retry(2) {
                AppConfig.config.cycleRepository.patchCycle(request, requestId, result.data)
            }

            // The pregnancies are cleared only after the patch succeeds; if either call throws,
            // the catch block dismisses the dialog and logs the error.
            AppConfig.config.accountStore.updateAccount(AccountData(pregnancies = emptyList())).awaitResponse()

            // Keep the loading dialog up for at least 800 ms
            val minimumEndTime = startTime + 800L
            // Example: start at 1000 ms, patch done at 1300 ms, so minimumEndTime is 1800 and the
            // delay is about 500 ms; if the work took 900 ms, there is no delay.
            if (minimumEndTime > Instant.now().toEpochMilli()) {
                delay(minimumEndTime - Instant.now().toEpochMilli())
            }

            // Dismiss the loading dialog
            loadingDialog.dismiss()
            // The screen closes only on success; on an exception it stays open so the user can
            // retry.
            finish()
        } catch (e: Exception) {
            loadingDialog.dismiss()
            analytics.errorLogger.send(e)
        }
    }

    suspend fun updateAbortDay() {
        loadingDialog = analytics.loadingDialog.show()
        val result = AppConfig.config.predictor.observeDays().awaitDisposable()
        if (!result.isSuccess) {
            loadingDialog.dismiss()
            return
        }

        // Grab the day from all days that matches the information we need
        val day = result.data.days.firstOrNull { it.date == abortDate } ?: this.day

        try {
            // Suspends until the Completable from reportDayEvent completes; an error is rethrown
            // into the catch block.
            AppConfig.config.cycleRepository.reportDayEvent(day).awaitCompletion()

            AppConfig.config.accountStore.updateAccount(AccountData(pregnancies = emptyList())).awaitResponse()

            // Dismiss the loading dialog
            loadingDialog.dismiss()
            finish()
        } catch (e: Exception) {
            loadingDialog.dismiss()
            analytics.errorLogger.send(e)
        }
    }

    suspend fun observeAbortState() {
        val result = AppConfig.config.predictor.observeDays().awaitDisposable()

        // Predict the cycle for the chosen abort date
        val prediction = analytics.abortPredictor.abortPredictionResultLiveData(abortDate, result.data.periodFirstDay, LocalDate.now(), false)
        // The emitted value is ignored; on each emission the date text is simply re-formatted from
        // abortDate.
        val observer = CallbackObserver(
                { _: Any ->
                    binding.abortDateText.text = android.text.format.DateFormat.getDateFormat(AppConfig.config.context).format(DateFormatUtils.toDate(abortDate)).toString()
                },
                defaultErrorHandler
        )
        prediction.subscribe(observer)
        // The observer is added to the activity's disposables so it is cleared together with them.
        disposables.add(observer)
    }

    /* endregion */

    companion object {
        /** Read (and discarded) by the merged Java listeners when they reach this screen. */
        const val INITIAL_STATE = 0
    }
}
