package cd

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import com.telreto.android.bluetooth.RxBluetoothLeService

/**
 * Starts the thermometer sync service in the foreground (API 26 and above, where screens start it
 * rather than bind to it). As with binding below API 26, nothing starts while no thermometer
 * address is registered.
 */
internal object ForegroundServiceStarter {
    @JvmStatic
    fun start(context: Context) {
        val address = PreferenceManager.getDefaultSharedPreferences(context).getString("spRegisteredThermometerAddress", null)
        if (address.isNullOrEmpty()) return
        ContextCompat.startForegroundService(context, Intent(context, RxBluetoothLeService::class.java))
    }
}
