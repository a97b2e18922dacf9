/*
 * A screen for ending a pregnancy on a chosen day. It shows the date of the injected Day and
 * offers two ways to end the pregnancy. The menu's done item calls patchAbortion. The reset row
 * calls resetPregnancy, which patches the current cycle. Both flows show loadingDialog, load the
 * current cycle, send a patch, reload cycles, then dismiss the dialog and finish. Injection in
 * onCreate must run before abortDate is read from day. abortDate and loadingDialog are shared
 * between the instance and the companion functions.
 */
package com.telreto.android.feature.velmemex.abort

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.telreto.android.R
import com.telreto.android.io.model.AccountData
import com.telreto.android.io.model.Day
import com.telreto.android.protobuf.Cycle
import eh.DateConverter
import eh.retry
import am.DateUtils
import jd.VelmemexAbortBinding
import oc.AppComponentHolder
import oc.AppConfig.Companion.config
import rc.BackNavigationHandler
import ug.ErrorHandler
import wc.LoadingDialog
import yg.BaseActivity
import java.text.DateFormat
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate

class VelmemexAbortActivity : BaseActivity() {

    companion object {
        val INITIAL_VALUE = 0

        /**
         * Sends the cycle's own Day whose date equals abortDate. If no day matches, it falls back
         * to the injected day.
         */
        suspend fun patchAbortion(activity: VelmemexAbortActivity) {
            // Assigned before the first await so that every exit path below has a dialog to
            // dismiss.
            activity.loadingDialog = activity.uiConfig.loadingDialogFactory.create()

            val currentCycle = config.cycleManagementInteractor.getCurrentCycle().await()

            // On a failed cycle lookup this dismisses the loading dialog and returns without
            // reporting anything.
            if (!currentCycle.isSuccess) {
                activity.loadingDialog.dismiss()
                return
            }

            var day: Day = activity.day
            // The first matching date wins. Later days with the same date are ignored.
            for (d in currentCycle.value.days) {
                if (d.date == activity.abortDate) {
                    day = d
                    break
                }
            }

            try {
                config.velmemexInteractor.patchAbortion(day).await()
            } catch (e: Exception) {
                activity.uiConfig.logger.report(e)
                activity.loadingDialog.dismiss()
                return
            }

            // The cycles are reloaded only after the abortion patch succeeded; a failure in either
            // step dismisses the dialog and leaves the screen open.
            try {
                config.cycleApiInterface.getCycles(AccountData(widgetList = emptyList())).await()
            } catch (e: Exception) {
                activity.uiConfig.logger.report(e)
                activity.loadingDialog.dismiss()
                return
            }

            // Only reached after both calls succeed. Errors here are reported and the activity may
            // stay open.
            try {
                activity.loadingDialog.dismiss()
                activity.finish()
            } catch (e: Exception) {
                activity.uiConfig.logger.report(e)
            }
        }

        /**
         * Sets the current cycle's pregnant flag to false, keyed by its periodFirstDay, instead of
         * patching a single Day.
         */
        suspend fun resetPregnancy(activity: VelmemexAbortActivity) {
            activity.loadingDialog = activity.uiConfig.loadingDialogFactory.create()

            val currentCycle = config.cycleManagementInteractor.getCurrentCycle().await()

            if (!currentCycle.isSuccess) {
                activity.loadingDialog.dismiss()
                return
            }

            // The request lists only the pregnant field and sets it to false.
            val patchCycleRequest = Cycle.PatchCycleRequest
                    .newBuilder()
                    .addFields(Cycle.PatchCycleField.PATCH_CYCLE_FIELD_PREGNANT)
                    .setPregnant(false)
                    .setDate(DateUtils.toProtoDate(currentCycle.value.periodFirstDay))
                    .build()

            try {
                val start = Instant.now().toEpochMilli()
                // Created once, outside retry, so every attempt made by retry passes the same id.
                val requestId = UUID.randomUUID().toString()

                retry(2) {
                    config.cycleManagementInteractor.patchCycle(patchCycleRequest, requestId, currentCycle.value).await()
                }
                // Any exception from the patch, the reload or the wait skips the finish below;
                // it is reported and the dialog is dismissed.
                config.cycleApiInterface.getCycles(AccountData(widgetList = emptyList())).await()

                // Keep the loading dialog visible for at least 800 ms
                val doneTime = start + 800L
                // With start at 1000 ms, doneTime is 1800. If now is 1300, the code waits 500 ms.
                // If now is 2000, there is no wait.
                if (doneTime > Instant.now().toEpochMilli()) {
                    delay(doneTime - Instant.now().toEpochMilli())
                }

                activity.loadingDialog.dismiss()
                activity.finish()
            } catch (e: Exception) {
                activity.uiConfig.logger.report(e)
                activity.loadingDialog.dismiss()
            }
        }
    }

    /**
     * Provides the initial abortDate and the fallback Day for patchAbortion.
     */
    @Inject
    lateinit var day: Day
    @Inject
    lateinit var backNavigationHandler: BackNavigationHandler
    /**
     * Reassigned at the start of each flow, so a second tap replaces the reference to the earlier
     * dialog.
     */
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Set from day.date in onCreate. Read by initChooserCalendar and by patchAbortion's day
     * lookup.
     */
    lateinit var abortDate: LocalDate

    private lateinit var binding: VelmemexAbortBinding

    /**
     * Observes the cycle state for abortDate, the period's first day and today. Only failures are
     * handled, through ErrorHandler. The subscription is held in disposables.
     */
    suspend fun initChooserCalendar() {
        val currentCycle = config.cycleManagementInteractor.getCurrentCycle().await()
        disposables.add(uiConfig.cycleStateProvider
                .value
                .observe(abortDate, currentCycle.value.periodFirstDay, LocalDate.now())
                .subscribe({ }, ErrorHandler))
    }

    /**
     * The slide animation also runs when either flow closes the screen.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logTag = "TelreTo_VelmemexMiscarriage"

        // Must run before day.date is read below.
        AppComponentHolder.componentFor(this)
                .activity(this)
                .build()
                .inject(this)


        binding = VelmemexAbortBinding.inflate(layoutInflater)

        setContentView(binding.root)

        uiConfig.toolbar.setTitle(R.string.birth_abort)

        binding.header.onInfoClickListener = View.OnClickListener {
            createInfoDialogViewPager(it.context, 0)
        }

        abortDate = day.date
        // The date is shown in the device's locale short date format.
        val dateFormat: DateFormat = android.text.format.DateFormat.getDateFormat(config.context)

        binding.dateText.text = dateFormat.format(DateConverter.toDate(abortDate)).toString()

        binding.dateParent.setOnClickListener {
            launch { initChooserCalendar() }
        }

        binding.resetPregnancyParent.setOnClickListener {
            launch { resetPregnancy(this@VelmemexAbortActivity) }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_velmemex_birth, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuVelmemexBirthDone -> {
                // Returns true at once; the patch runs in the launched coroutine.
                launch { patchAbortion(this@VelmemexAbortActivity) }
                true
            }
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
