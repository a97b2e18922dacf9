/*
 * Decides, on a broadcast carrying the scan extra, whether to start RxBluetoothLeService in the
 * foreground on API 26 and up. SyncDateStore keeps the last start time in shared preferences under
 * current_sync_start, so the 45-second wait holds across receiver instances. A start needs that
 * wait to be over and the service's sync policy to report a sync as due.
 */
package com.telreto.android.bluetooth

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import b2.BluetoothPreferences
import oc.AppConfig
import un.AppLog
import org.threeten.bp.Instant

class BluetoothBackgroundReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        AppLog.applyTag("BT-TRACE").info("0-0 received intent")

        // Below API 26 nothing happens, since startForegroundService, used further down, exists
        // only from that level.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        val scannedBy = intent.getIntExtra("o-scan", 0)

        // Only the extra value 1337 goes on; a missing extra reads as 0 and is ignored.
        if (scannedBy == 1337) {
            val sharedPreferences = BluetoothPreferences.getDefaultSharedPreferences(AppConfig.config.context)
                // With no stored time, the current time is recorded first, so the very first
                // trigger always finds the wait unfinished and starts nothing.
                if (syncDates.getCurrentSyncDate(sharedPreferences) == Instant.EPOCH) {
                    syncDates.recordSyncTime(sharedPreferences)
                }

                // This is true only once more than 45 s have passed since the stored time: with a
                // time recorded at t, an intent at t+30 s gives false and one at t+50 s gives
                // true.
                val current = Instant.now().isAfter(syncDates.getCurrentSyncDate(sharedPreferences).plusSeconds(45))
                AppLog.applyTag("BT-TRACE").info("0-1-0 isCurrentSyncWaitComplete " + Instant.now() + ' ' + syncDates.getCurrentSyncDate(sharedPreferences).plusSeconds(45))
                val oski = current && RxBluetoothLeService.syncPolicy.isSyncDue()

                AppLog.applyTag("BT-TRACE").info("0-2-1 oski syncwait $oski")

                if (oski) {
                    // Storing the time again before starting restarts the 45-second window, so
                    // intents that arrive right after this start are turned away.
                    syncDates.recordSyncTime(sharedPreferences)

                    val `in` = Intent(context.applicationContext, RxBluetoothLeService::class.java)
                    context.applicationContext.startForegroundService(`in`)

                    AppLog.applyTag("BT-TRACE").info("0-2-2 #onReceive starting Service")
                }
            }
    }

    companion object {
        private val syncDates = SyncDateStore()
    }

    private class SyncDateStore {

        // returns the value persisted by recordSyncTime, or Instant.EPOCH if value is missing or empty
        fun getCurrentSyncDate(prefs: SharedPreferences): Instant {
            val sync = prefs.getString("current_sync_start", null)
            val lastSyncDate = if (sync?.isNotEmpty() == true) Instant.parse(sync) else Instant.EPOCH
            AppLog.applyTag("BT-TRACE").info("0-1-1 #getCurrentSyncDate sync date was on $lastSyncDate")
            return lastSyncDate
        }

        // returns true if the property was persisted, otherwise false
        fun recordSyncTime(prefs: SharedPreferences): Boolean {
            return prefs.edit().putString("current_sync_start", Instant.now().toString()).commit()
        }
    }
}
