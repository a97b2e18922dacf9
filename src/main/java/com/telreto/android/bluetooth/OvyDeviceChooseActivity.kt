/*
 * Lets the user pick a thermometer model and then hands off to the pairing screen. onCreate
 * injects dependencies, removes every companion-device association on API 26+, asks for GPS before
 * API 31 and requests Bluetooth permissions through resultCallback, routed to scanCallback. It
 * leaves early when there is no adapter or no BLE support, and otherwise builds one radio row per
 * ThermometerType. The next button stores the chosen type in thermometerType, which openDevicePair
 * forwards as an extra. When isOnBoarding is true, the layout, the up icon, the exit animation and
 * every exit path change, and finishToHome opens the home pager before finishing.
 */
package com.telreto.android.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.companion.CompanionDeviceManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.bluetooth.ActivityState
import bluetooth.DeviceResultCallback
import app.bluetooth.ThermometerType
import app.bottomsheet.BaseActivity
import com.telreto.android.R
import databinding.ActivityDeviceChooseBinding
import app.di2.DeviceChooseSubcomponent
import app.alerts.AlertDialogFactory
import app.helpers.ComponentLocator
import javax.inject.Inject
import app.logging.AppConfig
import app.di3.Navigator
import app.di4.DelegatingActivityResultCallback
import app.di4.PermissionType
import app.prefs.ThermometerHandler
import app.radiorow.FancyRadioRow
import app.radiorow.FancyRadioRowImage
import app.radiorow.Refreshable
import com.telreto.android.feature.velmemex.common.FancyRadioControl
import timber.log.Timber

class OvyDeviceChooseActivity : BaseActivity() {
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory

    @Inject
    lateinit var thermometerHandler: ThermometerHandler

    /**
     * Permission results from launcher go to whichever delegate is set at that moment, so onCreate
     * must assign the delegate before calling launch. Registering in a field initializer runs
     * during construction, before the activity reaches STARTED, as registerForActivityResult
     * requires.
     */
    val resultCallback = DelegatingActivityResultCallback()
    val launcher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        (resultCallback as androidx.activity.result.ActivityResultCallback<Map<String, Boolean>>)
    )
    private val scanCallback = DeviceResultCallback(this, 0)
    val secondaryCallback = DeviceResultCallback(this, 1)
    /**
     * Default type, replaced only when the next button finds a row whose index matches an enum
     * ordinal.
     */
    var thermometerType = ThermometerType.OT35

    /**
     * Resolved on first access without locking, and null when the Bluetooth service or its adapter
     * is unavailable. onCreate treats null as Bluetooth being unsupported.
     */
    private val bluetoothAdapter: BluetoothAdapter? by lazy(LazyThreadSafetyMode.NONE) {
        (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
    }

    // requests enabling bluetooth; otherwise opens pairing for a bonded registered
    // thermometer or clears a stale registration
    fun clearSharedPreferencesBond(activity: OvyDeviceChooseActivity) {
        val mac = thermometerHandler.getRegisteredAddress()
        val bta = bluetoothAdapter
        // With no adapter, nothing is requested or cleared.
        if (bta != null) {
            if (!bta.isEnabled) {
                // Bluetooth is not enable :)
                val enableAdapter = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                // The outcome arrives in onActivityResult under REQUEST_ENABLE_BLUETOOTH, where a
                // cancel leaves the flow.
                startActivityForResult(enableAdapter, REQUEST_ENABLE_BLUETOOTH)
            } else if (mac == null || mac.isEmpty()) {
                thermometerHandler.clearRegistration()
                Timber.tag("BT-TRACE").d("removed shared preferences device == null $mac")
            } else if (!BluetoothAdapter.checkBluetoothAddress(mac)) {
                thermometerHandler.clearRegistration()
                Timber.tag("BT-TRACE").d("removed shared preferences checkBluetoothAddress $mac")
            } else {
                // For a well-formed address getRemoteDevice returns a device object even if it was
                // never seen, so the bond state is what decides the branch.
                val device: BluetoothDevice? = bluetoothAdapter?.getRemoteDevice(mac)
                if (device != null && device.bondState == BluetoothDevice.BOND_BONDED) {
                    openDevicePair()
                } else {
                    thermometerHandler.clearRegistration()
                    Timber.tag("BT-TRACE").d("removed shared preferences bond ${device?.bondState}")
                }
            }
        }
    }

    /**
     * Outside onboarding this only finishes, returning to the previous screen; in onboarding the
     * home pager is started first so the user is not left without a screen.
     */
    fun finishToHome() {
        if (isOnBoarding) {
            navigator.openHomeViewPager()
        }
        finish()
    }

    /**
     * Outside onboarding this screen finishes before starting the pair screen, so going back from
     * pairing skips it; in onboarding it stays on the stack and the pair screen also receives the
     * onboarding mode.
     */
    fun openDevicePair() {
        if (!isOnBoarding) {
            finish()
            navigator.apply {
                startActivityWithTransition(
                    activity<OvyRxDevicePairActivity>(
                        "THERMOMETER_TYPE" to thermometerType
                    )
                )
            }
        } else {
            navigator.apply {
                startActivityWithTransition(
                    activity<OvyRxDevicePairActivity>(
                        "THERMOMETER_TYPE" to thermometerType,
                        "ACTIVITY_MODE" to ActivityState.ON_BOARDING
                    )
                )
            }
        }
    }

    override fun finish() {
        super.finish()
        // The slide-down exit animation replaces the default one only in onboarding, and it must
        // follow super.finish.
        if (isOnBoarding) {
            overridePendingTransition(R.anim.stay, R.anim.slide_to_bottom)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a cancelled enable request is acted on; any other result just falls through to
        // super.
        when (requestCode) {
            REQUEST_ENABLE_BLUETOOTH ->
                when (resultCode) {
                    RESULT_CANCELED ->
                        // Bluetooth enagement was denined !
                        finishToHome()
                }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to happen before navigator, alertDialogFactory or thermometerHandler are
        // touched below.
        ComponentLocator.find<DeviceChooseSubcomponent.Builder>(this)
            .activity(this)
            .build()
            .inject(this)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ComponentLocator.register(this)
            val deviceManager =
                getSystemService(Context.COMPANION_DEVICE_SERVICE) as CompanionDeviceManager
            // Every existing association is dropped each time this screen is created.
            deviceManager.associations.forEach { assoc ->
                deviceManager.disassociate(assoc)
            }
        }

        readActivityMode()

        // From API 31 this check is skipped entirely.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // before 12 we need asking to user to active the gps .
            val lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // Confirm opens the location settings and cancel does nothing;
                // setCancelable(false) forces one of the two buttons.
                val dialog = alertDialogFactory.createDialog(
                    null,
                    getString(R.string.location_activate_dialog_title),
                    getString(android.R.string.ok),
                    getString(android.R.string.cancel),
                    {
                        navigator.openLocationSettings()
                    },
                    {

                    }
                )
                dialog.setCancelable(false)
                dialog.show()
            }
        }

        resultCallback.delegate = scanCallback
        launcher.launch(PermissionType.BLUETOOTH.permissions)
        // The permission request has already been launched when this check runs.
        if (bluetoothAdapter == null) {
            val errorMessage = getString(R.string.error_bluetooth_not_supported)
            // On the main thread runOnUiThread runs the action immediately, so the toast is shown
            // before finishToHome.
            runOnUiThread {
                Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
            }
            finishToHome()
            return
        }

        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            val errorMessage = getString(R.string.bluetooth_low_energy_not_supported)
            runOnUiThread {
                Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
            }
            finishToHome()
            return
        }

        // set screen status
        val activityState = intent.getSerializableExtra("ACTIVITY_MODE") as? ActivityState
            ?: ActivityState.MAIN

        AppConfig.config.getVariant()
        val views = ActivityDeviceChooseBinding.inflate(layoutInflater)
        setContentView(views.root)

        val control = views.chooseDeviceControl
        // Each row's index is the enum ordinal, so the third entry becomes row 2 and maps back to
        // that entry in the click handler.
        val thermometerTypes: List<FancyRadioRow> =
            ThermometerType.values().map { FancyRadioRowImage(it.ordinal, it.imageRes) }
        control.populate(thermometerTypes.toTypedArray(), null)

        // Starts from the control's current selection, which may be null, and is kept current by
        // the listener.
        var selectedValue = control.selectedValue?.index
        control.setCheckChangedListener { _, value ->
            selectedValue = value
        }

        views.nextBtn.setOnClickListener {
            // With no selection, or no ordinal equal to it, thermometerType keeps its previous
            // value (OT35 the first time).
            ThermometerType.values().firstOrNull { it.ordinal == selectedValue }?.let { thermometerType = it }
            openDevicePair()
        }

        // onboarding shows the close button instead of the shop link
        if (activityState == ActivityState.ON_BOARDING) {
            views.thermoShopTextView.visibility = View.GONE
            views.closeBtn.visibility = View.VISIBLE
            views.closeBtn.setOnClickListener {
                finish()
            }
            supportActionBar?.hide()
        } else {
            // Outside onboarding the screen gets the secondary surface colour and a larger title
            // margin, and the close button stays hidden.
            views.container.setBackgroundColor(ContextCompat.getColor(this, R.color.surface_secondary))
            views.closeBtn.visibility = View.GONE

            // adapt layout to fit standard screen
            val titleLayout = views.titleTextView.layoutParams as ViewGroup.MarginLayoutParams
            titleLayout.topMargin =
                resources.getDimensionPixelSize(R.dimen.device_pair_margin_top)

            // The shop text only closes this screen.
            views.thermoShopTextView.setOnClickListener {
                finish()
            }
        }

        supportActionBar
            ?.setTitle(getString(R.string.settings_my_thermometer_bluetooth_connect))
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_navy_24dp)

        // onboarding uses a close icon
        if (isOnBoarding) {
            // Must come after the arrow set above so that onboarding shows the close icon instead.
            supportActionBar?.setHomeAsUpIndicator(R.drawable.close_black)
        }

        // back press leaves the flow
        onBackPressedDispatcher.addCallback(this) {
            // In onboarding, back therefore opens the home pager instead of returning to the
            // previous screen.
            finishToHome()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // In onboarding the up button closes this screen and opens home; every other item, and
            // up outside onboarding, goes to the default handling.
            isOnBoarding && item.itemId == android.R.id.home -> {
                finish()
                navigator.openHomeViewPager()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {

        /**
         * Request code for the enable-Bluetooth intent, matched in onActivityResult.
         */
        private const val REQUEST_ENABLE_BLUETOOTH = 23456
        val DEFAULT_CODE = 0
    }
}

/** Calls [listener] with the selected row and its index (the thermometer type's ordinal) on every change. */
private fun FancyRadioControl.setCheckChangedListener(listener: (FancyRadioRow?, Int?) -> Unit) {
    // selectedValue is read when the control fires, so the listener gets the current row and its
    // index, or two nulls when nothing is selected.
    checkChangedListener = Refreshable { listener(selectedValue, selectedValue?.index) }
}
