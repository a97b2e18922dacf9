/*
 * Callbacks for the breast self-exam reminder screen. Case 0 sends an account update carrying the
 * switch value. Case 1 reacts to the account response by fetching the current cycle or clearing
 * the scheduled notification. Case 2 schedules the reminder from a day result. Any other id
 * forwards a throwable to the activity's error handler. Each case casts its argument to the type
 * it expects, so passing the wrong type throws ClassCastException.
 */
package reminder

import android.content.Intent

import com.google.android.material.switchmaterial.SwitchMaterial
import com.telreto.android.feature.reminder.OvyReminderAlarmReceiver
import com.telreto.android.feature.settings.reminder.OvyReminderBreastSelfExamActivity
import com.telreto.android.io.model.AccountData
import com.telreto.android.io.model.CurrentCycle
import com.telreto.android.io.model.receive.AccountResponse

import kotlin.jvm.internal.Lambda

import app.cycle3.FertilityPredictor
import app.cycle3.CycleRepository

import pj.l0_2

import app.dates.DayResult

import notifications.NotificationScheduler
import notifications.NotificationType

import account.AppDispatchers

import scheduling.MatrixWriter

// caseId selects which of the reminder screen's callbacks this instance runs
class BreastSelfExamReminderHandler(
    private val activity: OvyReminderBreastSelfExamActivity,
    private val caseId: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (this.caseId) {
            0 -> {
                val boolVal = p1 as Boolean

                // Only notificationBreastSelfExam changes in a copy of the current settings; if
                // the account has no settings, the safe call leaves settings null in the update.
                val accountResult = AppDispatchers.updateAccount(
                    this.activity.cycleApiInterface,
                    AccountData(
                        settings = ((this.activity.cycleApiInterface as CycleRepository).predictor as FertilityPredictor)
                            .account().accountSettings?.copy(
                                notificationBreastSelfExam = boolVal
                            )
                    )
                )
                accountResult
            }
            1 -> {
                val accountResponse = p1 as AccountResponse;

                // Comparing with true makes both a missing settings object and a null flag count
                // as off, which sends the flow to the clearing branch.
                val rxVal = if (accountResponse.accountSettings?.notificationBreastSelfExam == true) {
                    val cycles = (this.activity.cycleApiInterface as CycleRepository).cycles()
                    cycles.currentCycle()
                } else {
                    val notificationType: NotificationType =
                        NotificationType.BREAST_SELF_EXAM;
                    val intent = Intent(
                        this.activity.application, OvyReminderAlarmReceiver::class.java
                    ).putExtra("NOTIFICATION_ID_EXTRA_KEY", 4002)
                    // The scheduler gets the same receiver class and notification id 4002 in its
                    // intent, so clearSchedule targets this reminder's alarm.
                    NotificationScheduler(
                        this.activity.application, notificationType,
                        intent
                    ).clearSchedule();
                    l0_2.F;
                }
                rxVal
            }
            2 -> {
                val d = p1 as DayResult
                // Scheduling needs both a present day result and the switch still checked at this
                // moment; otherwise the case does nothing and returns Unit.
                if (d.isPresent() && (this.activity.binding.reminderSwitch as SwitchMaterial).isChecked) {
                    MatrixWriter.scheduleBreastSelfExam(
                        this.activity.application,
                        d.get() as CurrentCycle
                    )
                }
                Unit
            }
            else -> {
                // Every caseId other than 0, 1 and 2 lands here, so those instances must only ever
                // be given a Throwable.
                val th = p1 as Throwable

                this.activity.errorHandler.handle(th)
                Unit
            }
        }
    }
}
