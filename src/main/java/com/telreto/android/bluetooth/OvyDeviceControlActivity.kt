/*
 * Runs the settings screen for a paired Bluetooth thermometer. It inflates and binds the layout by
 * hand, builds its own dependency subcomponent, injects the fields, fills the views from
 * thermometer preferences and wires the listeners. Alarm switches are written back to preferences
 * as one integer, while battery level and sync date are read from preferences and refreshed
 * whenever the shared-preference change callback fires. Injection in onCreate must finish before
 * any injected field is read, and the subcomponent is handed out through getSystemService.
 * onDestroy removes the preference listener and drops pending handler tasks.
 */
package com.telreto.android.bluetooth

import app.cycle4.AccountDataSource
import app.actionbar.ActionBarHelper
import app.actionbar.ActionBarHelper2
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.navigation.ScreenBackCallback as ActivityCallback
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBindings
import app.cycle3.CycleRepository as CycleApiInterface
import bluetooth.CheckedAction
import bluetooth.ClickAction
import app.bluetooth.ActivityScopeHolder as DeviceControlModule
import common.TemperatureUnitAction as TemperatureUnitChange
import app.bluetooth.ThermometerType
import bluetooth.TouchAction
import bluetooth.UnitChangeAction
import app.bottomsheet.BaseActivity
import app.bottomsheet.CallbackReceiver
import app.bottomsheet.LabelProvider
import com.google.android.material.switchmaterial.SwitchMaterial
import com.telreto.android.R
import app.cycle3.CompletionConsumer
import app.dates.DateFormatUtils
import app.di2.DeviceControlSubcomponent
import app.di2.DeviceControlSubcomponentBuilder
import app.dialog2.ClickDispatcher
import functions.StreamFunctions
import app.helpers.ComponentLocator
import app.velmemex.binding.FragmentViewHolder as DividerBinding
import app.velmemex.binding.SettingsScreenViews
import app.di3.ActivityNavigator
import app.di3.Navigator
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import app.prefs.ThermometerPreferences
import premium.SubscriptionViewModel
import app.premium.UserSession
import app.rx.MainScheduler
import app.tasks.AppDispatchers
import streams.BackgroundExecutors
import app.subscription.SubscriptionInteractor
import app.temperature.TemperatureUnitHandler
import app.temperature.TemperatureUnitHandlerImpl

class OvyDeviceControlActivity : BaseActivity(), OnSharedPreferenceChangeListener,
    CallbackReceiver {

    /**
     * These lateinit fields are filled by injectDeviceControlActivity in onCreate, and reading one
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var premiumHandler: UserSession
    lateinit var bluetoothDeviceHandler: CycleApiInterface
    lateinit var settingsHandler: AccountDataSource
    lateinit var sharedPreferences: SharedPreferences
    lateinit var binding: SettingsScreenViews
    /**
     * Created on the main looper in onCreate; it holds the delayed task posted by resetSyncStatus,
     * which onDestroy clears.
     */
    lateinit var mDisplaySyncInfoTextHandler: Handler
    lateinit var component: DeviceControlSubcomponent
    lateinit var actionBarHelper: ActionBarHelper
    lateinit var navigator: Navigator
    lateinit var thermometerHandler: ThermometerPreferences
    lateinit var mainScheduler: MainScheduler
    lateinit var temperatureUnitHandler: TemperatureUnitHandler
    lateinit var syncHandler: SubscriptionInteractor

    /**
     * Marks the settings as not synchronized, then after 30000 ms (30 s) runs a ClickDispatcher
     * with code 3 on the main looper, unless onDestroy has removed it first.
     */
    fun resetSyncStatus() {
        val preferences = sharedPreferences
        preferences.edit().putBoolean("spSettingsSynchronized", false).apply()
        mDisplaySyncInfoTextHandler.postDelayed(ClickDispatcher(3, this), 30000L)
    }

    fun saveAlarmSettings() {
        // Both switches are stored together as one value from 0 (none) to 3 (both)
        val i: Int
        // For example, switchA on and switchB off stores 2, and switchA off with switchB on stores
        // 1.
        if ((binding.switchA as SwitchMaterial).isChecked) {
            i = if ((binding.switchB as SwitchMaterial).isChecked) 3 else 2
        } else {
            i = if ((binding.switchB as SwitchMaterial).isChecked) 1 else 0
        }
        thermometerHandler.getPreferences().edit().putInt("spSettingsAlarm", i).apply()
    }

    /**
     * Shows the last sync time, converted to the device's default zone; a stored instant equal to
     * Instant.EPOCH counts as never synced and shows the current time instead.
     */
    fun updateSyncDate() {
        val instant = thermometerHandler.lastSyncDate
        if (instant == Instant.EPOCH) {
            val time = LocalDateTime.now()
            (binding.note as TextView).text = DateFormatUtils.formatDateTime(time)
        } else {
            val time = instant.atZone(ZoneId.systemDefault()).toLocalDateTime()
            (binding.note as TextView).text = DateFormatUtils.formatDateTime(time)
        }
        // Asks for a new measure pass, because the date text can change length.
        binding.note.requestLayout()
    }

    /**
     * The transition override comes after super.finish so that it replaces the exit animation;
     * only onboarding gets the slide-to-bottom exit, and other launches keep the default.
     */
    override fun finish() {
        super.finish()
        if (isOnBoarding) {
            overridePendingTransition(R.anim.stay, R.anim.slide_to_bottom)
        }
    }

    /**
     * Lets code holding this Context fetch the subcomponent by asking for the service named
     * "DaggerDeviceControlActivityComponent". Every other name goes to the normal lookup, so
     * framework calls made before onCreate assigns component still work, but asking for this name
     * that early hits the uninitialized lateinit.
     */
    override fun getSystemService(name: String): Any? {
        val service: Any?
        if ("DaggerDeviceControlActivityComponent" == name) {
            service = component
        } else {
            service = super.getSystemService(name)
        }
        return service
    }

    /**
     * Any LabelProvider that is not a TemperatureUnitChange fails here with ClassCastException;
     * the chosen value goes to updateUnit on the same handler implementation whose unit stream
     * onCreate subscribes to.
     */
    override fun setCallbacks(event: LabelProvider) {
        val change = event as TemperatureUnitChange
        (temperatureUnitHandler as TemperatureUnitHandlerImpl).updateUnit(change.value)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        BaseActivity.pendingSourceName = "TelreTo_SettingsThermometerSettings"
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // Inflated without a parent, so the root can become the content view later through
        // binding.scrollView.
        val view = layoutInflater.inflate(R.layout.activity_device_control, null, false)

        // Looks up a child of the inflated layout and fails with the missing view's id
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws at once with the missing resource name, so a layout mismatch fails
        // here rather than later as a null view.
        val connectionState = requireChild<TextView>(R.id.connection_state)
        val deviceControlBatteryContainer = requireChild<LinearLayout>(R.id.deviceControlBatteryContainer)
        val deviceControlBatteryLevel = requireChild<TextView>(R.id.deviceControlBatteryLevel)
        val deviceControlImage = requireChild<ImageView>(R.id.deviceControlImage)
        val deviceControlOpenTemperatureList = requireChild<TextView>(R.id.deviceControlOpenTemperatureList)
        val deviceControlRedeemGift = requireChild<TextView>(R.id.deviceControlRedeemGift)
        val device_control_redeem_gift_layout = requireChild<LinearLayout>(R.id.device_control_redeem_gift_layout)
        val deviceControlSettingsSyncText = requireChild<TextView>(R.id.deviceControlSettingsSyncText)
        val deviceControlSoundAlarmSwitch = requireChild<SwitchMaterial>(R.id.deviceControlSoundAlarmSwitch)
        val deviceControlSyncDate = requireChild<TextView>(R.id.deviceControlSyncDate)
        val deviceControlTemperatureUnit = requireChild<TextView>(R.id.deviceControlTemperatureUnit)
        val deviceControlTemperatureUnitContainer = requireChild<LinearLayout>(R.id.deviceControlTemperatureUnitContainer)
        val unitDividerView = requireChild<View>(R.id.deviceControlTemperatureUnitDivider)
        val deviceControlTemperatureUnitDivider = DividerBinding(unitDividerView, unitDividerView, 6)

        val deviceControlUnpairThermometer = requireChild<TextView>(R.id.deviceControlUnpairThermometer)
        val deviceControlVibrationAlarmSwitch = requireChild<SwitchMaterial>(R.id.deviceControlVibrationAlarmSwitch)
        val deviceControlVibrationAlarmSwitchLayout = requireChild<LinearLayout>(R.id.deviceControlVibrationAlarmSwitchLayout)
        val vibrationDividerView = requireChild<View>(R.id.deviceControlVibrationAlarmSwitchLayoutDivider)
        val binding_ = DividerBinding(vibrationDividerView, vibrationDividerView, 6)
        val temperatureUnitHeader = requireChild<TextView>(R.id.temperatureUnitHeader)

        // The cast requires the layout root to be a ScrollView; any other root type fails with
        // ClassCastException.
        binding = SettingsScreenViews(view as ScrollView, connectionState,
            deviceControlBatteryContainer, deviceControlBatteryLevel, deviceControlImage,
            deviceControlOpenTemperatureList, deviceControlRedeemGift,
            device_control_redeem_gift_layout, deviceControlSettingsSyncText,
            deviceControlSoundAlarmSwitch, deviceControlSyncDate,
            deviceControlTemperatureUnit, deviceControlTemperatureUnitContainer,
            deviceControlTemperatureUnitDivider, deviceControlUnpairThermometer,
            deviceControlVibrationAlarmSwitch, deviceControlVibrationAlarmSwitchLayout,
            binding_, temperatureUnitHeader)
        mDisplaySyncInfoTextHandler = Handler(getApplicationContext().getMainLooper())
        // Registered on the application context's default preferences; onDestroy unregisters from
        // the same instance.
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
            .registerOnSharedPreferenceChangeListener(this)
        // The subcomponent is built from the located builder, this activity and a fresh module,
        // then injected; everything from the thermometer lookup onward relies on the injected
        // fields.
        val builder = ComponentLocator.locate(this) as DeviceControlSubcomponentBuilder
        builder.activity = this
        val module = DeviceControlModule()
        val activity = builder.activity
        val appComponent = builder.component
        val deviceControlSubcomponent = DeviceControlSubcomponent(appComponent, module, activity)
        component = deviceControlSubcomponent
        deviceControlSubcomponent.injectDeviceControlActivity(this)

        val registeredType = thermometerHandler.getRegisteredThermometer()
        val ot35 = ThermometerType.OT35
        // A registered OT35 gives 1 and shows row1 and the nested divider. Any other type, or no
        // registered thermometer (null compares unequal), gives 0 and visibility 8, the value of
        // View.GONE.
        val showBattery = if (registeredType == ot35) 1 else 0
        binding.row1.setVisibility(if (showBattery != 0) View.VISIBLE else 8)
        val batteryDividerView = (binding.nestedHolder as DividerBinding).view
        batteryDividerView.visibility = if (showBattery != 0) View.VISIBLE else 8
        val unitSource = (temperatureUnitHandler as TemperatureUnitHandlerImpl).unitSource
        val unitUpdates = unitSource.observeUnit()
        // Unit updates arrive on mainScheduler, so UnitChangeAction can touch views; this
        // subscription and the premium one below both go into disposables.
        val unitSubscription = BackgroundExecutors.subscribeSafely(unitUpdates.observeOn(mainScheduler), UnitChangeAction(this, 1))
        disposables.add(unitSubscription)
        binding.row3.setOnClickListener(ClickAction(this, 0))

        setContentView(binding.scrollView)
        // Window configuration is applied only on API level 26 and above.
        if (Build.VERSION.SDK_INT >= 26) {
            ComponentLocator.configureWindow(this)
        }
        val title = getString(R.string.bluetooth_thermometer_settings)
        (actionBarHelper as ActionBarHelper2).setTitle(title)
        (actionBarHelper as ActionBarHelper2).setTitleResource(R.drawable.ic_arrow_back_navy_24dp)
        val thermometerType = thermometerHandler.getRegisteredThermometer()
        // With no registered thermometer, the image, section and second divider keep their layout
        // defaults.
        if (thermometerType != null) {
            (binding.icon as ImageView).setImageResource(thermometerType.imageResource())
            val showVibration = if (thermometerType == ot35) 1 else 0
            binding.section.setVisibility(if (showVibration != 0) View.VISIBLE else 8)
            (binding.cardHolder as DividerBinding).secondView.setVisibility(if (showVibration != 0) View.VISIBLE else 8)
        }

        // A missing battery value shows "-" in the surface colour; a stored value is formatted
        // through battery_level and turns pink when isBatteryLow reports true.
        var string = thermometerHandler.getPreferences().getString("spBatteryLevel", null)
        if (string == null) {
            string = "-"
        }
        if ("-" == string) {
            binding.titleB.setText(string)
            val color = ContextCompat.getColor(this, R.color.surface_on_primary)
            binding.titleB.setTextColor(color)
        } else {
            val batteryText = getString(R.string.battery_level, string)
            binding.titleB.setText(batteryText)
            if (thermometerHandler.isBatteryLow()) {
                val color = ContextCompat.getColor(this, R.color.accent_pink)
                binding.titleB.setTextColor(color)
            } else {
                val color = ContextCompat.getColor(this, R.color.surface_on_primary)
                binding.titleB.setTextColor(color)
            }
        }

        val unitLabel = (temperatureUnitHandler as TemperatureUnitHandlerImpl).currentUnit().label(true)
        (binding.caption as TextView).setText(unitLabel)
        // With nothing stored, the default of 3 checks both switches; a stored 1 checks only
        // switchB.
        val alarmSetting = thermometerHandler.getPreferences().getInt("spSettingsAlarm", 3)
        (binding.switchA as SwitchMaterial).setChecked(alarmSetting == 2 || alarmSetting == 3)
        (binding.switchB as SwitchMaterial).setChecked(alarmSetting == 1 || alarmSetting == 3)
        // Listeners are attached only after the setChecked calls above, so restoring the stored
        // state does not fire CheckedAction and rewrite the preference.
        binding.switchA.setOnTouchListener(TouchAction(this, 0))
        (binding.switchA as SwitchMaterial).setOnCheckedChangeListener(CheckedAction(this, 0))
        binding.switchB.setOnTouchListener(TouchAction(this, 1))
        (binding.switchB as SwitchMaterial).setOnCheckedChangeListener(CheckedAction(this, 1))
        binding.toggle.setOnClickListener(ClickAction(this, 1))
        binding.titleC.setOnClickListener(ClickAction(this, 2))
        // Subscription state is observed through AppDispatchers.io() and delivered to
        // UnitChangeAction with code 0 through a CompletionConsumer; errors go to the shared
        // StreamFunctions handler.
        val premiumState = (premiumHandler as SubscriptionViewModel).subscriptionState()
        val premiumStateObserved = premiumState.observeOn(AppDispatchers.io())
        val premiumAction = UnitChangeAction(this, 0)
        disposables.add(
            premiumStateObserved.subscribe(CompletionConsumer(1, premiumAction), StreamFunctions.errorHandler)
        )

        if (isOnBoarding) {
            (actionBarHelper as ActionBarHelper2).setTitleResource(R.drawable.close_black)
        }
        ComponentLocator.restoreState(this)
        val backCallback = ActivityCallback(this, 3)
        // The activity is passed as lifecycle owner, so the dispatcher drops this callback when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending task on this handler, including the
     * delayed one from resetSyncStatus, so nothing runs after the screen is gone.
     */
    override fun onDestroy() {
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
            .unregisterOnSharedPreferenceChangeListener(this)
        mDisplaySyncInfoTextHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // During onboarding, the toolbar home button closes this screen and opens the home view
        // pager, and returning true marks the item handled. Any other item, or any item outside
        // onboarding, goes to the superclass.
        if (isOnBoarding && item.getItemId() == android.R.id.home) {
            finish()
            (navigator as ActivityNavigator).openHomeViewPager()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The sync text is refreshed on every return to the screen, and a confirmation message
        // appears only when the previous screen was the pairing-success one.
        updateSyncDate()
        if (BaseActivity.previousScreenName == "OvyDevicePairSuccessfulActivity") {
            (premiumHandler as SubscriptionViewModel).showMessage("Paired with bluetooth device", true)
        }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String) {
        // Only these two keys react; every other preference change is ignored.
        if ("spBluetoothThermometerTemperaturesSyncDate" == key) {
            updateSyncDate()
        } else if ("spBatteryLevel" == key) {
            // On a change, the same battery_level format and colour rules as in onCreate apply,
            // and a removed value shows as "-".
            val string = thermometerHandler.getPreferences().getString("spBatteryLevel", null)
            val missing = string == null || "-" == string
            binding.titleB.setText(if (missing) "-" else getString(R.string.battery_level, string))
            val low = !missing && thermometerHandler.isBatteryLow()
            binding.titleB.setTextColor(ContextCompat.getColor(this, if (low) R.color.accent_pink else R.color.surface_on_primary))
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
