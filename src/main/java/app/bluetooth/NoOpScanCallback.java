/*
 * Provides one shared ScanCallback that overrides nothing, so every scan callback keeps the
 * default empty behaviour.
 */
package app.bluetooth;

import android.bluetooth.le.ScanCallback;

public final class NoOpScanCallback extends ScanCallback {
    public static final NoOpScanCallback INSTANCE = new NoOpScanCallback();
}
