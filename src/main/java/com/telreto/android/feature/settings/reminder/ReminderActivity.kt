/*
 * Builds the reminder settings screen, where the user turns on temperature, mucus, next-period and
 * data-transfer notifications and picks the reminder times. onCreate injects dependencies and
 * reads each stored on/off flag and time from preference objects. It copies them onto the
 * switches, then sends switch changes, the two time subjects and the current-cycle stream to
 * ValueChangeListener instances told apart by an integer, and row taps to ClickListener instances.
 * All subscriptions go into the inherited disposables. The Done menu item calls save, which sends
 * an account update carrying selectedTime and shows a loading dialog until the request ends.
 */
package com.telreto.android.feature.settings.reminder

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.telreto.android.R
import com.telreto.android.io.model.AccountData
import preferences.DataTransferPreferences
import preferences.GeneralPreferences
import preferences.ReminderPreferences
import remindercomponent.ActivityComponent
import remindercomponent.ClickListener
import remindercomponent.ValueChangeListener
import subjects.TimeSubject
import databinding.DeviceControlBinding
import app.cycle3.CycleRepository as CycleApiInterface
import scheduling.MainScheduler
import di.AppComponentHolder
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import algorithm.CycleRepository
import actionbar.ActionBarHelper
import injection.ActivityInjector
import account.AccountViewController
import userprefs.UserPreferences
import handlers.Schedulers
import repository.ReminderRepository
import base.BaseActivity
import compat.ContextCompatHelper
import sharedprefs.BluetoothPreferences
import widgets.SwitchChangeObservable
import loading.LoadingDialogFactory
import formatting.ActivityFormatter
import functions.Functions
import operators.SingleWrapper
import dialogs.LoadingDismiss
import callbacks.ActivityConsumer
import java.util.Objects
import javax.inject.Inject

class ReminderActivity : BaseActivity(), AccountViewController {

    companion object {
        @JvmField
        val DEFAULT_REMINDER_TIME = LocalTime.of(8, 0)
    }

    @JvmField
    @Inject
    internal var cycleDataService: ActivityInjector? = null
    @Inject
    internal lateinit var actionBarHelper: ActionBarHelper
    @Inject
    internal lateinit var loadingDialogFactory: LoadingDialogFactory
    @Inject
    internal lateinit var cycleApiInterface: CycleApiInterface
    @Inject
    internal lateinit var accountViewController: AccountViewController
    @JvmField
    @Inject
    internal var viewModal: ActivityFormatter? = null
    @Inject
    internal lateinit var ovyAlgorithm: CycleRepository
    @JvmField
    @Inject
    internal var reminderRepository: ReminderRepository? = null
    @JvmField
    @Inject
    internal var userPreferences: UserPreferences? = null
    @Inject
    internal lateinit var mainScheduler: MainScheduler
    internal lateinit var binding: DeviceControlBinding
    /**
     * Both time fields start as null, and save sends selectedTime whatever value it holds at that
     * moment.
     */
    var lastReminderDateTime: LocalDateTime? = null
    var selectedTime: LocalTime? = null
    /**
     * Each time subject carries the chosen time of day for its reminder kind, and its subscriber
     * is told apart by its integer tag.
     */
    var temperatureTimeSubject: TimeSubject<LocalTime>? = null
    var lastTime: LocalTime? = null
    var mucusTimeSubject: TimeSubject<LocalTime>? = null

    /**
     * These four fields are created in onCreate and read with !!, so they must not be touched
     * before onCreate has run.
     */
    var temperaturePreferences: ReminderPreferences? = null
    var mucusPreferences: ReminderPreferences? = null
    var dataTransferPreferences: DataTransferPreferences? = null
    var generalPreferences: GeneralPreferences? = null

    /**
     * These flags are snapshots of the stored state taken once in onCreate, and they seed both the
     * switches and the time-row clickability.
     */
    var dataTransferSuccessEnabled: Boolean = false
    var dataTransferFailureEnabled: Boolean = false
    var nextPeriodEnabled: Boolean = false
    var temperatureReminderEnabled: Boolean = false
    var mucusReminderEnabled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Static screen name stored on BaseActivity, so the latest activity to set it wins.
        BaseActivity.screenName = "TelreTo_SettingsNotifications"
        ((AppComponentHolder.getComponentBuilder(this) as ActivityComponent.Builder)
                .activity(this)
                .build() as ActivityComponent)
                .let { it.inject(this) }

        binding = DeviceControlBinding.inflate(this.layoutInflater)
        this.setContentView(binding.root)

        actionBarHelper.setTitle(R.string.title_reminder)

        val context = this.applicationContext

        // The second argument selects the reminder kind: 1 for mucus, 0 for temperature.
        mucusPreferences = ReminderPreferences(context, 1)
        temperaturePreferences = ReminderPreferences(context, 0)
        dataTransferPreferences = DataTransferPreferences(context)
        generalPreferences = GeneralPreferences(context)

        temperatureReminderEnabled = temperaturePreferences!!.isEnabled()
        mucusReminderEnabled = mucusPreferences!!.isEnabled()
        nextPeriodEnabled = dataTransferPreferences!!.isEnabled()
        dataTransferFailureEnabled = generalPreferences!!.isEnabled()
        // The success flag is read straight from BluetoothPreferences shared preferences, using
        // the context and key held by generalPreferences, with false when the key is absent.
        val successPreferences = generalPreferences!!
        dataTransferSuccessEnabled = BluetoothPreferences.getSharedPreferences(successPreferences.context)
                .getBoolean(successPreferences.key, false)

        mucusTimeSubject = TimeSubject<LocalTime>()

        binding.switchReminderDailyMucus.isChecked = mucusReminderEnabled
        // The section styling runs before any listener is attached, so these initial values do not
        // go through the change handlers.
        setMucusSectionEnabled(mucusReminderEnabled)

        temperatureTimeSubject = TimeSubject<LocalTime>()
        binding.switchReminderDailyTemperature.isChecked = temperatureReminderEnabled

        setTemperatureSectionEnabled(temperatureReminderEnabled)

        binding.switchReminderNextPeriod.isChecked = nextPeriodEnabled
        binding.switchReminderDataTransferSuccess.isChecked = dataTransferSuccessEnabled
        binding.switchReminderDataTransferFailure.isChecked = dataTransferFailureEnabled

        // Each subscription passes an integer to ValueChangeListener so one class can dispatch
        // many sources, with Schedulers.errorConsumer receiving errors.
        disposables.add(SwitchChangeObservable(binding.switchReminderDailyTemperature)
                .subscribe(ValueChangeListener(this, 3), Schedulers.errorConsumer, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER))
        disposables.add(SwitchChangeObservable(binding.switchReminderNextPeriod)
                .subscribe(ValueChangeListener(this, 4), Schedulers.errorConsumer, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER))
        disposables.add(SwitchChangeObservable(binding.switchReminderDataTransferFailure)
                .subscribe(ValueChangeListener(this, 5), Schedulers.errorConsumer, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER))
        disposables.add(SwitchChangeObservable(binding.switchReminderDataTransferSuccess)
                .subscribe(ValueChangeListener(this, 6), Schedulers.errorConsumer, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER))

        disposables.add(temperatureTimeSubject!!.subscribe(ValueChangeListener(this, 7), Schedulers.errorConsumer, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER))

        disposables.add(SwitchChangeObservable(binding.switchReminderDailyMucus)
                .subscribe(ValueChangeListener(this, 8), Schedulers.errorConsumer, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER))

        disposables.add(mucusTimeSubject!!.subscribe(ValueChangeListener(this, 9), Schedulers.errorConsumer, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER))

        // A stored time is moved into the system default zone and cut down to its time of day, and
        // with nothing stored the current time is used.
        val mucusReminderTime = mucusPreferences!!.getReminderTime()
                ?.let { LocalTime.from(it.atZone(ZoneId.systemDefault())) } ?: LocalTime.now()
        // The subscriber on mucusTimeSubject is attached above, before this first onNext, so this
        // initial value reaches it.
        mucusTimeSubject!!.onNext(mucusReminderTime)

        val temperatureReminderTime = temperaturePreferences!!.getReminderTime()
                ?.let { LocalTime.from(it.atZone(ZoneId.systemDefault())) } ?: LocalTime.now()
        temperatureTimeSubject!!.onNext(temperatureReminderTime)

        // Cycle updates are moved onto mainScheduler before the listener runs, so it may touch
        // views.
        disposables.add(ovyAlgorithm.observeCurrentCycle()
                .observeOn(mainScheduler)
                .subscribe(ValueChangeListener(this, 10), Schedulers.errorConsumer, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER))


        binding.layoutPeriodReminder.setOnClickListener(ClickListener(this, 0))
        binding.layoutDataTransferFailureReminder.setOnClickListener(ClickListener(this, 1))
        binding.layoutDataTransferSuccessReminder.setOnClickListener(ClickListener(this, 2))
        binding.layoutTemperatureReminder.setOnClickListener(ClickListener(this, 3))
        binding.layoutMucusReminder.setOnClickListener(ClickListener(this, 4))
        binding.layoutTemperatureReminderTime.setOnClickListener(ClickListener(this, 5))
        // setOnClickListener replaces any earlier listener, so layoutMucusReminder ends up with
        // ClickListener index 6, not 4.
        binding.layoutMucusReminder.setOnClickListener(ClickListener(this, 6))
        binding.layoutMucusReminderTime.setOnClickListener(ClickListener(this, 7))
        // Android's setOnClickListener makes a view clickable, so these lines restore the disabled
        // state for time rows whose reminder is off.
        binding.layoutTemperatureReminderTime.isClickable = temperatureReminderEnabled
        binding.layoutMucusReminderTime.isClickable = mucusReminderEnabled
    }

    /**
     * Enabled uses dark_blue, disabled uses gray, and the same flag sets whether the time text and
     * its row take taps.
     */
    fun setMucusSectionEnabled(enabled: Boolean) {
        val color = if (enabled) R.color.dark_blue else R.color.text_color_general_gray
        binding.textViewTimeMucus.setTextColor(ContextCompatHelper.getColor(baseContext, color))
        binding.textViewTimeMucus.isClickable = enabled

        binding.textViewTimeMucusLabel.setTextColor(ContextCompatHelper.getColor(baseContext, color))
        binding.layoutMucusReminderTime.setClickable(enabled)
    }

    /**
     * Same as the mucus helper but for the temperature time views. For example, false greys
     * textViewTime and textViewTimeLabel and stops layoutTemperatureReminderTime from taking
     * clicks.
     */
    fun setTemperatureSectionEnabled(enabled: Boolean) {
        val color = if (enabled) R.color.dark_blue else R.color.text_color_general_gray
        binding.textViewTime.setTextColor(ContextCompatHelper.getColor(baseContext, color))
        binding.textViewTime.isClickable = enabled

        binding.textViewTimeLabel.setTextColor(ContextCompatHelper.getColor(baseContext, color))
        binding.layoutTemperatureReminderTime.setClickable(enabled)
    }


    override fun finish() {
        super.finish()
        // overridePendingTransition is called right after finish so the slide-out animation
        // applies to this exit.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_reminder, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Returning true after save marks the Done tap as handled, and other items go to the base
     * class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.menuReminderDone -> save()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val menuItem = menu.findItem(R.id.menuReminderDone)
        // Done is forced visible each time the menu is prepared, and returning true keeps the menu
        // shown.
        menuItem.isVisible = true
        super.onPrepareOptionsMenu(menu)
        return true
    }

    /**
     * The dialog is dismissed in doFinally, so it closes on both success and error. Success goes
     * to ActivityConsumer index 10 and errors to ValueChangeListener index 0, both on
     * mainScheduler.
     */
    override fun save() {
        val loadingDialog = loadingDialogFactory.create()

        // The account payload starts from a default AccountData and changes only reminderPending,
        // set to false, and reminderTime.
        val accountData = AccountData().copy(reminderPending = false, reminderTime = selectedTime)

        val request = cycleApiInterface.updateAccount(accountData)
        // A null request throws NullPointerException here, before any subscription is added.
        Objects.requireNonNull(request)
        disposables.add(SingleWrapper(request)
                .observeOn(mainScheduler)
                .doFinally(LoadingDismiss(loadingDialog, 6))
                .subscribe(ActivityConsumer(this, 10), ValueChangeListener(this, 0)))
    }

    fun requireAccountViewController(): AccountViewController {
        return accountViewController
    }

    /**
     * forceRefresh is ignored, and invalidating always leads to onPrepareOptionsMenu running
     * again.
     */
    override fun refreshOptionsMenu(forceRefresh: Boolean) {
        invalidateOptionsMenu()
    }
}
