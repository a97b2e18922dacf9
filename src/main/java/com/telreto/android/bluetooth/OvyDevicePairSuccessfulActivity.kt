/*
 * Records a freshly paired thermometer: stores its name and address from the intent extras under
 * the preference keys DeviceChooseActivity reads and clears, and sends the model inferred from the
 * name to the account API. It also logs an analytics event and sets up the action bar. On Android
 * 8.0 and later it registers PairingNotifier, and three seconds after creation it posts a
 * ClickDispatcher built with this activity.
 */
package com.telreto.android.bluetooth

import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem

import androidx.preference.PreferenceManager

import cd.PairingNotifier

import com.telreto.android.R
import com.telreto.android.databinding.ActivityDevicePairSuccessfulBinding
import com.telreto.android.io.model.AccountData


import app.logging.AppConfig

import app.bottomsheet.BaseActivity

class OvyDevicePairSuccessfulActivity: BaseActivity() {

    private lateinit var mSharedPreferences: SharedPreferences
    var deviceName: String? = null
    var deviceAddress: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)

        deviceName = intent.getStringExtra("DEVICE_NAME")
        deviceAddress = intent.getStringExtra("DEVICE_ADDRESS")

        mSharedPreferences.edit().apply {
            // A missing extra yields null, and putString with null removes the key instead of
            // storing a value.
            putString("spRegisteredThermometerAddress", deviceAddress)
            apply()
        }

        mSharedPreferences.edit().apply {
            putString("spRegisteredThermometerName", deviceName)
            apply()
        }

        val binding = ActivityDevicePairSuccessfulBinding.inflate(layoutInflater)
        setContentView(binding.root)

        deviceName?.let {
            // The thermometer model is derived from the device name
            val thermometerType = when {
                it.contains("30") -> "OT30"
                it.contains("35") -> "OT35"
                else -> "OT36"
            }

            val patch = AccountData(thermometerType = thermometerType)
            // Both callbacks are empty, so neither success nor failure of the patch is shown.
            disposables.add(
                AppConfig.config.api()
                    .patchMyAccount(patch)
                    .subscribe({ }, { })
            )
        }

        getAnalytics().analytics
            .logEvent("thermometer_connected", Bundle())

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setTitle(getString(R.string.bluetooth_thermometer_pair))
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            PairingNotifier.register(this)

        // The no-argument Handler is bound to the looper of the thread running onCreate.
        Handler().postDelayed(app.dialog2.ClickDispatcher(5, this), 3000)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up is consumed without navigating, so the toolbar arrow does not close this screen.
            android.R.id.home -> {
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /** The registered thermometer's preferences, set by DevicePairSuccessfulSubcomponent. */
    lateinit var appHelper: app.prefs.ThermometerPreferences

    /** The cycle repository, set by DevicePairSuccessfulSubcomponent. */
    lateinit var cycleApi: app.cycle3.CycleRepository
}
