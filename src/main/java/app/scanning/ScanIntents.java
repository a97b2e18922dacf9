package app.scanning;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * The pending intent the background BLE scan delivers its results with. Starting and stopping
 * the scan build it from the same service intent, so stopping finds the registered one.
 */
public final class ScanIntents {
    private ScanIntents() {
    }

    public static PendingIntent create(Context context, Intent serviceIntent) {
        // Mutable, so the system can add the scan results to the intent.
        return PendingIntent.getService(context, 0, serviceIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }
}
