package a0

import com.telreto.android.bluetooth.RxBluetoothLeService

/**
 * Holds the foreground Bluetooth service while it runs (API 26 and above, where screens start it
 * rather than bind to it), so that screens can stop it. Callers lock on the holder while they use
 * the service.
 */
internal class ServiceHolder private constructor() {
    private var service: RxBluetoothLeService? = null

    @Synchronized
    fun getService(): RxBluetoothLeService? = service

    @Synchronized
    fun setService(service: RxBluetoothLeService?) {
        this.service = service
    }

    companion object {
        private val instance = ServiceHolder()

        @JvmStatic
        fun getInstance(): ServiceHolder = instance
    }
}
