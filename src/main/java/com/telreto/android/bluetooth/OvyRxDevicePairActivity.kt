/*
 * Pairs a thermometer of the type named in the launching intent. onCreate builds the instruction
 * screen and registers a receiver for GATT data broadcasts; onResume checks that Bluetooth and the
 * GPS provider are on and requests permissions; scanLeDevice runs a low-latency BLE scan filtered
 * by the type's device name. A matching device is either bonded through createBond, with
 * BondStateReceiver retrying on BOND_NONE, or handled at once when already bonded; both routes
 * reach onAlreadyBonded, which stores the address and binds to the service. When the service is
 * ready, confirmPairing runs a first transfer that ends in startPairSuccessfulActivity or
 * exitPairing, and the receiver flags plus pairSuccessful are the state those exits share.
 */
package com.telreto.android.bluetooth

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AlertDialog
import compat.ReceiverCompat as ContextCompat
import androidx.preference.PreferenceManager
import app.helpers.ComponentLocator
import app.logging.AppConfig
import com.telreto.android.R
import com.telreto.android.TemperatureUnit
import databinding.ActivityPairBinding
import app.di3.ActivityNavigator
import pairing.ActivityComponent
import pairing.ArrowAnimationListener
import app.bluetooth.ThermometerUuids as BleConstants
import pairing.DialogClickListener
import pairing.EnableBluetoothCallback
import pairing.PermissionCallback
import app.bluetooth.ThermometerType
import xc.ActivityLaunchHelper
import app.actionbar.ActionBarHelper
import java.util.Locale
import javax.inject.Inject
import app.prefs.ThermometerHandler
import app.prefs.ThermometerPreferences

@Suppress("DEPRECATION")
class OvyRxDevicePairActivity : BluetoothServiceBaseActivity() {

    /**
     * One instance for the activity's lifetime, so the object registered in createBond is the same
     * one later unregistered, and its attempts counter carries over between bond attempts.
     */
    private val bondStateReceiver = BondStateReceiver()

    private lateinit var binding: ActivityPairBinding
    /**
     * Set and cleared only by scanLeDevice; onScanResult ignores matching results while it is
     * false.
     */
    private var isScanning: Boolean = false
    /**
     * Null when the intent has no type extra; then no advertised name can equal the null
     * deviceName, so no scan result ever matches, and confirmPairing abandons pairing.
     */
    private var thermometerType: ThermometerType? = null
    /**
     * Kept so onResume can tell whether the location dialog is already on screen and not open a
     * second one.
     */
    private var dialog: AlertDialog? = null
    /**
     * Set by the scan callback; onResume uses whether it is still null to pick the isResuming
     * flag, and confirmPairing needs it.
     */
    private var bluetoothDevice: BluetoothDevice? = null
    /**
     * Set only in startPairSuccessfulActivity; exitPairing keeps the stored thermometer address
     * only when it is true.
     */
    private var pairSuccessful = false
    /**
     * Built in onCreate and handed out by getSystemService under its string key, so it must not be
     * looked up before onCreate has run.
     */
    private lateinit var component: ActivityComponent

    @Inject
    lateinit var actionBarHelper: ActionBarHelper

    @Inject
    lateinit var navigator: ActivityNavigator

    /**
     * These flags let receivers be unregistered at most once, because Android throws
     * IllegalArgumentException for a receiver that is not registered.
     */
    private var bondReceiverRegistered = false
    private var dataReceiverRegistered = false

    /**
     * NONE mode does no locking, which fits access from the main thread; the adapter is null on
     * hardware without Bluetooth, and onResume then does nothing.
     */
    private val bluetoothAdapter: BluetoothAdapter? by lazy(LazyThreadSafetyMode.NONE) {
        val bluetoothManager =
            getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothManager.adapter
    }

    private val locationManager: LocationManager? by lazy(LazyThreadSafetyMode.NONE) {
        getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    private val scanCallback: ScanCallback = object : ScanCallback() {

        // The bond receiver may not be registered yet when a scan fails, so both exceptions from
        // unregisterReceiver are logged before pairing is abandoned.
        override fun onScanFailed(errorCode: Int) {
            super.onScanFailed(errorCode)
            "0-3 $errorCode".w("BT-TRACE")
            try {
                unregisterReceiver(bondStateReceiver)
            } catch (e: IllegalStateException) {
                e.error(TAG)
            } catch (e: IllegalArgumentException) {
                e.error(TAG)
            }
            exitPairing(this@OvyRxDevicePairActivity)
        }

        override fun onScanResult(callbackType: Int, result: ScanResult) {
            "0-2".i("BT-TRACE")
            // Results without an advertised name are skipped; a named result must equal the type's
            // deviceName and arrive while scanning is on.
            if (result.device.name != null) {
                if (result.device.name == thermometerType?.deviceName && isScanning) {
                    "0-2-1 Ovy/Beurer device found".i("BT-TRACE")

                    // Locks on the ScanCallback object, so two results handled at once cannot
                    // interleave storing bluetoothDevice with the bond decision.
                    synchronized(this) {
                        bluetoothDevice = result.device
                        // Only BOND_NONE starts a new bond; a device in BOND_BONDING or
                        // BOND_BONDED goes straight to onAlreadyBonded.
                        if (result.device?.bondState == BluetoothDevice.BOND_NONE) {
                            "0-5 create bond".w("BT-TRACE")
                            createBond(result.device)
                        } else {
                            "0-6 already bonded ${result.device?.bondState}".i("BT-TRACE")

                            onAlreadyBonded(result.device)
                        }
                    }
                    return
                }
            }
        }

        // The receiver is registered before createBond so no ACTION_BOND_STATE_CHANGED broadcast
        // is missed; a false return from createBond means bonding could not start, and pairing is
        // abandoned.
        private fun createBond(device: BluetoothDevice) {
            val filter = IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            registerReceiver(
                bondStateReceiver, filter
            )
            bondReceiverRegistered = true

            if (!device.createBond()) {
                "#createBondToDevice Bounding with ovy device failed".i(TAG)
                exitPairing(this@OvyRxDevicePairActivity)
            } else {
                "#createBondToDevice Bounding to ovy device in progress, state: ${device.bondState}".i(TAG)
            }
        }
    }

    private val dataReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {

                "com.example.bluetooth.le.ACTION_DATA_WRITE_COMPLETE" -> {
                    // A completed write to the PAIRING characteristic counts as a successful
                    // pairing for the stored device.
                    when (intent.getSerializableExtra("com.example.bluetooth.le.EXTRA_CHARACTERISTIC")) {
                        BleConstants.PAIRING -> {
                            startPairSuccessfulActivity(bluetoothDevice)
                        }
                    }
                }
                "com.example.bluetooth.le.ACTION_DATA_AVAILABLE" -> {
                    val dataUuid =
                        intent.getSerializableExtra("com.example.bluetooth.le.EXTRA_CHARACTERISTIC")
                    val data = intent.getStringExtra("com.example.bluetooth.le.EXTRA_DATA")
                    when (dataUuid) {
                        BleConstants.BATTERY_LEVEL -> {
                            // The battery level is stored as the raw string from the broadcast,
                            // unparsed.
                            prefs.edit()
                                .putString("spBatteryLevel", data).apply()
                        }
                        BleConstants.SETTINGS -> {
                            // The payload is read as "unit;alarm": "Celsius;1" stores CELSIUS's
                            // code and alarm 1, while "fahrenheit;0" or any other unit text that
                            // is not "celsius" in any letter case stores FAHRENHEIT and alarm 0.
                            val temperatureUnitString = data?.split(";")?.get(0)
                            val alarm = data?.split(";")?.get(1) ?: ""
                            val temperatureUnit = temperatureUnitString?.let {
                                if (it.lowercase(Locale.getDefault()) == "celsius") {
                                    TemperatureUnit.CELSIUS
                                } else {
                                    TemperatureUnit.FAHRENHEIT
                                }
                            }
                            if (temperatureUnit != null) {
                                prefs.edit()
                                    .putInt("spSettingsTemperatureUnit", temperatureUnit.code)
                                    .apply()
                            }
                            prefs.edit()
                                .putInt("spSettingsAlarm", Integer.parseInt(alarm)).apply()
                        }
                    }
                }
                "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED" -> {
                    exitPairing(this@OvyRxDevicePairActivity)
                }
            }
        }
    }

    /**
     * Once a bond exists, bond broadcasts are no longer needed; the address is stored so
     * exitPairing can remove it if pairing does not finish.
     */
    private fun onAlreadyBonded(device: BluetoothDevice) {
        try {
            unregisterBondReceiver()
        } catch (e: Exception) {
            e.error(TAG)
        }
        prefs.edit()
            .putString("spRegisteredThermometerAddress", device.address).apply()
        "0-7 already bonded".w("BT-TRACE")
        requestPermissions(false)
        bindToService()
    }

    /**
     * Undoes an unfinished pairing by removing the stored address unless pairSuccessful is set; a
     * tablet finishes the whole task and closes all screens, while a phone finishes only this
     * screen and goes back.
     */
    private fun exitPairing(activity: OvyRxDevicePairActivity) {
        if (!activity.pairSuccessful) {
            prefs.edit()
                .remove("spRegisteredThermometerAddress").apply()
        }
        unbindFromService()
        if (isTablet()) {
            activity.finishAffinity()
        } else {
            activity.finish()
        }
        if (isTablet()) {
            activity.navigator.closeAll()
        } else {
            activity.navigator.goBack()
        }
    }

    /**
     * With no bluetoothService the comparison with false is false, so that case also goes on to
     * confirmPairing.
     */
    override fun onServiceReady() {
        if (bluetoothService?.initialize() == false) {
            "#onConnected Unable to initialize Bluetooth".w(TAG)
            finish()
        } else {
            // The thermometer is confirmed only after the service initialized. An initialization
            // failure closes the screen instead.
            confirmPairing()
        }
    }

    /**
     * Confirms the bonded thermometer with a first transfer over the injected manager: it stores
     * the model and address, writes the time and settings, reads the battery and the records, and
     * ends when the thermometer disconnects after STOP (state 0, as the sync service counts it).
     */
    private fun confirmPairing() {
        // Copies to locals so both values are smart-cast to non-null; if either is missing,
        // pairing is abandoned.
        val device = bluetoothDevice
        val type = thermometerType
        if (device == null || type == null) return exitPairing(this)
        // Both handlers finish the activity and navigate, so results are observed on the main
        // thread; the subscription is kept in disposables.
        disposables.add(thermometerBleManager.connectThermometer(null, applicationContext, device.address, type)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ startPairSuccessfulActivity(device) }, { e ->
                if ((e as? com.polidea.rxandroidble2.exceptions.BleDisconnectedException)?.state == 0) {
                    startPairSuccessfulActivity(device)
                } else {
                    exitPairing(this)
                }
            }))
    }

    /**
     * Requests the permissions that are necessary by the activity.
     * @param isResuming Flag handed to the permission result callback
     */
    private fun requestPermissions(isResuming: Boolean) {
        // The callback is stored before the launch so the permission result is delivered to it
        // with this isResuming value.
        permissionResult.callback = PermissionCallback(this, isResuming)
        permissionLauncher.launch(ActivityLaunchHelper.permissionRequest)
    }

    /**
     * With a null scanner, as when Bluetooth is off, no scan starts, yet isScanning stays true;
     * stopping passes the same scanCallback instance that startScan registered.
     */
    fun scanLeDevice(enable: Boolean) {
        if (enable) {
            "#scanLeDevice Bluetooth scan started".i(TAG)

            isScanning = true

            val bluetoothLeScanner = bluetoothAdapter?.bluetoothLeScanner
            if (bluetoothLeScanner != null) {
                val scanFilters: MutableList<ScanFilter> = ArrayList()
                // The platform filter and the name check in onScanResult both use the type's
                // deviceName.
                scanFilters.add(ScanFilter.Builder().setDeviceName(thermometerType?.deviceName).build())

                val scanSettings: ScanSettings =
                    ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()

                bluetoothLeScanner.startScan(scanFilters, scanSettings, scanCallback)
            }
            "mBluetoothAdapter: ${bluetoothAdapter} bluetoothLeScanner: ${bluetoothAdapter?.bluetoothLeScanner} btname: ${thermometerType?.deviceName}".i(
                "BT-TRACE"
            )
        } else {
            "#scanLeDevice Bluetooth scan stopped".i(TAG)
            isScanning = false
            bluetoothAdapter?.bluetoothLeScanner?.stopScan(scanCallback)
        }
    }

    /**
     * The flag makes repeated calls from the several exit paths harmless; only the first call
     * unregisters.
     */
    fun unregisterBondReceiver() {
        if (bondReceiverRegistered) {
            unregisterReceiver(bondStateReceiver)
            bondReceiverRegistered = false
        }
    }

    /**
     * Only the component key is answered here; the lazy adapter and location lookups use platform
     * service names and reach super.
     */
    override fun getSystemService(name: String): Any? {

        return when (name) {
            "DaggerDevicePairActivityComponent" -> {
                component
            }
            else -> super.getSystemService(name)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled result for request code 12345 closes the screen; every result, including
        // that one, still goes to the base class.
        if (requestCode == 12345 && resultCode == Activity.RESULT_CANCELED) {
            finish()
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The navigation listener is told after the default back handling has finished this
        // screen.
        appComponent().navigationListener().onNavigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectComponent()
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)

        val gattUpdateIntentFilter = IntentFilter()
        gattUpdateIntentFilter.addAction("com.example.bluetooth.le.ACTION_DATA_AVAILABLE")
        gattUpdateIntentFilter.addAction("com.example.bluetooth.le.ACTION_DATA_WRITE_COMPLETE")
        // Registered as not exported, so only broadcasts from within the app reach dataReceiver.
        ContextCompat.registerReceiver(
            this,
            dataReceiver,
            gattUpdateIntentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        dataReceiverRegistered = true

        component =
            (ComponentLocator.getActivityComponent(this) as ActivityComponent.ActivityComponentBuilder).activity(
                this
            ).build() as ActivityComponent
        // actionBarHelper and navigator are lateinit injections, so this must run before either is
        // used below.
        component.inject(this)

        binding = ActivityPairBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AppConfig.instance.thermometerConfig().manualStepTwo()
        binding.devicePairManual2.text =
            getString(R.string.bluetooth_thermometer_get_started_ovy_2)
        AppConfig.instance.thermometerConfig().manualStepFour()
        binding.devicePairManual4.text = getString(R.string.bluetooth_thermometer_get_started_ovy_4)

        actionBarHelper.setTitle(getString(R.string.bluetooth_thermometer_pair))
        actionBarHelper.setIcon(R.drawable.ic_arrow_back_black_24dp)

        // A missing extra leaves the type null and the default image and arrow margin in place.
        thermometerType = intent.getSerializableExtra(THERMOMETER_TYPE) as ThermometerType?

        when (thermometerType) {
            ThermometerType.OT35 -> {
                binding.devicePairThermometerImage.setImageResource(R.drawable.ot35_clear_vertical)
                (binding.devicePairArrowLeft.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = (4 * resources.displayMetrics.density).toInt()
            }
            ThermometerType.OT30 -> {
                binding.devicePairThermometerImage.setImageResource(R.drawable.ot30_clear_vertical)
                (binding.devicePairArrowLeft.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = (24 * resources.displayMetrics.density).toInt()
            }
            else -> {}
        }

        // Steps linearly through integer values 1 to 6 across 20 seconds and then restarts; each
        // value goes to ArrowAnimationListener.
        val alphaAnimator = ValueAnimator.ofInt(1, 6)
        alphaAnimator.startDelay = 0
        alphaAnimator.duration = 20000
        alphaAnimator.repeatMode = ValueAnimator.RESTART
        alphaAnimator.repeatCount = ValueAnimator.INFINITE
        alphaAnimator.interpolator = LinearInterpolator()
        alphaAnimator.addUpdateListener(ArrowAnimationListener(this))

        alphaAnimator.start()

        // Moves the arrow from its current offset to 25 px in one second, then reverses, forever,
        // so it sways back and forth.
        val translationAnimator = ObjectAnimator.ofFloat(binding.devicePairArrowLeft, "translationX", 25f)
        translationAnimator.duration = 1000
        translationAnimator.repeatMode = ValueAnimator.REVERSE
        translationAnimator.repeatCount = ValueAnimator.INFINITE
        translationAnimator.interpolator = LinearInterpolator()
        translationAnimator.start()
    }

    override fun onDestroy() {
        // Both receivers are released through their flags; any throwable is logged so
        // super.onDestroy always runs.
        try {
            unregisterBondReceiver()
            if (dataReceiverRegistered) {
                unregisterReceiver(dataReceiver)
                dataReceiverRegistered = false
            }
        } catch (t: Throwable) {
            t.error(TAG)
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // On a phone the home arrow notifies the listener and ends the screen; on a tablet it goes
        // to the base handling.
        if (!isTablet() && item.itemId == android.R.id.home) {
            appComponent().navigationListener().onNavigateBack()
            finish()
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        // Requests permissions again with isResuming false before the base pause runs.
        requestPermissions(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Without an adapter onResume does nothing; with Bluetooth off, the enable request intent
        // goes into EnableBluetoothCallback, which runs when the permission result arrives.
        if (bluetoothAdapter != null) {
            when {
                !bluetoothAdapter!!.isEnabled -> {
                    val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    permissionResult.callback =
                        EnableBluetoothCallback(this, enableBtIntent, 1)
                    permissionLauncher.launch(ActivityLaunchHelper.permissionRequest)
                }
                else -> {
                    // A missing GPS provider shows a dialog that cannot be cancelled, so the user
                    // must press one of the two buttons, which DialogClickListener tells apart by
                    // 0 and 1.
                    if (locationManager != null && !locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        if (dialog == null || !dialog!!.isShowing) {
                            val builder: AlertDialog.Builder =
                                AlertDialog.Builder(this)
                            val title = getString(R.string.location_activate_dialog_title)
                            builder.setTitle(title)
                                .setCancelable(false)
                                .setPositiveButton("Ok", DialogClickListener(this, 0))
                                .setNegativeButton("No", DialogClickListener(this, 1))

                            dialog = builder.create()
                            dialog?.show()
                        }
                    }
                    // isResuming is true only while no device has been found yet.
                    if (bluetoothDevice == null) {
                        requestPermissions(true)
                    } else {
                        requestPermissions(false)
                    }
                }
            }
        }
    }

    /**
     * A null device abandons pairing. Otherwise each receiver is released in its own try, so a
     * failure in one still lets the other be released, and pairSuccessful is set before finishing
     * so a later exitPairing keeps the stored address.
     */
    private fun startPairSuccessfulActivity(device: BluetoothDevice?) {
        if (device != null) {
            try {
                unregisterBondReceiver()
            } catch (e: Exception) {
                e.error(TAG)
            }
            try {
                if (dataReceiverRegistered) {
                    unregisterReceiver(dataReceiver)
                    dataReceiverRegistered = false
                }
            } catch (e: Exception) {
                e.error(TAG)
            }
            "#startPairSuccessfulActivity Bounding process successful".i(TAG)
            pairSuccessful = true

            // A tablet finishes the task and opens home; a phone finishes this screen and opens
            // settings, each with the paired device.
            if (isTablet()) {
                finishAffinity()
            } else {
                finish()
            }
            if (isTablet()) {
                navigator.openHomeAfterPair(device)
            } else {
                navigator.openSettingsAfterPair(device)
            }
        } else {
            exitPairing(this@OvyRxDevicePairActivity)
        }
    }

    /**
     * Handles ACTION_BOND_STATE_CHANGED; BOND_BONDED continues through onAlreadyBonded, and
     * BOND_BONDING or a missing state (read as -1) is ignored.
     */
    private inner class BondStateReceiver : BroadcastReceiver() {
        private var attempts = 0
        override fun onReceive(context: Context, intent: Intent) {
            if (BluetoothDevice.ACTION_BOND_STATE_CHANGED == intent.action) {
                val device: BluetoothDevice? =
                    intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                when (intent.getIntExtra(
                    BluetoothDevice.EXTRA_BOND_STATE,
                    -1
                )) {
                    BluetoothDevice.BOND_BONDED -> if (device != null) onAlreadyBonded(device)
                    // The failure path runs only once attempts exceeds 3. Each earlier BOND_NONE
                    // bumps the counter and, one second later, asks the device to bond again.
                    BluetoothDevice.BOND_NONE -> if (attempts > 3) {
                        "#onStateChangedToNone Bounding process failed".i(TAG)
                        unregisterBondReceiver()
                        exitPairing(this@OvyRxDevicePairActivity)
                    } else {
                        attempts++
                        val looper = Looper.myLooper()
                        looper?.let {
                            val handler = Handler(looper)
                            handler.postDelayed({
                                // A retry also abandons pairing when the broadcast had no device
                                // or createBond fails to start.
                                if (device == null || !device.createBond()) {
                                    exitPairing(this@OvyRxDevicePairActivity)
                                }
                            }, 1000)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Intent extra key holding the [ThermometerType] to pair.
         */
        internal const val THERMOMETER_TYPE = "THERMOMETER_TYPE"
        private const val TAG = "OvyRxDevicePairActivity"
    }

    /** The bond-state receiver, under the name the delayed bond action (app.bluetooth.ActionRunnable case 0) unregisters. */
    @JvmField
    val bondReceiver: BroadcastReceiver = bondStateReceiver

    /** The registered-thermometer preferences the bonded device is stored in. */
    fun getThermometerHandler(): ThermometerHandler = ThermometerPreferences(application)

    /** Goes on with a bonded device: the same steps as for a device found already bonded. */
    fun pairDevice(device: BluetoothDevice) {
        // Lets code outside this class continue from a bonded device.
        onAlreadyBonded(device)
    }

    /** The registered thermometer's preferences, set by RxDevicePairActivitySubcomponent. */
    lateinit var appHelper: app.prefs.ThermometerPreferences

    /** The application, set by RxDevicePairActivitySubcomponent (Activity's own getApplication() is final). */
    lateinit var ovyApplication: com.telreto.android.EuOvyApplication

    /** The Rx BLE pairing helper, set by RxDevicePairActivitySubcomponent. */
    lateinit var thermometerBleManager: app.action.ThermometerBleManager
}
