/*
 * Shows the thermometer pairing-failure screen, logs a failure event, then sends the user back to
 * the device chooser. Both the 3000 ms timer set in onCreate and the up arrow call finish and then
 * openDeviceChoose. onDestroy drops the pending timer.
 */
package com.telreto.android.bluetooth

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem

import app.bluetooth.ActivityState as ActivityMode

import com.telreto.android.R
import com.telreto.android.databinding.ActivityDevicePairFailBinding

import app.bottomsheet.BaseActivity

class OvyDevicePairFailActivity : BaseActivity() {

    /**
     * This is created with the thread that builds the activity, so the delayed chooser runs on
     * that thread's looper.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityDevicePairFailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setDisplayShowHomeEnabled(false)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setTitle(getString(R.string.bluetooth_thermometer_pair))
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp)

        getAnalytics().analytics.logEvent("thermometer_connected_failed", Bundle())

        // After 3000 ms the failure screen replaces itself with the chooser, using the same route
        // as the back arrow.
        handler.postDelayed({
            finish()
            openDeviceChoose()
        }, 3000)
    }

    override fun onDestroy() {
        // Removing every pending callback stops the timer from opening the chooser after the
        // screen has already closed, for example after the up arrow.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The screen finishes before the chooser opens, so the failure screen does not
                // stay in the back stack.
                finish()
                openDeviceChoose()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun openDeviceChoose() {
        val appIntent = Intent(this, OvyDeviceChooseActivity::class.java)
        // Onboarding mode is carried back, so the chooser keeps its onboarding layout and close
        // behaviour.
        if (isOnBoarding) appIntent.putExtra("ACTIVITY_MODE", ActivityMode.ON_BOARDING)
        startActivity(appIntent)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
