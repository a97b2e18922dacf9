/*
 * Handles results for the pairing activity, branching on a type fixed at construction. Type 0
 * receives a scan result. From API 26 it starts a companion-device association whose classic and
 * LE filters both use the thermometer's name pattern, with DevicePairCallback receiving the
 * outcome. On older versions it pairs the scanned device directly. Any other type receives a
 * transfer error and sorts it by exception class and disconnect state into success handling,
 * failure notification and logging.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.companion.AssociationRequest;
import android.companion.BluetoothDeviceFilter;
import android.companion.BluetoothLeDeviceFilter;
import android.companion.CompanionDeviceManager;
import android.companion.DeviceFilter;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.telreto.android.bluetooth.OvyDevicePairSuccessfulActivity;
import com.telreto.android.bluetooth.OvyRxDevicePairActivity;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;

import companioncompat.CompanionCompat;
import functions.Function1;
import lambdas.FunctionBase;
import lang.Unit;
import logging.LogFactory;
import logging.Logger2;
import logsupport.LogHelpers;
import app.di3.ActivityNavigator;
import app.di3.Navigator;
import notifications.NotificationHelper;
import scan.DeviceScanResult;
import app.prefs.ThermometerPreferences;

import java.util.regex.Pattern;

public final class PairingResultHandler extends FunctionBase implements Function1 {
    public final int type;
    public final OvyRxDevicePairActivity activity;

    public PairingResultHandler(OvyRxDevicePairActivity activity, int type) {
        // The superclass is given an arity of 1, matching the single argument of invoke.
        super(1);
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        OvyRxDevicePairActivity activity = this.activity;
        // Type 0 handles a scan result, any other type a transfer error.
        switch (type) {
            case 0:
                {
                    DeviceScanResult scanResult = (DeviceScanResult) result;
                    // CompanionDeviceManager association needs API 26, so older versions skip it
                    // and pair the scanned device directly.
                    if (Build.VERSION.SDK_INT >= 26) {
                        Logger2 logger = LogFactory.logger;
                        StringBuilder builder = LogHelpers.tagAndStart(logger, "OvyRxDevicePairActivity", "Scanning for: ");
                        ThermometerType thermometerType = activity.mThermometerType;
                        logger.info(builder.append(thermometerType.getNamePattern()).toString());
                        BluetoothDeviceFilter.Builder deviceFilterBuilder = CompanionCompat.newDeviceFilterBuilder();
                        ThermometerType thermometerType2 = activity.mThermometerType;
                        // The classic and LE filters compile the same name pattern, so the system
                        // lists matching devices of either kind.
                        BluetoothDeviceFilter filter = deviceFilterBuilder.setNamePattern(Pattern.compile(thermometerType2.getNamePattern())).build();
                        BluetoothLeDeviceFilter.Builder leFilterBuilder = CompanionCompat.newLeDeviceFilterBuilder();
                        ThermometerType thermometerType3 = activity.mThermometerType;
                        BluetoothLeDeviceFilter leFilter = leFilterBuilder.setNamePattern(Pattern.compile(thermometerType3.getNamePattern())).build();
                        AssociationRequest request = CompanionCompat.configure(CompanionCompat.newAssociationRequestBuilder()
                                .addDeviceFilter((DeviceFilter<?>) filter).addDeviceFilter((DeviceFilter<?>) leFilter)).build();
                        ((CompanionDeviceManager) activity.companionDeviceManager.getValue())
                                .associate(request, new DevicePairCallback(activity), new Handler(Looper.getMainLooper()));
                    } else {
                        // Only this pre-26 path uses the scan result; from API 26 onward,
                        // association finds the device itself.
                        BluetoothDevice bluetoothDevice = scanResult.device.bluetoothDevice;
                        activity.pairDevice(bluetoothDevice);
                    }
                    return unit;
                }
            default:
                {
                    Throwable throwable = (Throwable) result;
                    if (throwable instanceof BleDisconnectedException) {
                        int state = ((BleDisconnectedException) throwable).state;
                        // A disconnect with state 0 counts as a finished transfer: pairing is
                        // marked successful, the success screen opens and this activity closes.
                        if (state == 0) {
                            ((ThermometerPreferences) activity.getThermometerHandler()).onPairingSucceeded();
                            Navigator navigator = activity.navigator;
                            ActivityNavigator activityNavigator = (ActivityNavigator) navigator;
                            activityNavigator.startActivity(new Intent(activityNavigator.context, OvyDevicePairSuccessfulActivity.class));
                            activity.finish();
                        } else if (state == 133) {
                            NotificationHelper notificationHelper = activity.mNotificationHelper;
                            notificationHelper.onTransferFailed();
                            // The name pattern and the device address are appended with no
                            // separator between them. For state 133 the message reads "Bluetooth
                            // transfer failed: state: 133 ", then the pattern, the address, a
                            // space and the exception message.
                            StringBuilder builder = new StringBuilder("Bluetooth transfer failed: state: ").append(state)
                                    .append(' ');
                            ThermometerType thermometerType = activity.mThermometerType;
                            String message = builder.append(thermometerType.getNamePattern())
                                    .append(((ThermometerPreferences) activity.getThermometerHandler()).getDeviceAddress()).append(' ')
                                    .append(throwable.getMessage()).toString();
                            IllegalStateException exception = new IllegalStateException(message);
                            Logger2 logger = LogFactory.logger;
                            logger.tag("OvyRxDevicePairActivity");
                            logger.logException(exception);
                        } else {
                            StringBuilder builder = new StringBuilder("Bluetooth transfer failed, other state: ")
                                    .append(state).append(' ');
                            ThermometerType thermometerType = activity.mThermometerType;
                            String message = builder.append(thermometerType.getNamePattern())
                                    .append(((ThermometerPreferences) activity.getThermometerHandler()).getDeviceAddress()).append(' ')
                                    .append(throwable.getMessage()).toString();
                            IllegalStateException exception = new IllegalStateException(message);
                            Logger2 logger = LogFactory.logger;
                            logger.tag("OvyRxDevicePairActivity");
                            logger.logException(exception);
                        }
                    } else {
                        // Any error that is not a disconnect notifies the user and is logged with
                        // the same pattern, address and message details, without a state.
                        NotificationHelper notificationHelper = activity.mNotificationHelper;
                        notificationHelper.onTransferFailed();
                        StringBuilder builder = new StringBuilder("Bluetooth transfer failed: ");
                        ThermometerType thermometerType = activity.mThermometerType;
                        String message = builder.append(thermometerType.getNamePattern())
                                .append(((ThermometerPreferences) activity.getThermometerHandler()).getDeviceAddress()).append(' ')
                                .append(throwable.getMessage()).toString();
                        IllegalStateException exception = new IllegalStateException(message);
                        Logger2 logger = LogFactory.logger;
                        logger.tag("OvyRxDevicePairActivity");
                        logger.logException(exception);
                    }
                    return unit;
                }
        }
    }
}
