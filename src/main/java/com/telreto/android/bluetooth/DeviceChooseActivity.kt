/*
 * Lets the user pick which thermometer to pair, then runs the runtime-permission, Bluetooth-enable
 * and location-dialog steps that must succeed before the pairing screen opens. One permission
 * launcher serves every request, and permissionWrapper.value is replaced before each launch to
 * choose the handler for that step: the startup check of a saved thermometer, the Beurer button,
 * or the location dialog. Enable-Bluetooth requests use code 23456 and return through
 * onActivityResult, which either ends the flow or continues to the location dialog. In onboarding
 * mode, closing also calls the navigator's closeFlow and uses a slide-down exit animation.
 */
package com.telreto.android.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager

import app.bluetooth.ActivityState as ActivityMode
import app.bluetooth.ThermometerType

import com.telreto.android.R
import com.telreto.android.databinding.ActivityDeviceChooseBinding

import jd.ActionButtonViewBinding

import oc.AppConfig

import qn.SpannableTextBuilder

import xc.ActivityLaunchHelper
import xc.ResultWrapper

import app.bottomsheet.BaseActivity

import yh.SpanStyle

import java.io.Serializable

class DeviceChooseActivity : BaseActivity() {
    /**
     * Model passed to the pairing screen; the buttons set it before pairing, and it stays at OT35
     * when checkSavedThermometer opens pairing.
     */
    private var thermometerType: ThermometerType = ThermometerType.OT35

    /**
     * NONE mode means no locking, so the lazy value must only be read from one thread; a null
     * adapter is treated by onCreate as Bluetooth not supported.
     */
    private val bluetoothAdapterLazy = lazy(LazyThreadSafetyMode.NONE) {
        val manager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        manager.adapter
    }

    /**
     * Given to the launcher as its result callback; onActivityResult compares its value with
     * onPermissionDenied to tell whether the Beurer flow is the current step.
     */
    private var permissionWrapper = ResultWrapper<Map<String, Boolean>>()

    /**
     * Registered in a field initializer, before the activity starts, as the Activity Result API
     * requires.
     */
    private val permissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        permissionWrapper
    )

    // Result of the permission request made when the screen opens
    private val onPermissionGranted: (Map<String, Boolean>) -> Unit = { permissions ->
        onPermissionsResult(permissions, { checkSavedThermometer(this) }, {})
    }

    // Result of the permission request made before pairing a Beurer thermometer
    private val onPermissionDenied: (Map<String, Boolean>) -> Unit = { permissions ->
        onPermissionsResult(permissions, { onPermissionGranted() }, { onPermissionDenied() })
    }

    val bluetoothAdapter: BluetoothAdapter?
        get() = bluetoothAdapterLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()

        // Set before the launch so the first result goes to the saved-thermometer check; this
        // request starts before the Bluetooth support checks below.
        permissionWrapper.value = onPermissionGranted
        permissionRequest.launch(ActivityLaunchHelper.locationPermissionList)

        // With no adapter or no Bluetooth LE support, the screen shows an error and ends the flow,
        // so no layout is inflated.
        if (bluetoothAdapter == null) {
            showErrorMessage(getString(R.string.error_bluetooth_not_supported))
            finishFlow()
            return
        }

        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            showErrorMessage(getString(R.string.bluetooth_low_energy_not_supported))
            finishFlow()
            return
        }


        // A missing extra is treated as MAIN, so only an explicit ON_BOARDING value selects the
        // onboarding layout variant.
        val activityMode: Serializable =
            intent.getSerializableExtra("ACTIVITY_MODE")
                ?: ActivityMode.MAIN

        // The configured button variant decides which layout is shown
        when (AppConfig.config.features().betaButtonVariant.ordinal) {
            // Variant with separate buttons: Ovy goes straight to pairing, while Beurer first asks
            // for location permissions.
            0 -> {
                val binding = ActivityDeviceChooseBinding.inflate(layoutInflater)
                setContentView(binding.root)

                binding.pairBeurerBtn.setOnClickListener { onBeurerBluetoothClick() }
                binding.pairOvyBtn.setOnClickListener { onPairOvyClick() }

                when (activityMode) {
                    ActivityMode.ON_BOARDING -> {
                        binding.thermoShopTextView.visibility = View.GONE
                        binding.closeBtn.visibility = View.VISIBLE
                        binding.closeBtn.setOnClickListener { finishFlow() }

                        injector().appBar().backButton().hide()

                    }
                    else -> {
                        binding.root.setBackgroundColor(
                            ContextCompat.getColor(
                                this,
                                R.color.background_bright_color
                            )
                        )
                        binding.closeBtn.visibility = View.GONE

                        (binding.titleTextView.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                            resources.getDimensionPixelSize(R.dimen.device_pair_margin_top)

                        binding.thermoShopTextView.setOnClickListener { onThermoShopClick() }
                    }
                }
            }
            // Variant with a single Beurer pair button built in code; any other ordinal sets no
            // content view.
            1 -> {
                val container = LinearLayout(this).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                    orientation = LinearLayout.VERTICAL
                }

                val binding = ActionButtonViewBinding.inflate(layoutInflater, container)
                binding.pairButton.isEnabled = true
                binding.pairButton.setOnClickListener { onBeurerBluetoothClick() }

                val placeholder = getString(R.string.pairing_bluetooth_beurer_placeholder)
                val text = getString(R.string.pairing_bluetooth_beurer_subtitle, placeholder)

                val spanBuilder = SpannableTextBuilder(this)
                val builder = SpannableStringBuilder(text)
                val start = text.indexOf(placeholder)
                // Only the placeholder inside the formatted subtitle is styled: a placeholder of
                // length 6 found at index 10 gets a span over 10 to 16; indexOf returns -1 when
                // the subtitle lacks it.
                builder.setSpan(SpanStyle(true, false, null), start, start + placeholder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                spanBuilder.spannables.add(builder)

                with(binding.subtitleTextView) {
                    setHighlightColor(Color.TRANSPARENT)
                    spanBuilder.spannables.forEach { append(it) }
                }

                setContentView(container)
            }
        }

        injector().appBar()
            .showTitle(getString(R.string.settings_my_thermometer_bluetooth_connect))

        // The back arrow is set first and replaced by the close icon in onboarding.
        injector().appBar().setIcon(R.drawable.ic_arrow_back_black_24dp)

        if (isOnboarding()) {
            injector().appBar().setIcon(R.drawable.close_black)
        }
    }

    override fun finish() {
        super.finish()
        if (isOnboarding()) {
            overridePendingTransition(R.anim.stay, R.anim.slide_to_bottom)
        }
    }

    /**
     * Used for close actions and error exits; in onboarding the navigator's flow is closed before
     * this activity finishes.
     */
    private fun finishFlow() {
        if (isOnboarding()) {
            injector().navigator().closeFlow()
        }
        finish()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * In onboarding, back closes the whole flow instead of returning to the previous screen.
     */
    override fun onBackPressed() {
        if (isOnboarding()) {
            finish()
            injector().navigator().closeFlow()
        }
        else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (isOnboarding()) {
                    finish()
                    injector().navigator().closeFlow()
                    return true
                }
                return super.onOptionsItemSelected(item)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The user refused to enable Bluetooth
        if (requestCode == 23456 && resultCode == RESULT_CANCELED) {
            finishFlow()
        } else if (requestCode == 23456 && resultCode == RESULT_OK && permissionWrapper.value == onPermissionDenied) {
            checkLocationActivation()
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Ovy pairing skips the permission and Bluetooth checks.
     */
    fun onPairOvyClick() {
        thermometerType = ThermometerType.OT35
        openPairing()
    }

    fun onBeurerBluetoothClick() {
        thermometerType = ThermometerType.OT30
        // On full grant this handler checks that Bluetooth is enabled; otherwise it shows the
        // permission snackbar.
        permissionWrapper.value = onPermissionDenied

        val r = ActivityLaunchHelper.locationPermissionList
        permissionRequest.launch(r)
    }

    private fun onThermoShopClick() {
        injector().navigator().openThermometerShop(this)
    }

    /**
     * In onboarding the pairing screen opens on top of this one; otherwise this activity finishes
     * first, so back from pairing does not return here.
     */
    fun openPairing() {
        if (isOnboarding())
            injector().navigator().openDevicePairFromOnboarding(thermometerType)
        else {
            finish()
            injector().navigator().openDevicePair(thermometerType)
        }
    }

    fun onPermissionDenied() {
        val message = getString(R.string.location_permission_info)
        showSnackbar(message, R.drawable.emo_bluetooth, false)
    }

    /**
     * A null adapter reads as disabled and also leads to the enable request, whose result arrives
     * in onActivityResult under code 23456.
     */
    fun onPermissionGranted() {
        val act = bluetoothAdapter?.isEnabled ?: false
        if (!act) {
            val enableBTIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivityForResult(enableBTIntent, 23456)
        } else {
            checkLocationActivation()
        }
    }

    /**
     * Passes this activity's wrapper and launcher so the dialog can swap the handler and request
     * permissions again.
     */
    private fun checkLocationActivation() {
        showLocationDialog(this, permissionWrapper, permissionRequest, this::openPairing)
    }

    companion object {
        // Calls onGranted only when every requested permission was granted
        fun onPermissionsResult(
            permissions: Map<String, Boolean>,
            onGranted: () -> Any?,
            onDenied: () -> Any?
        ) {
            // An empty result map counts as denied.
            if (permissions.isNotEmpty() && permissions.values.all { it })
                // Example: {A=true, B=false} calls onDenied; {A=true, B=true} calls onGranted.
                onGranted()
            else
                onDenied()
        }

        /**
         * Non-cancelable dialog; openPairing runs only after every permission is granted, and a
         * null openPairing makes a grant do nothing.
         */
        fun showLocationDialog(
            componentActivity: ComponentActivity,
            singleWrapper: ResultWrapper<Map<String, Boolean>>,
            permissionRequest: ActivityResultLauncher<Array<String>>,
            openPairing: (() -> Unit)?
        ) {
            AlertDialog.Builder(componentActivity).apply {
                setCancelable(false)

                setTitle(componentActivity.getString(R.string.location_activate_dialog_title))
                setMessage(componentActivity.getString(R.string.location_activate_dialog_message))
                // This handler replaces whatever singleWrapper held, so the Beurer handler is no
                // longer current afterwards; a denial does nothing.
                setPositiveButton("Yes") { _, _ ->
                    singleWrapper.value = { permissions ->
                        onPermissionsResult(permissions, { openPairing?.invoke() }, {})
                    }
                    permissionRequest.launch(ActivityLaunchHelper.locationPermissionList)
                }
                setNegativeButton("No") { _, _ ->
                    componentActivity.showSnackbar(
                        componentActivity.getString(R.string.location_permission_info),
                        R.drawable.emo_bluetooth,
                        false
                    )
                }

                create().show()
            }
        }

        /**
         * Besides name and address, this drops stored temperatures, sync date, battery level,
         * temperature unit, alarm and dialog settings; apply() writes asynchronously.
         */
        fun clearSavedThermometer(ctx: Context) {
            PreferenceManager.getDefaultSharedPreferences(ctx).edit()
                .remove("spRegisteredThermometerName")
                .remove("spRegisteredThermometerAddress")
                .remove("spBluetoothThermometerTemperatures")
                .remove("spBluetoothThermometerTemperaturesSyncDate")
                .remove("spBatteryLevel")
                .remove("spSettingsTemperatureUnit")
                .remove("spSettingsAlarm")
                .remove("spUploadSuccessDialogShowAgain")
                .remove("spTemperaturesSyncedInBackground")
                .apply()
        }

        // Opens pairing when the stored thermometer is still bonded, otherwise clears the stored thermometer
        private fun checkSavedThermometer(activity: DeviceChooseActivity) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(activity.applicationContext)
            val address = preferences.getString("spRegisteredThermometerAddress", null)
            if (activity.bluetoothAdapter == null) return
            // When Bluetooth is off, only the enable request is made and the stored data is
            // neither checked nor cleared.
            if (activity.bluetoothAdapter?.isEnabled == false) {
                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                activity.startActivityForResult(enableBtIntent, 23456)
            }
            else {
                if (address == null || address.isEmpty()) {
                    clearSavedThermometer(activity.applicationContext)
                    logg("removed shared preferences device == null $address")
                }
                else {
                    // checkBluetoothAddress accepts only the upper-case colon form such as
                    // 00:11:22:AA:BB:CC; it runs first because getRemoteDevice throws for an
                    // invalid address.
                    if (!BluetoothAdapter.checkBluetoothAddress(address)) {
                        clearSavedThermometer(activity.applicationContext)
                        logg("removed shared preferences checkBluetoothAddress $address")
                    }
                    else {
                        val adapter = activity.bluetoothAdapter
                        val device = adapter?.getRemoteDevice(address)
                        // Only a device still bonded to the phone reopens pairing; any other bond
                        // state clears the stored data.
                        if (device != null && device.bondState == BluetoothDevice.BOND_BONDED) {
                            activity.openPairing()
                        }
                        else {
                            clearSavedThermometer(activity.applicationContext)
                            logg("removed shared preferences bond ${device?.bondState}")
                        }
                    }


                }
            }
        }
    }
}
