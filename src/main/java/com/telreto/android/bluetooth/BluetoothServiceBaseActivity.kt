/*
 * Base screen that keeps a link to RxBluetoothLeService and to the thermometer registered in
 * default shared preferences. On API 26 and up, onStart only launches the service in the
 * foreground and onDestroy stops it through ServiceHolder. Below that level, onStart binds through
 * the connection object and onStop unbinds. Once the binder arrives, the connection stores the
 * service, registers itself as an observer and calls onServiceReady for subclasses. postCallback
 * asks the service to connect and, one second later, checks the GATT connected devices, reporting
 * through OnDeviceNotConnectedCallback when the thermometer is absent.
 */
package com.telreto.android.bluetooth

import android.app.ActivityManager
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import a0.ServiceHolder
import androidx.preference.PreferenceManager
import cd.ForegroundServiceStarter
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions as PermissionContract
import logs.LogFactory.logger as AppLog
import xc.ResultHolder
import app.bottomsheet.BaseActivity

open class BluetoothServiceBaseActivity : BaseActivity() {
	private var serviceHolder: ServiceHolder? = null
	protected var bluetoothService: RxBluetoothLeService? = null
	var bluetoothManager: BluetoothManager? = null
	private lateinit var mSharedPreferences: SharedPreferences
	private var thermometerName: String? = null
	protected var thermometerAddress: String? = null
	private var unbindOnDestroy = true
	private var isBound = false

    protected val permissionResult = ResultHolder<Map<String, Boolean>>()
	/**
	 * Registering in a field initializer means the launcher exists before the activity reaches
	 * STARTED, which registerForActivityResult requires; results land in permissionResult.
	 */
	protected val permissionLauncher = registerForActivityResult(PermissionContract(), permissionResult)

    override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
		serviceHolder = ServiceHolder.getInstance()
		val bluetoothAdapter = bluetoothManager?.adapter

		mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(
			applicationContext
		)
		// The prefs getter reads mSharedPreferences, so these reads must stay after the assignment
		// above or the lateinit field throws.
		thermometerName = prefs.getString("spRegisteredThermometerName", null)
		thermometerAddress = prefs.getString("spRegisteredThermometerAddress", null)

    }

	override fun onDestroy() {
		if (this.unbindOnDestroy && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
			unbindFromService()
		bluetoothService = null
		// This drops pending OnDeviceNotConnectedRunnable posts, which would otherwise still fire
		// after the activity is destroyed.
		handler.removeCallbacksAndMessages(null)
		super.onDestroy()
	}

    public override fun onStart() {
        super.onStart()

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ForegroundServiceStarter.start(applicationContext)
        } else {
            bindToService()
        }
    }

    override fun onStop() {
		try {
			// On API 26 and up onStart never binds, so there is nothing to unbind; isBound also
			// keeps a failed bindService from being unbound.
			if (isBound && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
					isBound = false
					bluetoothService?.unbindObserver(connection)
					unbindService(connection)
					AppLog.applyTag("BluetoothServiceBase").info("DISCONNECT FROM SERVICE" + this.javaClass.name)
				}

		} catch (ex: Throwable) {
			AppLog.applyTag("BluetoothServiceBase").logException(ex, "Unbinding from service failed.")
		}

		super.onStop()
	}


    val prefs: SharedPreferences get() {
        return mSharedPreferences
    }


	private val connection: ServiceConnection = object : ServiceConnection {
		override fun onServiceConnected(componentName: ComponentName, service: IBinder) {
			bluetoothService = (service as RxBluetoothLeService.LocalBinder).service
			// The check keeps a reconnect from adding the same observer twice.
			if (!bluetoothService!!.serviceObservers.contains(this)) {
				bluetoothService!!.serviceObservers.add(this)
            }
			this@BluetoothServiceBaseActivity.onServiceReady()
        }

		override fun onServiceDisconnected(componentName: ComponentName) {
			val lastBluetoothService = bluetoothService
			// With the field cleared, postCallback skips connecting and the delayed check keeps
			// retrying until a new binding arrives.
			bluetoothService = null
			AppLog.applyTag("BluetoothServiceBase").info("DISCONNECTED FROM SERVICE")
        }

		override fun onNullBinding(name: ComponentName) {
            //do nothing
        }

		override fun onBindingDied(name: ComponentName) {
			AppLog.applyTag("BluetoothServiceBase").info("BINDING DIED")
		}
	}

	open fun onServiceReady() {

	}


	/**
	 * Does nothing without a stored non-empty thermometer address. It first starts the service
	 * unless ServiceRunningChecker finds it running in the foreground, then binds with
	 * BIND_AUTO_CREATE; isBound keeps bindService's result for onStop.
	 */
	protected fun bindToService() {
		bluetoothService = null
		val intent = Intent(this@BluetoothServiceBaseActivity.applicationContext, RxBluetoothLeService::class.java)
		val isThermoSet = PreferenceManager.getDefaultSharedPreferences(applicationContext).getString("spRegisteredThermometerAddress", null)?.isNotEmpty()
		if (isThermoSet == true) {
			if (!serviceHelper.isServiceRunning(this@BluetoothServiceBaseActivity.applicationContext)) {
				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
					startForegroundService(intent)
				} else {
					startService(intent)
				}
			}
			try {
				AppLog.applyTag("BT-TRACE").info("0-8")
				isBound = bindService(intent, connection, Context.BIND_AUTO_CREATE)
			} catch (e: Throwable) {
				AppLog.applyTag("BT-TRACE").logException(e,"0-8-1 binding failed")
			}
		}
	}

	protected fun unbindFromService(){
		try {
			// This path stops the service held by ServiceHolder under the holder's lock instead of
			// calling unbindService; bluetoothService is cleared even when that throws.
			serviceHolder?.let { holder  -> synchronized (holder){
				val service= holder.getService()
				if(service!=null) {
					service.stopServiceSafely()
				}}}
		}catch (ex: Exception){
			AppLog.applyTag("BluetoothServiceBase").error(ex,"Unbinding from service failed.")
		}
		bluetoothService = null
	}

	private val handler = Handler(Looper.getMainLooper()) // Create handler to inject delay

	/**
	 * Runs checkConnected once the service is set; until then it reposts itself every 1000 ms
	 * while the activity is not destroyed. If the binding arrives 2.5 s after postCallback, the
	 * checks at 1 s and 2 s repost and the one at 3 s runs.
	 */
	private class OnDeviceNotConnectedRunnable internal constructor(private val inner: BluetoothServiceBaseActivity, private val run: OnDeviceNotConnectedCallback) : Runnable {
		override fun run() {
			if (inner.bluetoothService != null) {
				checkConnected(inner, run)
			} else if (!inner.isDestroyed) { //#retry this because service is not set
				synchronized(inner) {
					inner.handler.postDelayed(OnDeviceNotConnectedRunnable(inner, run), 1000)
				}
			}
		}
	}

	/**
	 * The connect request is made only if the service is already bound, but the check is scheduled
	 * in either case.
	 */
	fun postCallback(callback: OnDeviceNotConnectedCallback) {
		if (bluetoothService != null) {
			bluetoothService!!.connect(thermometerAddress)
		}
		synchronized(this) {
			handler.postDelayed(OnDeviceNotConnectedRunnable(this, callback), 1000)
		}
	}

	internal class ServiceRunningChecker {
		fun isServiceRunning(context: Context): Boolean {
			val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
			for (service in manager.getRunningServices(Int.MAX_VALUE)) {
				// Only a foreground instance of RxBluetoothLeService counts as running.
				if (RxBluetoothLeService::class.java.name == service.service.className && service.foreground) {
					return true
				}
			}
			return false
		}

	}

	interface OnDeviceNotConnectedCallback {
		fun onDeviceNotConnected()
	}

	companion object {
		private val serviceHelper = ServiceRunningChecker()
		fun checkConnected(inner: BluetoothServiceBaseActivity, run: OnDeviceNotConnectedCallback) {
			// A thermometer counts as connected only if its address equals one of the GATT
			// connected devices; with no devices, or a null thermometerAddress, the callback
			// fires. bluetoothManager is set in onCreate, before any post can run.
			val connected = inner.bluetoothManager!!.getConnectedDevices(BluetoothProfile.GATT)
			var foundFlag = false
			if (connected != null && connected.size > 0) {
				for (bluetoothDevice in connected) {
					if (bluetoothDevice.address == inner.thermometerAddress) {
						foundFlag = true
					}
				}
			}
			if (!foundFlag) {
				run.onDeviceNotConnected()
				return
			}
		}
	}

	/** The preferences the screen reads and writes, under the name subclasses assign them by. */
	protected var sharedPreferences: SharedPreferences
		get() = mSharedPreferences
		set(value) {
			// Replacing the store also changes what prefs returns, since both read
			// mSharedPreferences.
			mSharedPreferences = value
		}

	/** Tablets (smallest width 600 dp and more) show these screens as dialogs over home. */
	fun isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= 600
}
