/*
 * Shows a list of velmemex rows for one injected day and keeps it updated from two Rx streams.
 * onCreate first injects the @Inject fields through the activity component, then inflates the
 * binding. Next it subscribes a combined plans/account/day stream to VelmemexListBinder and a
 * storage days stream to VelmemexBackgroundUpdater. Both subscriptions are held in disposables
 * until onDestroy. updateLockVisibility sets each row's lock from purpose and network state.
 * deliverResult checks a cycle range before letting an action show, and onResume logs an analytics
 * event keyed on previousScreenName.
 */
package com.telreto.android.feature.velmemex

import app.actionbar.ActionBarHelper
import app.actionbar.ActionBarHelper2 as DefaultActionBarHelper
import app.cycle3.FertilityPredictor
import app.cycle3.OvyAlgorithm
import android.os.Bundle
import app.bottomsheet.BaseActivity
import databinding.BiomarkerListBinding
import velmemex.VelmemexAction
import velmemex.VelmemexBackgroundUpdater
import velmemex.VelmemexErrorHandler
import velmemex.VelmemexListBinder
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.Function3
import ui.velmemex.navigation.NavigationConsumer
import io.reactivex.Scheduler
import com.telreto.android.EuOvyApplication
import com.telreto.android.R
import com.telreto.android.feature.velmemex.common.Velmemex
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.Purpose
import app.cycle4.AccountDataSource
import app.cycle4.AccountRepository
import app.di2.VelmemexListActivityInjector
import app.di2.VelmemexListActivityMembersInjector
import dialogs.CycleRangeDialogs
import app.helpers.ComponentLocator
import javax.inject.Inject
import app.di3.Navigator
import premium.CycleRange2 as CycleRange
import premium.SubscriptionViewModel
import app.premium.UserSession
import dispatch.AppDispatchers
import app.velmemex.summary.VelmemexRenderer
import app.bluetooth.ActivityScopeHolder

class OvyVelmemexListActivity : BaseActivity() {

    /**
     * Injected day whose id selects the day stream in onCreate; it also seeds updatedDay.
     */
    @Inject
    lateinit var day: Day

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var velmemexRenderer: VelmemexRenderer

    @Inject
    lateinit var actionBarHelper: ActionBarHelper

    @Inject
    lateinit var mainScheduler: Scheduler

    @Inject
    lateinit var database: AccountDataSource

    @Inject
    lateinit var premiumHandler: UserSession

    @Inject
    lateinit var ovyAlgorithm: OvyAlgorithm

    /**
     * Assigned in onCreate right after injection; reading it earlier, including through
     * updateLockVisibility, throws because it is lateinit.
     */
    lateinit var binding: BiomarkerListBinding

    /**
     * Exposed to Java as a public field and starts null; this class never assigns it, only returns
     * it from getPurpose.
     */
    @JvmField var purpose : Purpose? = null

    /**
     * Starts null and holds the injected day once onCreate runs.
     */
    @JvmField var updatedDay : Day? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Static on BaseActivity, so this value is shared with every other activity and is
        // rewritten on each create of this screen.
        BaseActivity.pendingSourceName = "TelreTo_Velmemex"

        val default = EuOvyApplication.defaultFlag
        // Casts the activity component to VelmemexListActivityInjector, sets its activity and
        // builds a members injector with a new ActivityScopeHolder to fill the @Inject fields.
        // Every later line in onCreate reads those fields, so this must run first; a component of
        // another type fails the cast.
        ComponentLocator
            .getActivityComponent(this)
            .let { it as VelmemexListActivityInjector }
            .also { it.activity = this }
            .let { VelmemexListActivityMembersInjector(it.appComponent, ActivityScopeHolder(), it.activity) }
            .let { it.injectMembers(this) }

        // The binding must exist before either stream below can emit, since its consumers receive
        // this activity.
        binding = BiomarkerListBinding.inflate(layoutInflater)

        setContentView(binding.root)
        (actionBarHelper as DefaultActionBarHelper).showTitle("")

        updatedDay = day
        (premiumHandler as SubscriptionViewModel).recheckEligibility("Velmemex list", false)
        // Combines plans, account and the data for this day into one Triple, so
        // VelmemexListBinder gets all three together; nothing is emitted until each source has
        // produced a value.
        Observable.combineLatest(
            (premiumHandler as SubscriptionViewModel).observePlans(),
            (database as AccountRepository).observeAccount(),
            (ovyAlgorithm as FertilityPredictor).observeDay(day.id),
            Function3 { plans: Any, account: Any, dayData: Any -> Triple(dayData, plans, account) }
        )
            .observeOn(mainScheduler)
            .subscribe(NavigationConsumer(0, VelmemexListBinder(this)), AppDispatchers.errorConsumer)
            .let { disposables.add(it) }

        // Unlike the combined stream, errors here go to VelmemexErrorHandler rather than
        // AppDispatchers.errorConsumer. Both subscriptions are added to disposables so onDestroy
        // can end them.
        app.logging.AppConfig.config.storage().observeDays()
            .observeOn(mainScheduler)
            .subscribe(
                NavigationConsumer(0, VelmemexBackgroundUpdater(this)),
                VelmemexErrorHandler(this)
            )
            .let { disposables.add(it) }
    }

    /**
     * A row shows its lock only when there is no network and the purpose is in that velmemex's
     * locks, so with a connection every lock is hidden. A null purpose locks a row only if that
     * velmemex's locks contain null.
     */
    fun updateLockVisibility(purpose: Purpose?, networkConnectionAvailable: Boolean) {
        // Each row repeats the same test against its own Velmemex constant. For example, with no
        // network and purpose in CERVICAL_FLUID.locks this row's lock shows; with a connection it
        // is hidden. A new row needs its own line here.
        binding.activityVelmemexListEntryCervicalFluid.setLockVisibility(!networkConnectionAvailable && Velmemex.CERVICAL_FLUID.locks.contains(purpose))
        binding.activityVelmemexListEntryBasalBodyTemperature.setLockVisibility(!networkConnectionAvailable && Velmemex.BASAL_BODY_TEMPERATURE.locks.contains(purpose))
        binding.activityVelmemexListEntryPeriod.setLockVisibility(!networkConnectionAvailable && Velmemex.PERIOD.locks.contains(purpose))
        binding.activityVelmemexListEntryHygieneProduct.setLockVisibility(!networkConnectionAvailable && Velmemex.HYGIENE_PRODUCT.locks.contains(purpose))
        binding.activityVelmemexListEntryPain.setLockVisibility(!networkConnectionAvailable && Velmemex.PAIN.locks.contains(purpose))
        binding.activityVelmemexListEntryCervix.setLockVisibility(!networkConnectionAvailable && Velmemex.CERVIX.locks.contains(purpose))
        binding.activityVelmemexListEntryIntercourse.setLockVisibility(!networkConnectionAvailable && Velmemex.INTERCOURSE.locks.contains(purpose))
        binding.activityVelmemexListEntryOvulationTest.setLockVisibility(!networkConnectionAvailable && Velmemex.OVULATION_TEST.locks.contains(purpose))
        // This row's lock follows Velmemex.PREGNANCY_TEST.
        binding.activityVelmemexListEntryTaltaDor.setLockVisibility(!networkConnectionAvailable && Velmemex.PREGNANCY_TEST.locks.contains(purpose))
        binding.activityVelmemexListEntryBirth.setLockVisibility(!networkConnectionAvailable && Velmemex.BIRTH.locks.contains(purpose))
        binding.activityVelmemexListEntryAbort.setLockVisibility(!networkConnectionAvailable && Velmemex.ABORT.locks.contains(purpose))
        binding.activityVelmemexListEntryIllness.setLockVisibility(!networkConnectionAvailable && Velmemex.ILLNESS.locks.contains(purpose))
        binding.activityVelmemexListEntryMedication.setLockVisibility(!networkConnectionAvailable && Velmemex.MEDICATION.locks.contains(purpose))
        binding.activityVelmemexListEntryBreastSymptom.setLockVisibility(!networkConnectionAvailable && Velmemex.BREAST_SYMPTOM.locks.contains(purpose))
        binding.activityVelmemexListEntryNotes.setLockVisibility(!networkConnectionAvailable && Velmemex.NOTES.locks.contains(purpose))
        binding.activityVelmemexListEntrySleep.setLockVisibility(!networkConnectionAvailable && Velmemex.SLEEP.locks.contains(purpose))
        binding.activityVelmemexListEntrySkin.setLockVisibility(!networkConnectionAvailable && Velmemex.SKIN.locks.contains(purpose))
        binding.activityVelmemexListEntryHair.setLockVisibility(!networkConnectionAvailable && Velmemex.HAIR.locks.contains(purpose))
        binding.activityVelmemexListEntryEmotions.setLockVisibility(!networkConnectionAvailable && Velmemex.EMOTIONS.locks.contains(purpose))
        binding.activityVelmemexListEntryActivity.setLockVisibility(!networkConnectionAvailable && Velmemex.ACTIVITY.locks.contains(purpose))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the subscriptions from onCreate so the binder and updater get no values once
        // the activity is destroyed.
        disposables.dispose()
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the exit slides toward the right.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    override fun onResume() {
        super.onResume()

        // Both branches log the same event and differ only in the tab and "from" values:
        // CalendarFragment gives "calendar"/"calendar", HomeFragment gives "home"/"main_view". Any
        // other screen name logs nothing and leaves currentTab as it was. This runs on every
        // resume, so returning to the screen logs again.
        if(previousScreenName =="CalendarFragment") {
            currentTab = "calendar"
            val mBundle = Bundle()
            mBundle.putString("from","calendar")

            analyticsController().events().logEvent(
                mBundle, "opened_add_velmemex_overview"
            )

        } else if(previousScreenName =="HomeFragment") {
            currentTab = "home"
            val mBundle = Bundle()
            mBundle.putString("from","main_view")

            analyticsController().events().logEvent(
                mBundle, "opened_add_velmemex_overview"
            )
        }

    }


    companion object {

        @JvmStatic
        fun deliverResult(activity: OvyVelmemexListActivity, day: Day, action: VelmemexAction, range: CycleRange) {

            // An invalid range only shows the dialog; the action is never shown for it.
            if (!range.isValid()) {
                CycleRangeDialogs.showDialog(activity, range)
                return
            }

            // Past the check above, range.isValid() is true here.
            action.show(day, range.isValid(), )
        }

        /**
         * Static and shared by all instances; it starts as "home" and is reassigned only by
         * onResume in this class.
         */
        @JvmField    var currentTab : String?= "home"
    }

    /** Java callers (VelmemexClickListener) read purpose through its getter. */
    fun getPurpose(): Purpose? = purpose
}
