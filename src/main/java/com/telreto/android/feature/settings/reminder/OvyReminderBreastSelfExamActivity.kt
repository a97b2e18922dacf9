/*
 * Shows the breast self-exam reminder setting as a single toggle. onCreate injects dependencies
 * through a subcomponent built from the locator's builder, inflates the layout, sets the action
 * bar title and seeds the toggle from the stored account settings. It then streams each toggle
 * change into a settings update that is saved and reported to the tracker on the main scheduler.
 * Injection has to come first, because the action bar and repository calls read lateinit fields.
 */
package com.telreto.android.feature.settings.reminder

import app.actionbar.ActionBarHelper
import android.os.Bundle
import app.bottomsheet.BaseActivity
import io.reactivex.Scheduler
import com.telreto.android.R
import com.telreto.android.databinding.ActivityReminderBreastSelfExamBinding
import app.cycle3.CycleRepository as CycleApiInterface
import app.helpers.ComponentLocator
import app.di2.BreastSelfExamActivityBuilder as BreastSelfExamActivitySubcomponentBuilder
import app.di2.BreastSelfExamActivitySubcomponent as BreastSelfExamActivitySubcomponentImpl
import app.viewpager.c_2
import javax.inject.Inject
import pj.t0_2
import app.bluetooth.ActivityScopeHolder
import errors.ErrorHandler as Tracker

class OvyReminderBreastSelfExamActivity : BaseActivity() {

    companion object {
        const val INITIAL_VALUE = 0
        const val INITIAL_STATE = INITIAL_VALUE
    }

    @Inject
    lateinit var actionBarHelper: ActionBarHelper

    @Inject
    lateinit var cycleApiInterface: CycleApiInterface

    @Inject
    lateinit var mainScheduler: Scheduler

    /**
     * Receives both the updated settings and any error from the toggle stream.
     */
    @Inject
    lateinit var tracker: Tracker

    lateinit var binding: ActivityReminderBreastSelfExamBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws ClassCastException if the locator returns another builder type, and
        // activity is set on the builder before its fields are handed to the subcomponent.
        val builder = ComponentLocator.builderFor(this) as BreastSelfExamActivitySubcomponentBuilder
        builder.activity = this
        BreastSelfExamActivitySubcomponentImpl(builder.appComponent, ActivityScopeHolder(), builder.activity)
            .inject(this)

        binding = ActivityReminderBreastSelfExamBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        actionBarHelper.setTitle(R.string.reminder_screen_breast_self_exam_label)
        actionBarHelper.actionBar.z(true)

        // If the account settings or the flag is null, this falls back to false, so the toggle
        // starts unchecked.
        val showReminder = cycleApiInterface.getUserRecordStore()
            .userEventSnapShot()
            .accountSettings
            ?.notificationBreastSelfExam ?: false
        binding.breastSelfExamReminderToggle.isChecked = showReminder

        // Push every toggle change to the account settings
        disposables.add(
            t0_2(1, c_2(binding.breastSelfExamReminderToggle), { isChecked: Boolean ->
                cycleApiInterface.toNotificationBreastSelfExam(isChecked)
            }, false)
                .q { settings -> cycleApiInterface.onNewSettingsMC(settings) }
                .observeOn(mainScheduler)
                .subscribe(
                    { updated -> tracker.settingsUpdated(updated) },
                    { error -> tracker.exception(error) }
                )
        )
    }
}
