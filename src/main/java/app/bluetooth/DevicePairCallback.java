/*
 * Receives the outcome of a companion-device association request for the pairing activity. A found
 * device launches the system's confirmation intent on that activity under request code 18. A
 * failure is logged as an exception that carries the reported reason.
 */
package app.bluetooth;

import android.companion.CompanionDeviceManager;
import android.content.IntentSender;

import com.telreto.android.bluetooth.OvyRxDevicePairActivity;

import logging.LogFactory;
import logging.Logger2;

public final class DevicePairCallback extends CompanionDeviceManager.Callback {
    public final OvyRxDevicePairActivity activity;

    public DevicePairCallback(OvyRxDevicePairActivity ovyRxDevicePairActivity) {
        this.activity = ovyRxDevicePairActivity;
    }

    public final void onDeviceFound(IntentSender intentSender) throws IntentSender.SendIntentException {
        Logger2 logger = LogFactory.logger;
        logger.tag("OvyRxDevicePairActivity");
        logger.info("Bluetooth device found");
        // The result of the intent comes back to the activity under request code 18, with no
        // fill-in intent and no flags.
        this.activity.startIntentSenderForResult(intentSender, 18, null, 0, 0, 0);
    }

    public final void onFailure(CharSequence charSequence) {
        // Wrapping the reason in an exception lets the failure logger record it with a stack
        // trace.
        IllegalStateException exception = new IllegalStateException("Error in associate: " + charSequence);
        Logger2 logger = LogFactory.logger;
        logger.tag("OvyRxDevicePairActivity");
        logger.logFailure(exception);
    }
}
