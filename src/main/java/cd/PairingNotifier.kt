/*
 * Reads the registered thermometer address from the default preferences, then starts a low-power
 * background scan matching only that address, with results delivered by broadcast to the receiver
 * named in RECEIVER; a missing address, Bluetooth service, adapter or scanner ends the call
 * silently.
 */
package cd

import android.app.PendingIntent
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.preference.PreferenceManager
import timber.log.Timber

/**
 * After pairing (API 26+), the system scans in the background for the paired thermometer and
 * wakes the app's Bluetooth receiver ("o-scan" = 1337) when it advertises, so readings are
 * transferred without the app open.
 */
object PairingNotifier {

    private const val RECEIVER = "com.telreto.android.bluetooth.BluetoothBackgroundReceiver"

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun register(context: Context) {
        val address = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("spRegisteredThermometerAddress", null) ?: return
        val scanner = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)
            ?.adapter?.bluetoothLeScanner ?: return
        val intent = Intent().setClassName(context, RECEIVER).putExtra("o-scan", 1337)
        // FLAG_UPDATE_CURRENT reuses the PendingIntent for request code 1337, so calling register
        // again updates it rather than adding another; FLAG_MUTABLE lets the system add the scan
        // results to the delivered intent.
        val pendingIntent = PendingIntent.getBroadcast(context, 1337, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        val filters = listOf(ScanFilter.Builder().setDeviceAddress(address).build())
        val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_POWER).build()
        try {
            scanner.startScan(filters, settings, pendingIntent)
        } catch (e: SecurityException) {
            Timber.tag("BT-TRACE").e(e, "Background scan for the paired thermometer not allowed")
        }
    }
}
