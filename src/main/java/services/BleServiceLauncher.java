package services;

import android.content.Context;
import android.content.Intent;

import com.telreto.android.bluetooth.RxBluetoothLeService;

/** Starts and stops the thermometer's Bluetooth service (RxBluetoothLeService). */
public final class BleServiceLauncher {

    private BleServiceLauncher() {
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, RxBluetoothLeService.class));
    }
}
