package com.telreto.android.bluetooth

import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import timber.log.Timber

/**
 * The Bluetooth service screens bind to below API 26: it holds one GATT connection to the
 * registered thermometer and broadcasts what the thermometer reports under the
 * "com.example.bluetooth.le." actions the screens listen for.
 */
class BluetoothLeService : Service() {

    inner class LocalBinder : Binder() {
        val service: BluetoothLeService get() = this@BluetoothLeService
    }

    private val binder = LocalBinder()
    private val handler = Handler(Looper.getMainLooper())
    private var bluetoothAdapter: BluetoothAdapter? = null
    private var bluetoothGatt: BluetoothGatt? = null
    private var deviceAddress: String? = null

    /** The connections of the screens bound to this service. */
    val serviceObservers: MutableList<ServiceConnection> = ArrayList()

    override fun onBind(intent: Intent): IBinder = binder

    fun unbindObserver(connection: ServiceConnection) {
        serviceObservers.remove(connection)
    }

    /** False when the device has no Bluetooth adapter. */
    fun initialize(): Boolean {
        if (bluetoothAdapter == null) {
            bluetoothAdapter = (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
        }
        return bluetoothAdapter != null
    }

    /** Connects to the device at [address]; false when there is no adapter or no address. */
    fun connect(address: String?): Boolean {
        val adapter = bluetoothAdapter
        if (adapter == null || address == null) return false
        // An existing connection to the same address is reused.
        val gatt = bluetoothGatt
        if (gatt != null && address == deviceAddress) return gatt.connect()
        gatt?.close()
        deviceAddress = address
        bluetoothGatt = adapter.getRemoteDevice(address).connectGatt(this, false, gattCallback)
        return true
    }

    /** Connects to the registered address again after [delayMillis], replacing an earlier wait. */
    fun resetConnectionTimer(delayMillis: Long) {
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ deviceAddress?.let { connect(it) } ?: connectRegistered() }, delayMillis)
    }

    private fun connectRegistered() {
        connect(androidx.preference.PreferenceManager.getDefaultSharedPreferences(this)
            .getString("spRegisteredThermometerAddress", null))
    }

    /** Closes the connection and stops the service; a failure while stopping is logged. */
    fun stopServiceSafely() {
        try {
            handler.removeCallbacksAndMessages(null)
            bluetoothGatt?.close()
            bluetoothGatt = null
            stopSelf()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onCreate() {
        super.onCreate()
        syncPolicy.running = true
    }

    override fun onDestroy() {
        syncPolicy.running = false
        handler.removeCallbacksAndMessages(null)
        bluetoothGatt?.close()
        bluetoothGatt = null
        super.onDestroy()
    }

    private fun broadcast(action: String, characteristic: BluetoothGattCharacteristic? = null) {
        val intent = Intent(action)
        if (characteristic != null) {
            intent.putExtra(EXTRA_CHARACTERISTIC, characteristic.uuid)
            intent.putExtra(EXTRA_DATA, characteristic.getStringValue(0))
        }
        sendBroadcast(intent)
    }

    private val gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                broadcast(ACTION_GATT_CONNECTED)
                gatt.discoverServices()
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                broadcast(ACTION_GATT_DISCONNECTED)
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS) broadcast(ACTION_GATT_SERVICES_DISCOVERED)
        }

        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS) broadcast(ACTION_DATA_AVAILABLE, characteristic)
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            broadcast(ACTION_DATA_AVAILABLE, characteristic)
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS) broadcast(ACTION_DATA_WRITE_COMPLETE, characteristic)
        }
    }

    /** Whether the background receiver may start a sync: not while a service instance is alive. */
    class SyncPolicy {
        @Volatile
        var running = false

        fun isSyncDue(): Boolean = !running
    }

    companion object {
        val syncPolicy = SyncPolicy()

        const val ACTION_GATT_CONNECTED = "com.example.bluetooth.le.ACTION_GATT_CONNECTED"
        const val ACTION_GATT_DISCONNECTED = "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED"
        const val ACTION_GATT_SERVICES_DISCOVERED = "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED"
        const val ACTION_DATA_AVAILABLE = "com.example.bluetooth.le.ACTION_DATA_AVAILABLE"
        const val ACTION_DATA_WRITE_COMPLETE = "com.example.bluetooth.le.ACTION_DATA_WRITE_COMPLETE"
        const val EXTRA_CHARACTERISTIC = "com.example.bluetooth.le.EXTRA_CHARACTERISTIC"
        const val EXTRA_DATA = "com.example.bluetooth.le.EXTRA_DATA"
    }
}
