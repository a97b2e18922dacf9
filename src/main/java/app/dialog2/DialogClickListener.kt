/*
 * Runs the action behind a dialog button, choosing it by the integer kind and casting the stored
 * target to the type that action needs. The which argument is never read, so the same action runs
 * for any button this listener is attached to. Kinds 0 to 9 each have their own branch, and any
 * other value falls through to the contraceptive update. A kind paired with the wrong target only
 * fails at click time, with a ClassCastException. Branches that subscribe to Rx streams add the
 * observer to the activity's disposables, so it can be disposed along with that activity.
 */
package app.dialog2

import android.companion.CompanionDeviceManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.lifecycle.p0_2

import app.action.ActionRunnable as ActivityAction
import app.bottomsheet.BaseActivity
import ble.BleClient
import java.lang.Runnable as ClickCallback
import com.telreto.android.R
import com.telreto.android.bluetooth.OvyDeviceChooseActivity
import com.telreto.android.bluetooth.OvyDeviceControlActivity
import com.telreto.android.bluetooth.RxBluetoothLeService
import com.telreto.android.bluetooth.overview.OvyTemperaturesOverviewActivity
import com.telreto.android.feature.account.AreYouUsingContraceptiveView
import com.telreto.android.feature.login.OvyLoginActivity
import com.telreto.android.feature.offline.OvyUpgradeToOfflineActivity
import com.telreto.android.feature.settings.profile.contraceptive.OvyEditContraceptiveActivity
import com.telreto.android.io.model.AccountData
import ui.velmemex.navigation.NavigationConsumer as ForwardingConsumer
import common.UserDataExportDialog
import app.logging.AppConfig
import contraceptive.ContraceptiveErrorHandler
import dialogs.UnsavedChangesDialog as NoFollowupsDialog
import ui.velmemex.navigation.NavigationConsumer as LambdaConsumer
import timber.log.Timber
import login.GuestLoginRequest
import app.di3.Navigator as AppNavigator
import io.reactivex.internal.observers.CallbackCompletableObserver as CompletableCallbackObserver
import io.reactivex.internal.observers.ConsumerSingleObserver as SingleCallbackObserver
import premium.SubscriptionViewModel as AppPremiumHandler
import progress.LoadingAction
import services.BleServiceLauncher
import sync.TemperatureSyncDialog
import ui.UiRunnable

// Shared click handler for several dialogs; kind selects the action, target is its owner.
class DialogClickListener(
    val kind: Int,
    val target: Any,
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface,
        which: Int,
    ) {
        // Kind and target must agree: each branch casts target without a check, so a mismatched
        // pair throws on click rather than at construction.
        when (this.kind) {
            0 -> {
                val fragment = this.target as SymptomComparators
                // The content view is rebuilt with false and set on the content dialog when one
                // exists. The previously selected symptom, if any, is then shown again in the new
                // view.
                val view = fragment.buildContentView(false)
                fragment.contentDialog?.setContentView(view)
                fragment.selectedSymptom?.let { fragment.showSymptom(it) }
            }

            1 -> {
                // The caller's callback runs as is, and the dialog is not dismissed here.
                val onPositiveClick = this.target as ClickCallback
                onPositiveClick.run()
            }

            2 -> {
                val followups = this.target as NoFollowupsDialog
                // The dialog is dismissed before the owning activity finishes.
                dialog.dismiss()
                followups.activity.finish()
            }

            3 -> {
                val componentActivity = this.target as ComponentActivity
                val activity = componentActivity as BaseActivity
                // The message is read from resources and then posted through runOnUiThread, which
                // runs it at once if the click is already on the UI thread.
                val message = componentActivity.getString(R.string.location_permission_needed_for_bluetooth)
                activity.runOnUiThread(UiRunnable(26, activity, message))
                dialog.dismiss()
            }

            4 -> {
                val activity = this.target as OvyDeviceControlActivity
                val address = activity.thermometerHandler.registeredAddress
                // Unbonding and disassociation only happen when an address is registered. Clearing
                // the registration and updating the account below happen either way.
                if (address != null) {
                    val client = BleClient.create(activity)
                    // The client cannot work without a system Bluetooth adapter, so this throws
                    // and the rest of the unpair is skipped.
                    if (client.adapterWrapper.adapter == null) {
                        throw UnsupportedOperationException("RxAndroidBle library needs a BluetoothAdapter to be available in the system to work. If this is a test on an emulator then you can use 'https://github.com/Polidea/RxAndroidBle/tree/master/mockrxandroidble'")
                    }
                    val device = client.deviceProvider.getBleDevice(address).bluetoothDevice
                    if (device != null) {
                        // removeBond is a hidden API, so it is reached through reflection
                        try {
                            // removeBond is looked up by name at run time. Any failure is logged
                            // and swallowed, so the unpair continues.
                            device.javaClass.getMethod("removeBond").invoke(device)
                        } catch (e: Exception) {
                            Timber.tag("OvyDevicePairActivity.TAG")
                            Timber.e(e)
                        }
                    }
                    // CompanionDeviceManager needs API 26, and every association it lists is
                    // removed.
                    if (Build.VERSION.SDK_INT >= 26) {
                        val manager = activity.getSystemService("companiondevice") as CompanionDeviceManager
                        for (association in manager.associations) {
                            manager.disassociate(association)
                        }
                        Timber.tag("OvyDeviceControlActivity")
                        // This is logged after the loop, so it shows any associations still left.
                        Timber.d("Bluetooth Associations: " + manager.associations.map { it })
                    }
                }
                activity.thermometerHandler.clearRegistration()
                val accountData = AccountData(thermometerType = null)
                // updateAccount is passed an AccountData whose thermometerType is null.
                val update = activity.bluetoothDeviceHandler.updateAccount(accountData)
                // ConsumerSingleObserver takes the success consumer first and the error consumer
                // second. The observer is kept in disposables after subscribing.
                val observer = SingleCallbackObserver(LambdaConsumer(2, p0_2.r0), LambdaConsumer(3, p0_2.s0))
                update.subscribe(observer)
                activity.disposables.add(observer)
                // The Bluetooth service is stopped through BleServiceLauncher on API 26 and above.
                // Below that it is stopped with stopService, and a failure is logged instead of
                // thrown.
                if (Build.VERSION.SDK_INT >= 26) {
                    BleServiceLauncher.stop(activity)
                } else if (Build.VERSION.SDK_INT < 26) {
                    try {
                        activity.stopService(Intent(activity, RxBluetoothLeService::class.java))
                    } catch (throwable: Throwable) {
                        Timber.tag("OvyDeviceControlActivity")
                        Timber.e(throwable, "Stopping service failed on unpair")
                    }
                }
                // The event is logged with an empty Bundle.
                activity.getAnalytics().eventLogger().logEvent(Bundle(), "thermometer_disconnected")
                (activity.premiumHandler as AppPremiumHandler).recheckEligibility("unpaired bt", true)
                // The activity finishes, and the navigator then opens the device chooser.
                activity.finish()
                (activity.navigator as AppNavigator).open(OvyDeviceChooseActivity::class.java)
            }

            5 -> {
                val activity = this.target as OvyTemperaturesOverviewActivity
                // Syncing is switched off before temperatures are reloaded with true.
                activity.setSyncing(false)
                activity.loadTemperatures(true)
                dialog.dismiss()
            }

            6 -> {
                val syncDialog = this.target as TemperatureSyncDialog
                // Sync is turned off in the temperature settings before the dialog closes.
                syncDialog.temperatureSettings().setSyncEnabled(false)
                dialog.dismiss()
            }

            7 -> {
                val activity = this.target as OvyLoginActivity
                val request = GuestLoginRequest(true)
                // The guest login launcher is given a request built with true.
                activity.guestLauncher.launch(request)
                dialog.dismiss()
            }

            8 -> {
                val activity = this.target as OvyUpgradeToOfflineActivity
                activity.startOfflineUpgrade()
                dialog.dismiss()
            }

            9 -> {
                val exportDialog = this.target as UserDataExportDialog
                exportDialog.exportData()
                dialog.dismiss()
            }

            else -> {
                // This branch handles every kind not matched above, not just one value.
                val activity = this.target as OvyEditContraceptiveActivity
                dialog.dismiss()
                val loadingDialog = activity.loadingDialogFactory.create()
                // The view's answer is applied to a fresh AccountData. ignoreElement drops the
                // returned value, so only completion or error matters.
                val completable = activity.cycleApi.updateAccount(
                    (activity.binding.content as AreYouUsingContraceptiveView).applyToAccount(AccountData())
                ).ignoreElement()
                // Callbacks are moved to the UI scheduler so they can touch the activity.
                val observed = completable.observeOn(AppConfig.config.uiScheduler())
                // The LoadingAction wrapping the loading dialog runs when the subscription starts.
                val withLoading = observed.doOnSubscribe(ForwardingConsumer(18, LoadingAction(loadingDialog, 6)))
                // CallbackCompletableObserver takes the error consumer first and the completion
                // action second.
                val observer = CompletableCallbackObserver(
                    ForwardingConsumer(19, ContraceptiveErrorHandler(activity, 1)),
                    ActivityAction(26, activity),
                )
                withLoading.subscribe(observer)
                activity.disposables.add(observer)
            }
        }
    }
}
