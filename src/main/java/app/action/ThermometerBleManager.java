package app.action;

import app.velmemex.ui.DispatchLambda;

import android.content.Context;

import app.bluetooth.ThermometerType;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import ble.BleClient;
import ble.ConnectionSetup;
import ble.OperationTimeout;

import org.threeten.bp.Instant;

import streams.DeferredStream;
import streams.FlatMapStream;
import streams.HookedStream;
import streams.SharedStream;
import streams.StreamBase;

import scanning.ScanLambda;

import scan.ScanFilterSpec;
import scan.ScanOptions;

import app.logging.LogFactory;
import app.logging.Logger2;

import app.prefs.ThermometerHandler;
import app.prefs.ThermometerPreferences;

import units.TemperatureUnitHandler;

import subjects.Subject;

import bledevice.BleDevice;

import connect.ConnectLambda;

import daysapi.ConsumerLambda;

import adapters.FunctionAdapter;

import rxfunctions.CallbackAction;
import rxfunctions.CallbackConsumer;

import rxdefaults.RxDefaults;

import outlined.LayoutHelper;

import kotlinrt.Intrinsics;

public final class ThermometerBleManager {
    public final ThermometerHandler preferences;
    public final TemperatureUnitHandler temperatureUnits;
    /**
     * This subject is replaced on each connect. The takeUntil in connectThermometer stops the
     * connection when it emits.
     */
    public Subject scanSubscription;
    /**
     * Pairs of Day and temperature lists are collected during a sync and read by
     * SyncSettingsFunction. They are cleared at the start of each connect.
     */
    public final ArrayList updatedDays;

    public ThermometerBleManager(ThermometerPreferences thermometerPreferences, TemperatureUnitHandler temperatureUnitHandler) {
        Intrinsics.checkNotNullParameter(temperatureUnitHandler, "temperatureUnitHandler");
        this.preferences = thermometerPreferences;
        this.temperatureUnits = temperatureUnitHandler;
        this.scanSubscription = new Subject();
        this.updatedDays = new ArrayList<>();
    }

    public static SharedStream scan(BleClient bleClient, ThermometerType thermometerType) {
        ManagerState[] states = ManagerState.values();
        Intrinsics.checkNotNullParameter(thermometerType, "thermometerType");
        Logger2 logger2 = LogFactory.logger;
        logger2.info(LayoutHelper.taggedBuilder(logger2, "BT-TRACE", "Bluetooth scan for: ").append(thermometerType.getDeviceName()).toString());
        // The scan filters only on the device name of the given thermometer type. Every other
        // filter field is left unset.
        ScanOptions scanOptions = new ScanOptions(2, 0L, 1, 3, true, true);
        ScanFilterSpec[] filters = new ScanFilterSpec[1];
        String deviceName = thermometerType.getDeviceName();
        filters[0] = new ScanFilterSpec(deviceName, null, null, null, null, null, null, null, null, -1, null, null);
        ScanLambda scanLambda = new ScanLambda(bleClient, scanOptions, filters, 3);
        // share() lets several subscribers use one underlying scan instead of starting one each.
        return new DeferredStream(scanLambda, 0).share();
    }

    public final FlatMapStream connectThermometer(BleClient bleClient, Context context, String str, ThermometerType thermometerType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(thermometerType, "thermometerType");
        // A fresh subject is created before the new stream subscribes, so an earlier stop signal
        // cannot end this connection.
        this.scanSubscription = new Subject();
        this.updatedDays.clear();
        // When no client is passed, one is created from the context.
        if (bleClient == null) {
            bleClient = BleClient.create(context);
        }
        // Without a system Bluetooth adapter, connecting throws here instead of failing later
        // inside the stream.
        if (bleClient.adapterWrapper.adapter == null) {
            throw new UnsupportedOperationException("RxAndroidBle library needs a BluetoothAdapter to be available in the system to work. If this is a test on an emulator then you can use 'https://github.com/Polidea/RxAndroidBle/tree/master/mockrxandroidble'");
        }
        BleDevice device = bleClient.deviceProvider.getDevice(str);
        // The last sync date is read once, when the connection is set up. It is passed to the
        // dispatch step and is not re-read per emission.
        Instant lastSyncDate = ((ThermometerPreferences) this.preferences).getLastSyncDate();
        OperationTimeout timeout = new OperationTimeout(TimeUnit.SECONDS);
        ConnectionSetup setup = new ConnectionSetup(false, true, timeout);
        ConnectLambda connectLambda = new ConnectLambda(6, device, setup);
        DeferredStream connection = new DeferredStream(connectLambda, 0);
        ConnectionHandler connectionHandler = new ConnectionHandler(context, 0);
        ConsumerLambda onConnection = new ConsumerLambda(18, connectionHandler);
        CallbackConsumer emptyConsumer = RxDefaults.emptyConsumer;
        CallbackAction emptyAction = RxDefaults.emptyAction;
        // The connection handler runs when the connection is established, and the stream ends once
        // scanSubscription emits.
        StreamBase stream = new HookedStream(connection, emptyConsumer, onConnection, emptyAction).takeUntil(this.scanSubscription);
        DispatchLambda dispatchLambda = new DispatchLambda(thermometerType, this, str, lastSyncDate, 1);
        FunctionAdapter adapter = new FunctionAdapter(4, dispatchLambda);
        return new FlatMapStream(stream, adapter);
    }
}
