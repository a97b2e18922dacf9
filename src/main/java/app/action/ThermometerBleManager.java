/*
 * Runs the BLE side of thermometer syncing with RxAndroidBle. scan emits advertisements from
 * devices whose name matches the thermometer type. scanAndConnect takes the first match and hands
 * it, with a new client, to a DispatchLambda. connectThermometer opens a connection to an address
 * and passes each connection to another DispatchLambda. The manager holds state shared with later
 * steps: the preferences, the unit handler, a subject that ends the current connection stream, and
 * updatedDays, the per-day temperature pairs that SyncSettingsFunction uploads.
 */
package app.action;

import app.velmemex.ui.DispatchLambda;

import android.content.Context;

import app.bluetooth.ThermometerType;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.ConnectionSetup;
import com.polidea.rxandroidble2.Timeout;

import org.threeten.bp.Instant;

import io.reactivex.Completable;
import io.reactivex.Observable;
import android.bluetooth.BluetoothAdapter;
import java.util.concurrent.Callable;


import com.polidea.rxandroidble2.scan.ScanFilter;
import com.polidea.rxandroidble2.scan.ScanSettings;

import logs.LogFactory;
import logging.Logger2;

import app.prefs.ThermometerHandler;
import app.prefs.ThermometerPreferences;

import app.temperature.TemperatureUnitHandler;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import com.polidea.rxandroidble2.RxBleDevice;


import app.cycle.ui.FunctionConsumer;

import adapters.FunctionAdapter;


import kotlin.jvm.internal.Intrinsics;

public final class ThermometerBleManager {
    public final ThermometerHandler preferences;
    public final TemperatureUnitHandler temperatureUnits;
    /**
     * Emitting on this subject ends the connection stream built in connectThermometer. Each
     * connect replaces it with a fresh subject, and a stream already running keeps listening to
     * the subject it was built with.
     */
    public Subject scanSubscription;
    /**
     * Cleared at the start of each connect, so every new sync begins with no collected days.
     */
    public final ArrayList updatedDays;

    public ThermometerBleManager(ThermometerPreferences thermometerPreferences, TemperatureUnitHandler temperatureUnitHandler) {
        Intrinsics.checkNotNullParameter(temperatureUnitHandler, "temperatureUnitHandler");
        this.preferences = thermometerPreferences;
        this.temperatureUnits = temperatureUnitHandler;
        this.scanSubscription = PublishSubject.create();
        this.updatedDays = new ArrayList<>();
    }

    public static Observable<Object> scan(RxBleClient bleClient, ThermometerType thermometerType) {
        Intrinsics.checkNotNullParameter(thermometerType, "thermometerType");
        Logger2 logger2 = LogFactory.logger;
        logger2.tag("BT-TRACE").info(new StringBuilder("Bluetooth scan for: ").append(thermometerType.getDeviceName()).toString());
        // Low-latency mode with all matches reports every advertisement, not just the first per
        // device. The name filter limits results to the device name of the given thermometer type.
        ScanSettings scanOptions = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES).build();
        ScanFilter[] filters = new ScanFilter[1];
        String deviceName = thermometerType.getDeviceName();
        filters[0] = new ScanFilter.Builder().setDeviceName(deviceName).build();
        Callable scanLambda = () -> bleClient.scanBleDevices(scanOptions, filters);
        // defer delays the scan until subscription. share lets several subscribers use one scan,
        // which stops when the last of them unsubscribes.
        return Observable.defer(scanLambda).share();
    }

    public final Completable connectThermometer(RxBleClient bleClient, Context context, String str, ThermometerType thermometerType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(thermometerType, "thermometerType");
        this.scanSubscription = PublishSubject.create();
        this.updatedDays.clear();
        // A null client is allowed and is replaced by a new one created for this context.
        if (bleClient == null) {
            bleClient = RxBleClient.create(context);
        }
        // Fails fast with UnsupportedOperationException when the system has no Bluetooth adapter,
        // before any connection is attempted.
        if (BluetoothAdapter.getDefaultAdapter() == null) {
            throw new UnsupportedOperationException("RxAndroidBle library needs a BluetoothAdapter to be available in the system to work. If this is a test on an emulator then you can use 'https://github.com/Polidea/RxAndroidBle/tree/master/mockrxandroidble'");
        }
        RxBleDevice device = bleClient.getBleDevice(str);
        // The last sync date is read once, when the Completable is built, not when it is
        // subscribed.
        Instant lastSyncDate = ((ThermometerPreferences) this.preferences).getLastSyncDate();
        Timeout timeout = new Timeout(30L, TimeUnit.SECONDS);
        // autoConnect is off, so a direct connection is attempted, and operations on it time out
        // after 30 seconds.
        ConnectionSetup setup = new ConnectionSetup.Builder().setAutoConnect(false).setSuppressIllegalOperationCheck(true).setOperationTimeout(timeout).build();
        Callable connectLambda = () -> device.establishConnection(setup.autoConnect, setup.operationTimeout);
        Observable connection = Observable.defer(connectLambda);
        ConnectionHandler connectionHandler = new ConnectionHandler(context, 0);
        FunctionConsumer onConnectionError = new FunctionConsumer(18, connectionHandler);
        // The connection handler logs a connection error, and the stream ends once
        // scanSubscription emits.
        Observable stream = connection.doOnError(onConnectionError).takeUntil(this.scanSubscription);
        DispatchLambda dispatchLambda = new DispatchLambda(thermometerType, this, str, lastSyncDate, 1);
        FunctionAdapter adapter = new FunctionAdapter(4, dispatchLambda);
        return stream.flatMapCompletable(adapter);
    }

    /** Scans for a thermometer of the given type and syncs with the first one found. */
    public final Completable scanAndConnect(Context context, ThermometerType thermometerType) {
        // Each call creates its own client. take(1) ends the shared scan after the first matching
        // result, so only that one device is passed on.
        RxBleClient bleClient = RxBleClient.create(context);
        return scan(bleClient, thermometerType).take(1).flatMapCompletable(new FunctionAdapter(2,
                new DispatchLambda(this, bleClient, context, thermometerType, 2)));
    }
}
