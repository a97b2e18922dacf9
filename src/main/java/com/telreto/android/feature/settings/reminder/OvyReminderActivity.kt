/*
 * Lets the user turn reminder notifications on and off, pick their times, and save through the
 * cycle repository when Done is tapped. onCreate builds one helper per reminder kind and copies
 * each stored state into a flag and its switch. It then wires switch changes, row taps and time
 * pickers to those flags through RxJava subscriptions collected in disposables. Times flow through
 * two PublishSubjects: the stored schedule or a picker pushes a LocalTime, and the subscriber
 * stores it and renders it into the row's text. saveReminders sends an AccountData carrying the
 * temperature time and shows a loading dialog until the call ends.
 */
package com.telreto.android.feature.settings.reminder

import app.account.setup.InjectableActivity
import app.account.setup.AccountViewController
import app.actionbar.ActionBarHelper
import app.cycle3.OvyAlgorithm
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import api.saveAccount
import app.bottomsheet.BaseActivity
import app.action.ActionRunnable
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.telreto.android.R
import com.telreto.android.io.model.AccountData
import com.telreto.android.io.model.CurrentCycle
import app.cycle3.CycleRepository as CycleApiInterface
import databinding.ActivityReminderBinding
import app.di2.ReminderActivityBuilder
import errors.ErrorHandler
import app.helpers.ComponentLocator
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import app.loading.LoadingDialogFactory
import app.di3.Navigator
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import picker.TimePickerDialogFactory
import app.reminder.DailyReminderScheduler
import app.reminder.PeriodReminderReceiver
import app.di5.TimeRenderer
import transfer.ListItem

/**
 * Screen for configuring reminder notifications
 */
class OvyReminderActivity : BaseActivity(), AccountViewController, InjectableActivity {

  @Inject lateinit var mainScheduler: Scheduler
  @Inject lateinit var actionBarHelper: ActionBarHelper

  @Inject lateinit var loadingDialogFactory: LoadingDialogFactory
  @Inject lateinit var settingsStore: Navigator
  @Inject lateinit var cycleApiInterface: CycleApiInterface
  @Inject lateinit var viewCallback: AccountViewController
  @Inject lateinit var analyticsTracker: ErrorHandler
  @Inject lateinit var ovyAlgorithm: OvyAlgorithm
  @Inject lateinit var reminderScheduler: TimeRenderer
  @Inject lateinit var reminderNotifier: TimePickerDialogFactory


  private lateinit var binding: ActivityReminderBinding
  /**
   * The reminder helpers are created in onCreate, and the !! accesses below rely on that having
   * run.
   */
  @JvmField var temperatureReminder: DailyReminderScheduler? = null
  @JvmField var mucusReminder: DailyReminderScheduler? = null
  @JvmField var nextPeriodReminder: PeriodReminderReceiver? = null
  @JvmField var dataTransferReminder: ListItem? = null
  /**
   * Holds the last mucus time pushed through mucusTimeSetter.
   */
  @JvmField var pendingTime: LocalTime? = null
  /**
   * The next period reminder moment built from the current cycle, which is null while there is no
   * current cycle.
   */
  @JvmField var pendingDateTime: LocalDateTime? = null
  /**
   * Temperature reminder time; it feeds pendingDateTime and is sent as selectedDate on save.
   */
  @JvmField var selectedTime: LocalTime? = null
  /**
   * These flags mirror the switches, and each is updated by its switch subscription or row setter.
   */
  @JvmField var temperatureEnabled = false
  @JvmField var mucusEnabled = false
  @JvmField var nextPeriodEnabled = false
  @JvmField var dataTransferFailureEnabled = false
  @JvmField var dataTransferSuccessEnabled = false
  /**
   * Subjects that carry stored or picked times to the row text; a PublishSubject does not replay,
   * so a value emitted before anyone subscribes is lost.
   */
  private var temperatureTimeSetter: PublishSubject<LocalTime>? = null
  private var mucusTimeSetter: PublishSubject<LocalTime>? = null



  override fun onCreate(savedInstanceState: Bundle?) {

    super.onCreate(savedInstanceState)
    // The component injection right after this must run before any injected field, such as
    // actionBarHelper, is touched.
    BaseActivity.screenName = "TelreTo_SettingsNotifications"
    (ComponentLocator.activityBuilder(this) as ReminderActivityBuilder).activity(this).build().inject(this)
    binding = ActivityReminderBinding.inflate(layoutInflater)
    setContentView(binding.root)
    actionBarHelper.showTitleResource(R.string.title_reminder)

    mucusReminder = DailyReminderScheduler(applicationContext, DailyReminderScheduler.ReminderType.MucusMeasurement)
    temperatureReminder = DailyReminderScheduler(applicationContext, DailyReminderScheduler.ReminderType.TempMeasurement)
    nextPeriodReminder = PeriodReminderReceiver(applicationContext)
    dataTransferReminder = ListItem(applicationContext)
    // Stored states are read once here, and the switches are then set from these flags.
    temperatureEnabled = temperatureReminder!!.isEnabled()
    mucusEnabled = mucusReminder!!.isEnabled()
    nextPeriodEnabled = nextPeriodReminder!!.isEnabled()
    dataTransferFailureEnabled = dataTransferReminder!!.isFailureEnabled()
    dataTransferSuccessEnabled = dataTransferReminder!!.isSuccessEnabled()
    mucusTimeSetter = PublishSubject.create()
    binding.switchReminderDailyMucus.setChecked(mucusEnabled)
    setMucusRowEnabled(mucusEnabled)
    temperatureTimeSetter = PublishSubject.create()
    binding.switchReminderDailyTemperature.setChecked(temperatureEnabled)
    setTemperatureRowEnabled(temperatureEnabled)
    binding.switchReminderNextPeriod.setChecked(nextPeriodEnabled)
    binding.switchReminderDataTransferSuccess.setChecked(dataTransferSuccessEnabled)
    binding.switchReminderDataTransferFailure.setChecked(dataTransferFailureEnabled)

    // checkedChanges emits the switch's current state on subscription, so each handler also runs
    // once right away with the value set above. The temperature and mucus switches only restyle
    // their rows, while the other three also write the new state to their helper.
    disposables.add(binding.switchReminderDailyTemperature.checkedChanges().subscribe(::setTemperatureRowEnabled))
    disposables.add(binding.switchReminderNextPeriod.checkedChanges().subscribe { nextPeriodEnabled = it; nextPeriodReminder!!.setEnabled(it) })
    disposables.add(binding.switchReminderDataTransferFailure.checkedChanges().subscribe { dataTransferFailureEnabled = it; dataTransferReminder!!.setFailureEnabled(it) })
    disposables.add(binding.switchReminderDataTransferSuccess.checkedChanges().subscribe { dataTransferSuccessEnabled = it; dataTransferReminder!!.setSuccessEnabled(it) })
    disposables.add(temperatureTimeSetter!!.subscribe { time ->
      selectedTime = time
      binding.textViewTime.text = reminderScheduler.render(time)
    })
    disposables.add(binding.switchReminderDailyMucus.checkedChanges().subscribe(::setMucusRowEnabled))
    disposables.add(mucusTimeSetter!!.subscribe { time ->
      pendingTime = time
      binding.textViewTimeMucus.text = reminderScheduler.render(time)
    })


    // The stored schedule is converted to wall-clock time in the device zone, and with no schedule
    // the current time is shown instead. This runs after the subscriptions above so the emission
    // is not lost.
    val mucusReminderTime = mucusReminder!!.getScheduledTime()?.atZone(ZoneId.systemDefault())?.toLocalTime()
                            ?: LocalTime.now()
    mucusReminderTime?.let { mucusTimeSetter!!.onNext(it) }

    val temperatureReminderTime = temperatureReminder!!.getScheduledTime()?.atZone(ZoneId.systemDefault())?.toLocalTime()
                                  ?: LocalTime.now()
    // This runs before the cycle subscription below, so selectedTime already holds this time when
    // cycle values arrive; for example, a stored 07:30 gives pendingDateTime at 07:30 on the
    // cycle's last day.
    temperatureReminderTime?.let { temperatureTimeSetter!!.onNext(it) }

    // The next period reminder's date: the current cycle's last day at the selected time (DEFAULT_TIME
    // without one), or none without a current cycle; Done schedules it a day later.
    disposables.add(cycleApiInterface.observeCurrentCycle()
        .observeOn(mainScheduler)
        .subscribe { cycle ->
          pendingDateTime = ((cycle as java.util.Optional<*>).orElse(null) as CurrentCycle?)
              ?.let { LocalDateTime.of(it.cycleLastDay, selectedTime ?: DEFAULT_TIME) }
        })

    // Shows the breast self examination rows only when the algorithm reports them as relevant
    disposables.add(ovyAlgorithm.observeDays()
        .observeOn(mainScheduler)
        .subscribe { enabled ->
          binding.breastSelfExam.visibility = if (enabled != false) View.VISIBLE else View.GONE
          // A null value counts as enabled, since only an explicit false hides the rows.
          binding.healthChecksContainer.visibility = if (enabled != false) View.VISIBLE else View.GONE
        })

    // Tapping a whole row toggles its switch, and the change then flows through the checkedChanges
    // subscriptions above.
    binding.layoutPeriodReminder.setOnClickListener { binding.switchReminderNextPeriod.toggle() }
    binding.layoutDataTransferFailureReminder.setOnClickListener { binding.switchReminderDataTransferFailure.toggle() }
    binding.layoutDataTransferSuccessReminder.setOnClickListener { binding.switchReminderDataTransferSuccess.toggle() }
    binding.layoutTemperatureReminder.setOnClickListener { binding.switchReminderDailyTemperature.toggle() }
    binding.layoutMucusReminder.setOnClickListener { binding.switchReminderDailyMucus.toggle() }
    // The picker is handed the subject, so a chosen time reaches selectedTime and the row text
    // through the subscription above.
    binding.layoutTemperatureReminderTime.setOnClickListener { reminderNotifier.showTimePicker(this, temperatureTimeSetter!!) }
    binding.layoutMucusReminder.setOnClickListener { binding.switchReminderDailyMucus.toggle() }
    binding.layoutMucusReminderTime.setOnClickListener { reminderNotifier.showTimePicker(this, mucusTimeSetter!!) }
    // Initial clickability comes from the stored flags, and the row setters update it on every
    // switch change.
    binding.layoutTemperatureReminderTime.isClickable = temperatureEnabled
    binding.layoutMucusReminderTime.isClickable = mucusEnabled
    // Opens the breast self examination screen through the navigator.
    binding.breastSelfExam.setOnClickListener { settingsStore.openBreastSelfExam(this) }
  }

  /**
   * Enables or disables a row with settings for 'mucus data reminder' setting
   */
  fun setMucusRowEnabled(enabled: Boolean) {
    // Keeps the flag in step with the switch; the variant colour marks the time row as inactive,
    // and the row stops taking taps.
    mucusEnabled = enabled
    val labelColor = if (enabled) R.color.surface_on_primary else R.color.surface_on_variant
    binding.textViewTimeMucus.setTextColor(ContextCompat.getColor(baseContext, labelColor))
    binding.textViewTimeMucus.isClickable = enabled
    binding.textViewTimeMucusLabel.setTextColor(ContextCompat.getColor(baseContext, labelColor))
    binding.layoutMucusReminderTime.isClickable = enabled
  }

  /**
   * Enables or disables a row with settings for 'BBT reminders' setting
   */
  fun setTemperatureRowEnabled(enabled: Boolean) {
    // Works like the mucus row: the flag follows the switch, and the time text and layout stop
    // taking taps when disabled.
    temperatureEnabled = enabled
    val labelColor = if (enabled) R.color.surface_on_primary else R.color.surface_on_variant
    binding.textViewTime.setTextColor(ContextCompat.getColor(baseContext, labelColor))
    binding.textViewTime.isClickable = enabled
    binding.textViewTimeLabel.setTextColor(ContextCompat.getColor(baseContext, labelColor))
    binding.layoutTemperatureReminderTime.isClickable = enabled
  }

  /**
   * Saves reminders and closes screen
   */
  override fun saveReminders() {
    // The dialog is dismissed in doFinally, so it closes on success, on error or when the call is
    // disposed.
    val loadingDialog = loadingDialogFactory.create()
    // Only the temperature time goes to the account, as selectedDate, with reminderEnabled set to
    // false, and ignoreElement keeps just completion or error. Success is handed to ActionRunnable
    // and errors to the error handler.
    disposables.add(cycleApiInterface.saveAccount(AccountData().copy(reminderEnabled = false, selectedDate = selectedTime))
        .ignoreElement()
        .observeOn(mainScheduler)
        .doFinally { loadingDialog.dismiss() }
        .subscribe(ActionRunnable(27, this), { error -> analyticsTracker.handleError(error) }))
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.menu_reminder, menu)
    return super.onCreateOptionsMenu(menu)
  }

  override fun onPrepareOptionsMenu(menu: Menu): Boolean {
    // Done is always shown, and true is returned whatever the superclass answers, so the menu is
    // displayed.
    menu.findItem(R.id.menuReminderDone).isVisible = true
    super.onPrepareOptionsMenu(menu)
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      // Done saves, and the event is reported as handled.
      R.id.menuReminderDone -> {
        saveReminders()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  override fun finish() {
    super.finish()
    // This is called after super.finish so that this exit animation replaces the default one.
    overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
  }

  companion object {
    /**
     * Fallback time, 08:00, for pendingDateTime when no temperature time has been set.
     */
    @JvmField val DEFAULT_TIME: LocalTime = LocalTime.of(8, 0)
  }
}
