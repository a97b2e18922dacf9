package com.telreto.android.feature.referrer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import storage.AppLogger

/**
 * BroadcastReceiver that stores the referrer passed with the received intent.
 */
class InstallReferrerReceiver : BroadcastReceiver() {
    /**
     * A missing extra stores null under "referrer", which removes any earlier value. apply writes
     * to disk asynchronously, so the value is not guaranteed to be persisted when onReceive
     * returns.
     */
    override fun onReceive(context: Context, intent: Intent) {
        AppLogger.getPreferences(context).edit().putString("referrer", intent.getStringExtra("referrer")).apply()
    }
}
