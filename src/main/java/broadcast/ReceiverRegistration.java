/*
 * Keeps one broadcast receiver registered with the filter while this registration is enabled or
 * has listeners, and unregisters it once both are false. Subclasses implement onReceive.
 * setEnabled changes the flag and recomputes the registration while holding this object's monitor.
 */
package broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import receiver.RegistrationReceiver;
import callback.ReceiverCallback;

import java.util.HashSet;

public abstract class ReceiverRegistration {
    public final Context context;

    public final HashSet listeners = new HashSet();

    public final IntentFilter filter;
    public volatile boolean enabled = false;
    public RegistrationReceiver receiver = null;

    public final ReceiverCallback callback;

    public ReceiverRegistration(ReceiverCallback callback,
                                IntentFilter filter,
                                Context context) {
        this.callback = callback;
        this.filter = filter;
        Context applicationContext = context.getApplicationContext();
        // Uses the given context when getApplicationContext returns null.
        this.context = applicationContext == null ? context : applicationContext;
    }

    public abstract void onReceive(Intent intent);

    /**
     * Registers the receiver while enabled or while listeners exist, and unregisters it otherwise.
     */
    public final void updateRegistration() {
        // The null check stops a second receiver from being registered while one is already live.
        if ((enabled || !listeners.isEmpty()) && receiver == null) {
            receiver = new RegistrationReceiver(this);
            context.registerReceiver(receiver, filter);
        }

        if (!enabled && listeners.isEmpty()) {
            if (receiver != null) {
                context.unregisterReceiver(receiver);
                receiver = null;
            }
        }
    }

    /**
     * updateRegistration takes no lock of its own; here it runs while holding this object's
     * monitor.
     */
    public final synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
        updateRegistration();
    }
}
