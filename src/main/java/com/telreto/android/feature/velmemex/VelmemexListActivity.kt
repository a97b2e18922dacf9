/*
 * Shows one day's list of entry rows and keeps a lock badge on each row up to date. After
 * injection it inflates the layout and starts two subscriptions, both held in disposables. The
 * combined accounts, payments and day streams feed bindAccount, which passes each state through
 * handleResult. Day-store changes feed bindDay, which stores the new day and recomputes the locks.
 * onResume logs an analytics event keyed by the current fragment, onDestroy releases both
 * subscriptions, and finish adds a slide transition.
 */
package com.telreto.android.feature.velmemex

import android.os.Bundle
import com.telreto.android.R
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.Purpose
import ch.VelmemexRenderer
import ig.Analytics
import javax.inject.Inject
import jd.VelmemexActivityBinding
import ki.Flowable
import mf.Result
import oc.AppComponentHolder
import oc.AppConfig
import qc.ActionBarHelper
import qd.ActivityNavigator
import qg.AccountStore
import xj.VelmemexPresenter
import yd.VelmemexType
import yg.BaseActivity
import zc.DataProvider

class VelmemexListActivity : BaseActivity() {
    @Inject
    lateinit var day: Day

    /**
     * Starts as the injected day and is replaced by each day emitted from the day store, while
     * bindAccount keeps using the injected day.
     */
    lateinit var updatedDay: Day

    @Inject
    lateinit var accountStore: AccountStore

    @Inject
    lateinit var navigator: ActivityNavigator

    lateinit var binding: VelmemexActivityBinding

    @Inject
    lateinit var velmemexRenderer: VelmemexRenderer

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var actionBarHelper: ActionBarHelper

    @Inject
    lateinit var dataProvider: DataProvider

    var purpose: Purpose? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logTag = "TelreTo_Velmemex"

        ((AppComponentHolder.get(this) as VelmemexListComponent.Builder).activity(this).build() as VelmemexListComponent).inject(this)

        binding = VelmemexActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        actionBarHelper.setTitle("")

        // Gives updatedDay a value before the day-store stream can replace it.
        updatedDay = day

        // combineLatest emits nothing until all three sources have emitted once, then emits a new
        // Triple whenever any of them changes; errors are only printed.
        disposables.add(
            Flowable
                .combineLatest(
                    AppConfig
                        .get()
                        .accounts()
                        .observe(),
                    AppConfig
                        .get()
                        .payments()
                        .observe(),
                    AppConfig.get().dayStore().get(day.id),
                    { account, status, day ->
                        Triple(account, status, day)
                    })
                .observeOn(AppConfig.get().scheduler())
                .subscribe(::bindAccount, { error -> error.printStackTrace() })
        )
        disposables.add(
            AppConfig
                .get()
                .dayStore()
                .changes()
                .observeOn(AppConfig.get().scheduler())
                .subscribe(::bindDay, ::handleError)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops both subscriptions, so no callback reaches this activity's binding
        // after destruction.
        disposables.dispose()
    }

    override fun onResume() {
        super.onResume()
        // source lives in the companion and is shared across instances; when currentFragment
        // matches neither name, nothing is logged and source keeps its last value. The home branch
        // logs from as main_view while setting source to home.
        if (currentFragment.equals("CalendarFragment")) {
            source = "calendar"

            val bundle = Bundle()
            bundle.putString("from", source)
            tracker().events().log("opened_add_velmemex_overview", bundle)
        } else if (currentFragment.equals("HomeFragment")) {
            source = "home"

            val bundle = Bundle()
            bundle.putString("from", "main_view")
            tracker().events().log("opened_add_velmemex_overview", bundle)
        }

    }

    private fun bindDay(day: Day) {
        updatedDay = day

        // isFree is passed as the locked flag, so with purpose FREE every lock is hidden; with
        // purpose null, isFree is false and a row shows its lock only if null is in that type's
        // lockedPurposes.
        updateLocks(isFree, purpose)
    }

    /**
     * Only the account and payment states are used and the third slot is ignored; each state is
     * handled against the injected day with one shared presenter.
     */
    private fun bindAccount(result: Triple<Result.State, Result.State, Any?>) {
        val (accountResult, status, _) = result
        val presenter = VelmemexPresenter(day)
        handleResult(this, day, presenter, accountResult)
        handleResult(this, day, presenter, status)
    }

    private val isFree get() = purpose == Purpose.FREE

    /**
     * Example: with locked false and a purpose listed in PERIOD.lockedPurposes, the period row
     * shows its lock, while locked true hides the lock on all nineteen rows.
     */
    fun updateLocks(locked: Boolean, purpose: Purpose?) {
        // A lock shows only when not locked and the purpose is listed for that velmemex type;
        // each row repeats this rule for its own type.
        binding.activityVelmemexListEntryBasalBodyTemperature.setLockVisibility(!locked && purpose in VelmemexType.BASAL_BODY_TEMPERATURE.lockedPurposes)
        binding.activityVelmemexListEntryCervicalFluid.setLockVisibility(!locked && purpose in VelmemexType.CERVICAL_FLUID.lockedPurposes)
        binding.activityVelmemexListEntryPeriod.setLockVisibility(!locked && purpose in VelmemexType.PERIOD.lockedPurposes)
        binding.activityVelmemexListEntryHygieneProduct.setLockVisibility(!locked && purpose in VelmemexType.HYGIENE_PRODUCT.lockedPurposes)
        binding.activityVelmemexListEntryPain.setLockVisibility(!locked && purpose in VelmemexType.PAIN.lockedPurposes)
        binding.activityVelmemexListEntryCervix.setLockVisibility(!locked && purpose in VelmemexType.CERVIX.lockedPurposes)
        binding.activityVelmemexListEntryIntercourse.setLockVisibility(!locked && purpose in VelmemexType.INTERCOURSE.lockedPurposes)
        binding.activityVelmemexListEntryOvulationTest.setLockVisibility(!locked && purpose in VelmemexType.OVULATION_TEST.lockedPurposes)
        binding.activityVelmemexListEntryTaltaDor.setLockVisibility(!locked && purpose in VelmemexType.PREGNANCY_TEST.lockedPurposes)
        binding.activityVelmemexListEntryBirth.setLockVisibility(!locked && purpose in VelmemexType.BIRTH.lockedPurposes)
        binding.activityVelmemexListEntryAbort.setLockVisibility(!locked && purpose in VelmemexType.ABORT.lockedPurposes)
        binding.activityVelmemexListEntryIllness.setLockVisibility(!locked && purpose in VelmemexType.ILLNESS.lockedPurposes)
        binding.activityVelmemexListEntryMedication.setLockVisibility(!locked && purpose in VelmemexType.MEDICATION.lockedPurposes)
        binding.activityVelmemexListEntryNotes.setLockVisibility(!locked && purpose in VelmemexType.NOTES.lockedPurposes)
        binding.activityVelmemexListEntrySleep.setLockVisibility(!locked && purpose in VelmemexType.SLEEP.lockedPurposes)
        binding.activityVelmemexListEntrySkin.setLockVisibility(!locked && purpose in VelmemexType.SKIN.lockedPurposes)
        binding.activityVelmemexListEntryHair.setLockVisibility(!locked && purpose in VelmemexType.HAIR.lockedPurposes)
        binding.activityVelmemexListEntryEmotions.setLockVisibility(!locked && purpose in VelmemexType.EMOTIONS.lockedPurposes)
        binding.activityVelmemexListEntryActivity.setLockVisibility(!locked && purpose in VelmemexType.ACTIVITY.lockedPurposes)
    }

    companion object {

        /**
         * Records where the screen was opened from; as a static field it outlives any single
         * activity and starts as home.
         */
        @JvmField
        var source = "home"

        @JvmStatic
        fun handleResult(
            activity: VelmemexListActivity,
            day: Day,
            presenter: VelmemexPresenter,
            result: Result.State
        ) {
            // A state that is not ok goes to showError and leaves the presenter unchanged;
            // otherwise the presenter updates with true, since isOk was already checked.
            when {
                !result.isOk() -> {
                    activity.showError(
                        activity,
                        result
                    )
                }
                else -> presenter.update(day, result.isOk())
            }
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the slide animation replaces the default exit transition.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

}
