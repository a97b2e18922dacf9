/*
 * Shows and saves the daily log for one day passed in the launching intent. onCreate reads the day
 * and cycle phase, and builds and injects a daily log subcomponent that child views can fetch
 * through getSystemService. It then inflates the scrolling container and titles the action bar
 * with the relative date; each premium status value goes to TransactionCallback with the mode's
 * velmemex list. Saving starts from the up button or the container's third view. It folds every
 * DailyLogDayView row's changes into one DailyLogDayInfo and persists it, closing the screen on
 * success. onActivityResult attaches a returned photo to the ovulation test entry.
 */
package com.telreto.android.feature.dailylog

import app.actionbar.ActionBarHelper
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.children
import app.velmemex.ui.VelmemexBackCallback
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.bottomsheet.BaseActivity
import com.telreto.android.R
import com.telreto.android.feature.velmemex.common.Velmemex
import com.telreto.android.feature.velmemex.info.OvyVelmemexInfoActivity
import com.telreto.android.feature.velmemex.ovulationtest.OvyOvulationTestEntry
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.OvulationTestModel
import app.bluetooth.ArgumentExtras
import app.bluetooth.ActivityScopeHolder
import app.cycle3.DisplayMode
import app.dailylog.view.DailyLogDayInfo
import app.dailylog.view.DailyLogDayBinder as DailyLogDayView
import app.dailylog.DailyLogSubcomponent
import app.dailylog.view.OvulationTestRowView
import app.velmemex.binding.ScrollContainerViews
import app.di5.RelativeDateFormatter
import app.di2.DailyLogSubcomponentBuilder
import app.di2.DailyLogSubcomponentImpl
import app.alerts.AlertDialogFactory
import errors.ErrorHandler
import app.helpers.ComponentLocator
import app.cycle4.AccountDataSource
import app.account2.VelmemexInteractor
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.account2.OfflineInteractor
import app.premium.UserSession
import app.premium.observePremium
import app.velmemex.ui.TransactionCallback
import app.rx.MainScheduler
import app.subscription.SubscriptionInteractor
import app.prefs.ThermometerHandler

class OvyDailyLogActivity : BaseActivity() {
    @Inject
    lateinit var velmemexInteractor: VelmemexInteractor

    @Inject
    lateinit var actionBarHelper: ActionBarHelper

    @Inject
    lateinit var premiumHandler: UserSession

    @Inject
    lateinit var dailyLogCallbacks: ThermometerHandler

    @Inject
    lateinit var dailyLogNavigator: ErrorHandler

    @Inject
    lateinit var dailyLogPresenter: AccountDataSource

    @Inject
    lateinit var dateDayRenderer: RelativeDateFormatter

    @Inject
    lateinit var dailyLogRepository: OfflineInteractor

    @Inject
    lateinit var mainScheduler: MainScheduler

    @Inject
    lateinit var dailyLogSubscriber: SubscriptionInteractor

    @Inject
    lateinit var dailyLogTracker: AlertDialogFactory

    /**
     * Assigned in onCreate before the layout is inflated; getSystemService hands it out, and
     * reading it before that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var component: DailyLogSubcomponent

    lateinit var binding: ScrollContainerViews

    lateinit var day: Day

    /** The offline queue and the shown day, under the names the ovulation test save (saveOvulationTest) reads. */
    val offlineInteractor: OfflineInteractor get() = dailyLogRepository
    val chosenDate: Day get() = day

    /**
     * Set when a save starts and cleared only when it fails; a successful save finishes the
     * activity instead.
     */
    private var saveInProgress = false

    fun persistVelmemexChanges(day: Day) {
        // A save already running is left to finish so repeated taps never leave two saves running.
        if (saveInProgress) return
        // The fold starts from the given day with an empty insertion-ordered set of changes. Each
        // row's applyChanges takes the previous row's result and returns the next, so rows apply
        // in container order.
        var dailyLogDayInfo = DailyLogDayInfo(day, LinkedHashSet<Velmemex>(), true)
        val dailyLogContainer = binding.secondView as LinearLayout
        for (obj in dailyLogContainer.children.toList().filterIsInstance<DailyLogDayView>()) {
            dailyLogDayInfo = obj.applyChanges(dailyLogDayInfo)
        }
        // Nothing is saved and the screen stays open when any view marks the result invalid;
        // errors from the save are reported and also keep it open.
        if (dailyLogDayInfo.isValid) {
            saveInProgress = true
            disposables.add(
                velmemexInteractor.persistDay(
                    dailyLogDayInfo.day,
                    dailyLogDayInfo.velmemexChangedList
                ).observeOn(mainScheduler).subscribe({ finish() }, { throwable ->
                    saveInProgress = false
                    dailyLogNavigator.handle(throwable)
                })
            )
        }
    }

    /** A tap on a row title: opens the explanation of that row's velmemex. */
    fun showOverflowDivider(velmemex: Velmemex) {
        // The velmemex travels under "arg-velmemex" as a Serializable; the cast throws
        // ClassCastException if the value does not implement it.
        startActivity(Intent(this, OvyVelmemexInfoActivity::class.java).putExtra("arg-velmemex", velmemex as java.io.Serializable))
    }

    override fun getSystemService(name: String): Any? {
        // Views created with this activity as context can ask for either name and receive the
        // daily log subcomponent; every other name goes to the normal lookup.
        return if (name == "DaggerOvyDailyLogActivityComponent" || name == "DaggerDailyLogBasalBodyTemperatureView") {
            this.component
        } else super.getSystemService(name)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with this request code that carry data are handled; the photo path comes
        // from the "image" extra.
        if (requestCode == 100 && data != null) {
            val dailyLogContainer = binding.secondView as LinearLayout
            // Takes the first ovulation test row in the container and the first entry view inside
            // it; if either is absent, testModel stays null and nothing is shown.
            val ovulationTestRowView =
                dailyLogContainer.children.filterIsInstance<OvulationTestRowView>().firstOrNull()
            val ovulationTestEntryView =
                ovulationTestRowView?.children?.filterIsInstance<OvyOvulationTestEntry>()?.firstOrNull()
            var testModel: OvulationTestModel? = ovulationTestEntryView?.entry
            val imagePath = data.getStringExtra("image") ?: ""
            // The image is shown only when saveImage returns a model whose image is not blank, and
            // showImage gets the path from the extra together with that model.
            testModel = testModel?.saveImage(imagePath)
            val savedModel = testModel
            if (savedModel != null) {
                val image = savedModel.image
                if (!image.isNullOrBlank()) {
                    // lifecycleScope ties the coroutine to the activity, so it is cancelled when
                    // the activity is destroyed.
                    lifecycleScope.launch {
                        ovulationTestEntryView?.showImage(imagePath, testModel)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sdkInt = Build.VERSION.SDK_INT
        // On SDK 33 and later the day is read through ArgumentExtras; earlier versions use
        // getParcelableExtra with a safe cast. Either way, a missing or non-Day extra makes
        // onCreate throw below.
        val dayExtra: Parcelable? = if (sdkInt >= 33) {
            ArgumentExtras.getDayExtra(intent)
        } else {
            intent.getParcelableExtra<Parcelable>("arg-day") as? Day
        }
        this.day = dayExtra!! as Day

        // The Serializable form of the cycle phase is read but never used.
        intent.getSerializableExtra("arg-cycle-phase") as? DisplayMode

        // The subcomponent is built and injected before any injected field is used and before the
        // layout is inflated, so views asking getSystemService for it during inflation find it
        // set.
        val builder = ComponentLocator.getActivityComponent(this) as DailyLogSubcomponentBuilder
        builder.activity = this
        val dailyLogComponent = DailyLogSubcomponentImpl(builder.appComponent, ActivityScopeHolder(), builder.activity)
        this.component = dailyLogComponent
        dailyLogComponent.inject(this)

        val inflate = layoutInflater.inflate(R.layout.activity_daily_log, null, false)

        val dailyLogContainer = ViewBindings.findChildViewById<LinearLayout>(inflate, R.id.dailyLogContainer)
            ?: throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(R.id.dailyLogContainer)}")

        val reset = ViewBindings.findChildViewById<TextView>(inflate, R.id.reset)
            ?: throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(R.id.reset)}")

        this.binding = ScrollContainerViews(inflate as ScrollView, dailyLogContainer, reset, 1)
        setContentView(binding.getScrollView())

        val formatRelativeDate = dateDayRenderer.formatRelativeDate(day.date)
        actionBarHelper.showTitle(formatRelativeDate)

        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_navy_24dp)

        val cyclePhaseExtra: Parcelable? = if (sdkInt >= 33) {
            ArgumentExtras.getCyclePhaseExtra(intent)
        } else {
            intent.getParcelableExtra<Parcelable>("arg-cycle-phase") as? DisplayMode
        }
        // Without a cycle phase extra the screen falls back to the period mode and its velmemex
        // set.
        val displayMode = (cyclePhaseExtra as DisplayMode?) ?: DisplayMode.PERIOD
        val biomarkers = displayMode.biomarkers

        // Each premium status value goes to a new TransactionCallback built from this activity,
        // the mode's velmemex list and the mode; errors go to the error handler, and the
        // subscription joins disposables.
        disposables.add(
            premiumHandler.observePremium().subscribe(
                { isProUser -> TransactionCallback(this, biomarkers, displayMode, 12).invoke(isProUser) },
                { throwable -> dailyLogNavigator.handle(throwable) }
            )
        )

        (binding.thirdView as TextView).setOnClickListener { persistVelmemexChanges(this.day) }

        // Registered with this activity as lifecycle owner, so the dispatcher uses it only while
        // the activity is started and drops it on destroy.
        onBackPressedDispatcher.addCallback(this, VelmemexBackCallback(this, 24))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when {
            // Up navigation saves instead of leaving directly: the screen closes only through
            // finish() after a valid, successful save, and true marks the item handled.
            item.itemId == android.R.id.home -> {
                persistVelmemexChanges(this.day)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    /** "Reset all entries of this day?": every row clears its entries; nothing is saved until done. */
    fun resetDailyLog() {
        val dailyLogContainer = binding.secondView as LinearLayout
        // Each row clears its own entries; the children are copied to a list first, so the loop
        // walks a fixed snapshot.
        for (row in dailyLogContainer.children.toList().filterIsInstance<DailyLogDayView>()) {
            row.reset()
        }
    }

    companion object {
        /** Read (and discarded) by the merged Java listeners when they reach this screen. */
        const val UNSET_STATE = 0
    }
}
