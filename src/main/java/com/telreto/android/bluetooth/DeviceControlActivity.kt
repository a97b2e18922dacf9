/*
 * Runs the settings screen of a paired Bluetooth thermometer, showing battery level, temperature
 * unit, sound and vibration alarm switches and the last sync date, with links to temperature
 * records and unpairing. onCreate injects dependencies, fills the views from shared preferences,
 * wires the switches and registers gattUpdateReceiver, which then overwrites views from data the
 * Bluetooth service broadcasts. A switch touch marks the settings unsynchronized in preferences
 * and arms a 30-second check on mDisplaySyncInfoTextHandler, while any incoming data broadcast
 * hides the sync hint again. onDestroy unregisters the receiver and the preference listener and
 * drops pending handler callbacks.
 */
package com.telreto.android.bluetooth

import android.bluetooth.BluetoothGattCharacteristic
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager

import cd.ActivityComponent2
import cd.BleConstants

import com.telreto.android.R
import com.telreto.android.TemperatureUnit

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import jd.DeviceControlBinding

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

import x4.DelayedAction

import yg.BaseActivity

import og.VelmemexInteractor

import ug.ErrorHandlers

import oc.AppConfig
import oc.OvyInit

import un.AppLog

import qc.ActionBarHelper
import qd.ActivityNavigator

import f5.CollectionUtils

import mi.Threads

import wc.LoadingDialogFactory

import zg.ActivityFormatter

class DeviceControlActivity : BluetoothServiceBaseActivity(),
    SharedPreferences.OnSharedPreferenceChangeListener,
    BluetoothServiceBaseActivity.OnDeviceNotConnectedCallback {

    /**
     * Maps each Bluetooth LE broadcast action to UI updates; it only receives while registered,
     * from the end of onCreate until onDestroy.
     */
    val gattUpdateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.example.bluetooth.le.ACTION_GATT_CONNECTED" -> {
                    // A connection change posts a DelayedAction with a status text to the UI
                    // thread, then calls invalidateOptionsMenu so the menu is rebuilt for the new
                    // state.
                    runOnUiThread(DelayedAction(this@DeviceControlActivity, "Verbunden", 21))
                    invalidateOptionsMenu()
                }
                "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED",
                "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED_REMOTE" -> {
                    runOnUiThread(DelayedAction(this@DeviceControlActivity, "Nicht verbunden", 21))
                    invalidateOptionsMenu()
                }
                "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED" -> {
                    // Returns early when the service or its GATT is absent, leaving
                    // gattCharacteristicLists as it was.
                    val supportedGattServices = bluetoothLeService?.bluetoothGatt?.services ?: return
                    val gattServiceData: MutableList<HashMap<String, String>> = ArrayList()
                    val gattCharacteristicData: MutableList<List<HashMap<String, String>>> = ArrayList()
                    // Clearing first makes a repeated discovery replace the earlier lists rather
                    // than append to them, so the list ends with one inner list per service, in
                    // service order.
                    gattCharacteristicLists.clear()
                    supportedGattServices.forEach { gattService ->
                        val currentServiceData = HashMap<String, String>()
                        val uuid = gattService.uuid.toString()
                        // Falls back to a default label when BleConstants has no name for the
                        // UUID.
                        currentServiceData["NAME"] = BleConstants.lookup(uuid, "Unbekannter Service")
                        currentServiceData["UUID"] = uuid
                        gattServiceData.add(currentServiceData)
                        val gattCharacteristicGroupData: MutableList<HashMap<String, String>> = ArrayList()
                        val gattCharacteristics = gattService.characteristics
                        val charas = ArrayList<BluetoothGattCharacteristic>()
                        // Loops through available Characteristics.
                        gattCharacteristics.forEach { gattCharacteristic ->
                            charas.add(gattCharacteristic)
                            val currentCharaData = HashMap<String, String>()
                            val characteristicUUID = gattCharacteristic.uuid.toString()
                            currentCharaData["NAME"] = BleConstants.lookup(characteristicUUID, "Unbekanntes Characteristica")
                            currentCharaData["UUID"] = characteristicUUID
                            gattCharacteristicGroupData.add(currentCharaData)
                        }
                        // Index i of gattCharacteristicLists holds the characteristics of the i-th
                        // discovered service.
                        gattCharacteristicLists.add(charas)
                        gattCharacteristicData.add(gattCharacteristicGroupData)
                    }
                }
                "com.example.bluetooth.le.ACTION_DATA_AVAILABLE" -> {
                    // The branch is chosen by comparing this extra for equality with the
                    // BleConstants characteristic values.
                    val characteristic =
                        intent.getSerializableExtra("com.example.bluetooth.le.EXTRA_CHARACTERISTIC")
                    val data: String? = intent.getStringExtra("com.example.bluetooth.le.EXTRA_DATA")
                    if (characteristic == BleConstants.BATTERY_LEVEL_CHARACTERISTIC) {
                        binding.deviceControlBatteryLevel.text = "$data %"
                        // A reading under 31 turns red: "30" is red, "31" is dark blue, and a null
                        // value takes the dark blue branch.
                        if (data != null && data.toInt() < 31) {
                            binding.deviceControlBatteryLevel.setTextColor(ContextCompat.getColor(this@DeviceControlActivity,
                                R.color.text_color_red))
                        } else {
                            binding.deviceControlBatteryLevel.setTextColor(ContextCompat.getColor(this@DeviceControlActivity,
                                R.color.dark_blue))
                        }
                    } else {
                        if (characteristic == BleConstants.DEVICE_SETTINGS_CHARACTERISTIC) {
                            // Payload is "<temperature unit code>;<alarm setting>"
                            val resultSplitted = data?.split(";")
                            // For a payload "1;3" the unit code is 1 and the alarm value is "3"; a
                            // code that is not numeric or matches no TemperatureUnit gives a null
                            // tempUnit.
                            val temperatureUnitCode = resultSplitted?.get(0)?.toIntOrNull()
                            val tempUnit = TemperatureUnit.values()
                                .firstOrNull { it.code == temperatureUnitCode }

                            // The unit row and its divider are hidden together when no unit
                            // matched and shown together when one did.
                            binding.deviceControlTemperatureUnitDivider.root.visibility =
                                if (tempUnit != null) View.VISIBLE else View.GONE
                            binding.deviceControlTemperatureUnitContainer.visibility =
                                if (tempUnit != null) View.VISIBLE else View.GONE
                            binding.deviceControlTemperatureUnit.text = tempUnit?.getSymbol(true)
                            // Uses the same encoding saveAlarmSetting writes; any other value
                            // leaves both switches unchanged. Setting isChecked fires the
                            // checked-change listeners from onCreate, so a received value is saved
                            // to preferences too, but the touch listeners do not fire, so the
                            // settings are not marked unsynchronized.
                            when (resultSplitted?.get(1)) {
                                "0" -> {
                                    binding.deviceControlSoundAlarmSwitch.isChecked = false
                                    binding.deviceControlVibrationAlarmSwitch.isChecked = false
                                }
                                "1" -> {
                                    binding.deviceControlSoundAlarmSwitch.isChecked = false
                                    binding.deviceControlVibrationAlarmSwitch.isChecked = true
                                }
                                "2" -> {
                                    binding.deviceControlSoundAlarmSwitch.isChecked = true
                                    binding.deviceControlVibrationAlarmSwitch.isChecked = false
                                }
                                "3" -> {
                                    binding.deviceControlSoundAlarmSwitch.isChecked = true
                                    binding.deviceControlVibrationAlarmSwitch.isChecked = true
                                }
                            }
                        }
                    }
                    // Every data broadcast, whichever characteristic it carries, hides the sync
                    // hint.
                    setSyncTextVisible(false)
                }
            }
        }
    }

    /**
     * Closes the screen only when initialize returns false; a null service does not finish the
     * activity.
     */
    override fun onServiceReady() {
        if (bluetoothLeService?.initialize() == false) {
            AppLog.logger.tag("DeviceControlActivity")
            AppLog.logger.log("Unable to initialize Bluetooth")
            finish()
        }
    }

    override fun onDestroy() {
        // An exception from unregistering is logged so the listener and handler cleanup below
        // still runs.
        try {
            unregisterReceiver(gattUpdateReceiver)
        } catch (e: Exception) {
            AppLog.logger.tag("DeviceControlActivity")
            AppLog.logger.log("Error while unregistering mGattUpdateReceiver")
        }
        PreferenceManager.getDefaultSharedPreferences(applicationContext)
            .unregisterOnSharedPreferenceChangeListener(this)
        // Cancels any pending 30-second sync check so it cannot touch the views after destruction.
        mDisplaySyncInfoTextHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Called from the switch touch listeners on finger lift. Stores the unsynchronized flag, then
     * after 30000 ms shows the hint only if the flag is still false, so a flag set back to true
     * within that time keeps it hidden; each touch queues its own check.
     */
    fun markSettingsUnsynchronized() {
        prefs.edit().putBoolean("spSettingsSynchronized", false).apply()
        mDisplaySyncInfoTextHandler.postDelayed(Runnable {
            if (!prefs.getBoolean("spSettingsSynchronized", true)) {
                setSyncTextVisible(true)
            }
        }, 30000)
    }

    // Stored value: 0 = no alarm, 1 = vibration only, 2 = sound only, 3 = sound and vibration
    fun saveAlarmSetting() {
        // Sound with vibration gives 3, sound alone 2, vibration alone 1, neither 0; onCreate and
        // the receiver decode the same numbers.
        var newSetting = 0
        if (binding.deviceControlSoundAlarmSwitch.isChecked) {
            newSetting = if (binding.deviceControlVibrationAlarmSwitch.isChecked) 3 else 2
        } else if (binding.deviceControlVibrationAlarmSwitch.isChecked) newSetting = 1
        prefs.edit().putInt("spSettingsAlarm", newSetting)
            .apply()
    }

    fun setSyncTextVisible(visible: Boolean) {
        binding.deviceControlSettingsSyncText.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // On tablets the home button closes the screen and notifies the navigator; elsewhere the
        // default handling applies.
        if (isTablet && item.itemId == android.R.id.home) {
            finish()
            navigator.onActivityClosed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun finish() {
        super.finish()
        // Because the animation is set here, every finish path on tablets, including the failed
        // initialize in onServiceReady, slides the screen down.
        if (isTablet) overridePendingTransition(R.anim.stay, R.anim.slide_to_bottom)
    }

    override fun getSystemService(name: String): Any? {
        // Hands out the injected component for this lookup name so code holding only a Context can
        // reach it; other names go to the platform. The lookup throws before onCreate has built
        // the lateinit component.
        return if ("DaggerDeviceControlActivityComponent" == name) component else super.getSystemService(
            name)
    }

    // Intercept Back button
    override fun onBackPressed() {
        // Same tablet close path as the home button; other devices use the default back handling.
        if (isTablet) {
            finish()
            navigator.onActivityClosed()
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseActivity.screenName = "TelreTo_SettingsThermometerSettings"
        binding = DeviceControlBinding.inflate(layoutInflater)
        // A main-looper handler lets the delayed sync check change views.
        mDisplaySyncInfoTextHandler = Handler(applicationContext.mainLooper)
        PreferenceManager.getDefaultSharedPreferences(applicationContext)
            .registerOnSharedPreferenceChangeListener(this)

        // The component must be built and injected before the injected actionBarHelper and
        // navigator are used below, or those lateinit fields throw.
        component = (OvyInit.activityComponentBuilder(this) as ActivityComponent2.Builder).activity(this)
            .build() as ActivityComponent2
        component.inject(this)

        setContentView(binding.root)
        actionBarHelper.setTitle(getString(R.string.bluetooth_thermometer_settings))
        actionBarHelper.setIcon(R.drawable.ic_arrow_back_black_24dp)

        // The image and the vibration row depend on thermometerName: one known name shows the row,
        // another hides it, and any other name keeps the layout defaults.
        if (thermometerName == "Ovy OT35") {
            binding.deviceControlImage.setImageResource(R.drawable.ot35_clear_horizontal)
            binding.deviceControlVibrationAlarmSwitchLayout.visibility = View.VISIBLE
            binding.deviceControlVibrationAlarmSwitchLayoutDivider.root.visibility = View.VISIBLE
        } else if (thermometerName == "OT30") {
            binding.deviceControlImage.setImageResource(R.drawable.ot30_clear_horizontal)
            binding.deviceControlVibrationAlarmSwitchLayout.visibility = View.GONE
            binding.deviceControlVibrationAlarmSwitchLayoutDivider.root.visibility = View.GONE
        }

        // "-" is the default when no level is stored and shows without a percent sign in dark
        // blue; stored values follow the same under-31 red rule as the receiver.
        val batteryLevel = prefs.getString("spBatteryLevel", "-")
        if (batteryLevel == "-") {
            binding.deviceControlBatteryLevel.text = batteryLevel
            binding.deviceControlBatteryLevel.setTextColor(ContextCompat.getColor(this@DeviceControlActivity,
                R.color.dark_blue))
        } else {
            binding.deviceControlBatteryLevel.text = "$batteryLevel %"
            if (batteryLevel != null && batteryLevel.toInt() < 31) {
                binding.deviceControlBatteryLevel.setTextColor(ContextCompat.getColor(this@DeviceControlActivity,
                    R.color.text_color_red))
            } else {
                binding.deviceControlBatteryLevel.setTextColor(ContextCompat.getColor(this@DeviceControlActivity,
                    R.color.dark_blue))
            }
        }

        binding.deviceControlTemperatureUnit.text = AppConfig.config.settings().temperatureUnit().getSymbol(true)
        val alarmSetting: Int =
            prefs.getInt("spSettingsAlarm", 3)
        // These values are set before the checked-change listeners are attached below, so loading
        // does not save the preference again.
        binding.deviceControlSoundAlarmSwitch.isChecked = alarmSetting == 2 || alarmSetting == 3
        binding.deviceControlVibrationAlarmSwitch.isChecked = alarmSetting == 1 || alarmSetting == 3

        // Returning false lets the switch still handle the touch and toggle; the lift marks the
        // change unsynchronized and the checked-change listener then saves the new combination.
        binding.deviceControlSoundAlarmSwitch.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                markSettingsUnsynchronized()
            }
            false
        }
        binding.deviceControlSoundAlarmSwitch.setOnCheckedChangeListener { _, _ ->
            saveAlarmSetting()
        }
        binding.deviceControlVibrationAlarmSwitch.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                markSettingsUnsynchronized()
            }
            false
        }
        binding.deviceControlVibrationAlarmSwitch.setOnCheckedChangeListener { _, _ ->
            saveAlarmSetting()
        }

        binding.deviceControlOpenTemperatureList.setOnClickListener { navigator.openTemperatureRecordsActivity() }
        binding.deviceControlUnpairThermometer.setOnClickListener { navigator.openDeviceUnpairingActivity() }

        // The emitted temperatures are ignored here; errors go to ErrorHandlers.log.
        compositeDisposable.add(AppConfig.config.temperatureRepository().observeTemperatures()
            .observeOn(Threads.mainThread())
            .subscribe({ }, ErrorHandlers.log))

        compositeDisposable.add(AppConfig.config.eventTracker().observeState()
            .observeOn(AppConfig.config.scheduler())
            .subscribe({
                // The gift layout is visible exactly when the tracker state is non-null.
                binding.deviceControlRedeemGiftLayout.visibility = if (it != null) View.VISIBLE else View.GONE
            }, ErrorHandlers.log))

        val filter = IntentFilter()
        filter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED")
        filter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED")
        filter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED_REMOTE")
        filter.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED")
        filter.addAction("com.example.bluetooth.le.ACTION_DATA_AVAILABLE")
        // The remote-disconnect action handled in the receiver is added to this filter as well, so
        // disconnects from the thermometer side reach the receiver.
        registerReceiver(gattUpdateReceiver, filter)
        // Shows the sync hint while the alarm settings are not yet synchronized with the thermometer.
        setSyncTextVisible(!prefs.getBoolean("spSettingsSynchronized", true))
        // On tablets the back arrow set above is replaced by a close icon, matching the tablet
        // finish path.
        if (isTablet) actionBarHelper.setIcon(R.drawable.close_black)
    }

    override fun onResume() {
        super.onResume()
        // When no sync date is stored, the current time is shown instead.
        val syncDateString =
            prefs.getString("spBluetoothThermometerTemperaturesSyncDate",
                null)
        val formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd - HH:mm")
        if (syncDateString == null) {
            binding.deviceControlSyncDate.text = formatter.format(LocalDateTime.now())
        } else {
            // The stored string is parsed to a zoned date-time, shifted to the device time zone,
            // then formatted with the same pattern as onSharedPreferenceChanged.
            val syncDate = CollectionUtils.parseDateTime(syncDateString)
            binding.deviceControlSyncDate.text =
                formatter.format(syncDate.atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime())
        }
        binding.deviceControlSyncDate.requestLayout()
        // The pairing event is tracked only when the previous screen was the pairing success
        // screen.
        if (BaseActivity.lastActivityName == "DevicePairSuccessfulActivity") {
            AppConfig.config.eventTracker().trackEvent("Paired with bluetooth device")
        }
    }

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences,
        key: String,
    ) {
        // A sync-date change shows the moment the change arrives, formatted like onResume.
        if (key == "spBluetoothThermometerTemperaturesSyncDate") {
            val formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd - HH:mm")
            binding.deviceControlSyncDate.text = formatter.format(LocalDateTime.now())
        } else if (key == "spBatteryLevel") {
            val batteryLevel = sharedPreferences.getString("spBatteryLevel",
                "-")
            // The same percent sign and colour rules as in onCreate; a removed value shows as "-".
            binding.deviceControlBatteryLevel.text = if (batteryLevel == "-") batteryLevel else "$batteryLevel %"
            // "12" gives red; "-", null or values of 31 and above give dark blue.
            val low = batteryLevel != null && batteryLevel != "-" && batteryLevel.toInt() < 31
            binding.deviceControlBatteryLevel.setTextColor(ContextCompat.getColor(this,
                if (low) R.color.text_color_red else R.color.dark_blue))
        }
    }

    /**
     * When the base class reports no connected device, the sync hint shows at once instead of
     * after the 30-second check.
     */
    override fun onDeviceNotConnected() {
        setSyncTextVisible(true)
    }

    /**
     * Filled by component.inject in onCreate, like the other injected fields; unusable before
     * then.
     */
    @Inject
    lateinit var analyticsTracker: ActivityFormatter

    @Inject
    lateinit var dataHelper: LoadingDialogFactory

    @Inject
    lateinit var actionBarHelper: ActionBarHelper

    @Inject
    lateinit var navigator: ActivityNavigator

    /**
     * Inflated at the start of onCreate; the receiver, handler callbacks and preference listener
     * all write to it, so they must not run before onCreate.
     */
    lateinit var binding: DeviceControlBinding

    lateinit var component: ActivityComponent2

    /**
     * Rebuilt on each services-discovered broadcast, with one inner list per GATT service.
     */
    var gattCharacteristicLists: MutableList<List<BluetoothGattCharacteristic>> =
        ArrayList()
    /**
     * Created in onCreate; markSettingsUnsynchronized posts to it and onDestroy clears it.
     */
    lateinit var mDisplaySyncInfoTextHandler: Handler

    @Inject
    lateinit var helper: VelmemexInteractor

}
