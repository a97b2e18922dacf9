/*
 * Runs a Bluetooth LE thermometer sync as a foreground Android service. onCreate builds the BLE
 * manager and helpers, creates the notification channel on Android O and later, goes foreground,
 * registers the instance in ServiceHolder and raises syncPolicy.running; onDestroy undoes the
 * registration and the flag. onStartCommand either connects at once, schedules a delayed retry, or
 * (below O) starts a timer, and each connection it starts ends in finishSync on success or
 * handleError on failure. Connection subscriptions and the retry timer sit in separate
 * CompositeDisposables, so a new retry cancels only the old timer.
 */
package com.telreto.android.bluetooth

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.PowerManager

import androidx.core.app.NotificationCompat

import a0.ServiceHolder

import app.action.ThermometerBleManager
import app.bluetooth.NotificationChannels
import app.bluetooth.ThermometerType
import app.notification.NotificationHelper
import app.prefs.ThermometerHandler
import app.prefs.ThermometerPreferences

import com.google.firebase.analytics.FirebaseAnalytics
import com.telreto.android.EuOvyApplication
import com.telreto.android.R
import com.telreto.android.feature.main.OvyMainActivity
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.UUID
import java.util.concurrent.TimeUnit

import org.threeten.bp.Duration
import org.threeten.bp.Instant

import timber.log.Timber

class RxBluetoothLeService : Service() {

  private val binder = LocalBinder()
  /**
   * Holds the BLE connection subscriptions and the pre-O start timer; it is also exposed as
   * disposables, so outside code can add to it and it is cleared with it.
   */
  private val connectionDisposables = CompositeDisposable()
  /**
   * Holds at most the one pending retry timer, because scheduleRetry clears it before adding.
   */
  private val timerDisposables = CompositeDisposable()
  private lateinit var thermometerHandler: ThermometerHandler
  private lateinit var rxBleHandler : ThermometerBleManager
  private lateinit var notificationHelper : NotificationHelper

  override fun onBind(intent: Intent): IBinder? = binder

  override fun onCreate() {
    super.onCreate()
    // The cast requires the application object to be an EuOvyApplication; any other Application
    // type throws ClassCastException here.
    rxBleHandler = (applicationContext as EuOvyApplication).applicationComponent.let {
      ThermometerBleManager(it.createAppHelper(), it.stateProvider.get())
    }
    thermometerHandler = (applicationContext as EuOvyApplication).applicationComponent.createAppHelper()
    notificationHelper = NotificationHelper(applicationContext)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val notificationManager =
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      val notificationChannel = NotificationChannels.createBluetoothChannel(
        getString(R.string.thermometer_service_notification_message))
      notificationChannel.description =
        getString(R.string.thermometer_service_notification_description)
      NotificationChannels.disableBadge(notificationChannel)
      NotificationChannels.disableVibration(notificationChannel)
      notificationManager.createNotificationChannel(notificationChannel)
    }
    // Both onCreate and onStartCommand post under the same notificationId, so the second call
    // replaces the notification rather than adding one.
    startForeground(notificationId, buildNotification())
    ServiceHolder.getInstance().setService(this)
    // While this is true, SyncPolicy.isSyncDue returns false.
    syncPolicy.running = true
  }

  private fun buildNotification(): Notification {
    val resultIntent = Intent (this, OvyMainActivity::class.java)
    val resultPendingIntent =
      TaskStackBuilder.create(this).run {
        addNextIntentWithParentStack(resultIntent)
        // Request code 0 with FLAG_CANCEL_CURRENT cancels the previous PendingIntent on every
        // build and creates a new one; FLAG_IMMUTABLE is required for PendingIntents from Android
        // 12 on.
        getPendingIntent(0, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
      }
    val content = getString(R.string.thermometer_service_notification_message)
    val notificationBuilder = NotificationCompat.Builder(this, "ovy_bluetooth_notifications")

    notificationBuilder.setSmallIcon(R.drawable.logo)
    notificationBuilder.setContentText(content)
    notificationBuilder.setOngoing(true)
    notificationBuilder.setContentIntent(resultPendingIntent)


    return notificationBuilder.build()
  }

  /**
   * Clearing both sets disposes pending timers and connections, so none of them calls finishSync
   * or handleError after destruction.
   */
  override fun onDestroy() {
    super.onDestroy()
    ServiceHolder.getInstance().setService(null)
    syncPolicy.running = false
    connectionDisposables.clear()
    timerDisposables.clear()
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

      Timber.tag("BT-TRACE").i("0-10")
      startForeground(notificationId, buildNotification())
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // lastSyncDate must be non-null here. Example: last sync at 10:00:00 and now 10:00:30 is
        // not after 10:00:45, so the else branch only schedules a retry.
        if (Instant.now().isAfter(thermometerHandler.lastSyncDate!!.plusSeconds(45))
        ) {
          // The also block only logs; the branch is chosen by the value isCurrentSyncWaitComplete
          // returns.
          if (thermometerHandler.isCurrentSyncWaitComplete().also {
              Timber.tag("BT-TRACE").d("0-1-0 isCurrentSyncWaitComplete ${Instant.now()} ${(thermometerHandler.currentSyncDate!!.plus(ThermometerPreferences.syncTimeout))}")
              Timber.tag("BT-TRACE").d("0-2-1 syncwait $it")} // await thermometer to start regular syncing

          ) {
            (thermometerHandler as ThermometerPreferences).preferences.edit().putString("current_sync_start",Instant.now().toString()).commit()
            val thermometerType = thermometerHandler.registeredThermometer
            val address = thermometerHandler.registeredAddress
            // With no registered type or address, no connection is started and no retry is
            // scheduled.
            if (thermometerType != null && address != null) {
              connectionDisposables.add(rxBleHandler.connectThermometer(null, applicationContext, address, thermometerType)
                      .subscribe(
                              { finishSync() },
                              { e ->
                                Timber.tag("BT-TRACE").e(e, "0-2-0 syncwait ")
                                handleError(e as Throwable)
                              }
                      )
              )
            }
          }else{
            scheduleRetry(ThermometerPreferences.syncTimeout) // adjust to end time
          }
        } else {
          scheduleRetry(ThermometerPreferences.syncTimeout)
        }
      } else {
        // Below O the wait is syncTimeout minus the time since the last sync, clamped to the range
        // zero to syncTimeout. Example with a 60 s timeout: a last sync 20 s ago waits 40 s, one
        // 90 s ago gives −30 s, which becomes 0.
        val millisTimeToWait =
          Duration.between(thermometerHandler.lastSyncDate, Instant.now()).let {
            ThermometerPreferences.syncTimeout.minus(
              it
            )
          }.coerceIn(Duration.ZERO, ThermometerPreferences.syncTimeout)
        // Duration.seconds drops any fraction, so a wait of 39.8 s fires after 39 s.
        connectionDisposables.add(Single.timer(millisTimeToWait.seconds, TimeUnit.SECONDS, Schedulers.io())
            .subscribe(
                { _ -> thermometerHandler.registeredThermometer?.let { connectToThermometer(it) } },
                { e -> Timber.e(e) }
            ))
      }

    // START_NOT_STICKY: if the system kills the service, it is not recreated until a new start
    // intent arrives.
    return START_NOT_STICKY
  }

  private fun scheduleRetry(duration: Duration) {
    // Clearing first means repeated calls restart the countdown instead of stacking timers.
    timerDisposables.clear()
    val delay = duration.seconds
    timerDisposables.add(
      Completable.timer(delay, TimeUnit.SECONDS, Schedulers.io())
        .subscribe(
          {
            Timber.tag("BT-TRACE").d("delayed connection")
            // If no thermometer is registered when the timer fires, nothing happens.
            thermometerHandler.registeredThermometer?.let { connectToThermometer(it) }
          },
          { e -> Timber.e(e) }
        )
    )
  }

  /**
   * Unlike the start-command path, no address is passed here; rxBleHandler gets only the context
   * and the thermometer type.
   */
  fun connectToThermometer(thermometerType: ThermometerType) {
    connectionDisposables.add(
      rxBleHandler.scanAndConnect(applicationContext, thermometerType)
        .doOnComplete { Timber.tag("BT-TRACE").d("$thermometerType synced") }
        .subscribe(
          { finishSync() },
          { e -> handleError(e) }
        )
    )
  }

  /** finishSync under the name the transfer's completion action (app.bluetooth.ServiceTaskRunnable) calls. */
  fun onTransferFinished() = finishSync()

  private fun finishSync() {
    Timber.tag("BT-TRACE").d("3-28-1")
    val pm = getSystemService(POWER_SERVICE) as PowerManager
    // The synced-in-background flag is true only when the screen is off.
    val screenOn = pm.isInteractive
    (thermometerHandler as ThermometerPreferences).setTemperaturesSyncedInBackground(!screenOn)
    (thermometerHandler as ThermometerPreferences).updateLastSyncDate()
    notificationHelper.showSuccess()
    // The low-battery notice needs an OT35, isBatteryLow and a stored level above 30; a missing
    // key reads as 0, so no notice is shown.
    if (thermometerHandler.registeredThermometer == ThermometerType.OT35 && thermometerHandler.isBatteryLow &&
        thermometerHandler.preferences.getInt("spBluetoothLastBatteryLevel", 0) > 30) {
      notificationHelper.showBatteryLow()
    }
    Timber.tag("BT-TRACE").d("Finishing Service")
    FirebaseAnalytics.getInstance(this).logEvent("bluetooth_temperatures_saved", Bundle())
    // Below O the service is not stopped here and stays in the foreground.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      connectionDisposables.clear()
      stopForeground(true)
      stopSelf()
    }
  }

  private fun stopSyncService() {
    // The notification is dismissed on every version, but only O and later also stop the service.
    notificationHelper.dismiss()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      connectionDisposables.clear()
      stopForeground(true)
      stopSelf()
    }
  }

  private fun handleError(error: Throwable) {
    if (error is BleDisconnectedException) {
      when (error.state) {
        // 133: generic GATT error, the sync dates are reset
        133 -> {
          // Both sync dates are set to EPOCH: the first write is synchronous (commit), the second
          // asynchronous (apply).
          Timber.tag("BT-TRACE").e(error, "GATT state " + error.state + " error")
          val controller = this
          (thermometerHandler as ThermometerPreferences).preferences.edit().putString("current_sync_start",
            Instant.EPOCH.toString()).commit()
          (thermometerHandler as ThermometerPreferences).preferences.edit()
            .putString("spBluetoothThermometerTemperaturesSyncDate", Instant.EPOCH.toString()).apply()

          controller.stopSyncService()
        }
        // A disconnect with state 0 counts as a completed sync, so the success notification and
        // analytics event still run.
        0 -> {
          finishSync()
        }
        else -> {
          Timber.tag("BT-TRACE").e(error, "GATT state " + error.state + " error")
          stopSyncService()
        }
      }
    } else {
      // Any error that is not a BLE disconnect stops the sync without touching the stored dates.
      Timber.tag("BT-TRACE").e(error, "BleService compat transfer error")
      stopSyncService()
    }
  }

  companion object {
    /** Lets the background receiver start a sync only while no service instance is alive. */
    val syncPolicy = SyncPolicy()


    /**
     * Computed once per process from the UUID's high 64 bits truncated to Int, so every
     * startForeground call in the process uses the same ID.
     */
    private val notificationId = UUID.randomUUID().mostSignificantBits.toInt()
  }

  /** Stops the sync and the service; a failure while stopping is logged, not thrown. */
  fun stopServiceSafely() {
    try {
      stopSyncService()
    } catch (e: Exception) {
      Timber.e(e)
    }
  }

  /** The connection subscriptions, under the name the delayed transfer action (app.bluetooth.ActionRunnable case 1) adds its timer to. */
  @JvmField
  val disposables: CompositeDisposable = connectionDisposables

  /** The binder the screens bound to the service get: it hands them the service. */
  inner class LocalBinder : Binder() {
    /**
     * Returns the enclosing instance, so a bound client calls the service's methods directly,
     * in-process.
     */
    val service: RxBluetoothLeService get() = this@RxBluetoothLeService
  }

  /** The connections of the screens bound to this service. */
  val serviceObservers: MutableList<ServiceConnection> = ArrayList()

  fun unbindObserver(connection: ServiceConnection) {
    // Removes only the first equal entry and does nothing if the connection is not in the list.
    serviceObservers.remove(connection)
  }

  /** False when the device has no Bluetooth adapter. */
  fun initialize(): Boolean =
    (getSystemService(Context.BLUETOOTH_SERVICE) as android.bluetooth.BluetoothManager?)?.adapter != null

  /** Syncs with the registered thermometer at [address] now, as a start command does. */
  fun connect(address: String?) {
    // Returns without connecting when no thermometer is registered or the address is null; unlike
    // onStartCommand, no wait or sync-date check runs first.
    val thermometerType = thermometerHandler.registeredThermometer ?: return
    if (address == null) return
    connectionDisposables.add(rxBleHandler.connectThermometer(null, applicationContext, address, thermometerType)
      .subscribe({ finishSync() }, { e -> handleError(e) }))
  }

  /** Whether the background receiver may start a sync: not while a service instance is alive. */
  class SyncPolicy {
    @Volatile
    var running = false

    fun isSyncDue(): Boolean = !running
  }
}
