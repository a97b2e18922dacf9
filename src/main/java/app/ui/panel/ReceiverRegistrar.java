/*
 * Abstract base used in two roles, chosen by constructor. With an ImageLoader owner, it registers
 * an ActionReceiver of kind 0 through the owner's context so broadcasts reach onEvent. With an
 * h1_2 host and a ReceiverKey, it tracks that key's membership in the host's set e. Subclasses
 * supply the filter, mode and event handling.
 */
package app.ui.panel;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import androidx.fragment.app.h1_2;

import keys.ReceiverKey;
import util.LayoutHelper;

import java.util.HashSet;

public abstract class ReceiverRegistrar {
    /**
     * Holds either the h1_2 host or the lazily created receiver, so calling the wrong role's
     * methods fails on a cast.
     */
    public Object host;
    public final Object owner;

    public abstract IntentFilter createFilter();

    public abstract int getMode();

    public abstract void onEvent();

    public final void unregister() {
        BroadcastReceiver broadcastReceiver = (BroadcastReceiver) this.host;
        // IllegalArgumentException from unregistering a receiver that is not registered is
        // swallowed, and the field is cleared either way.
        if (broadcastReceiver != null) {
            try {
                ((ImageLoader) this.owner).context.unregisterReceiver(broadcastReceiver);
            } catch (IllegalArgumentException ignored) {
            }
            this.host = null;
        }
    }

    public final void release() {
        h1_2 host = (h1_2) this.host;
        ReceiverKey key = (ReceiverKey) this.owner;
        HashSet e = host.e;
        // b() runs only when this key was present and its removal left the set empty.
        if (e.remove(key) && e.isEmpty()) {
            host.b();
        }
    }

    public final boolean isCompatible() {
        int mode1 = LayoutHelper.stateOf(((h1_2) this.host).c.B0);
        int mode2 = ((h1_2) this.host).a;
        // Modes match when equal or when neither is 2; for example 1 and 3 are compatible, 2 and 1
        // are not.
        return mode1 == mode2 || (mode1 != 2 && mode2 != 2);
    }

    public final void register() {
        // Unregistering first keeps repeated calls from registering twice. A null or actionless
        // filter leaves nothing registered.
        unregister();
        IntentFilter createFilter = createFilter();
        if (createFilter != null && createFilter.countActions() != 0) {
            if (this.host == null) {
                this.host = new ActionReceiver(0, this);
            }
            ((ImageLoader) this.owner).context.registerReceiver((BroadcastReceiver) this.host, createFilter);
        }
    }

    public ReceiverRegistrar(h1_2 host, ReceiverKey key) {
        this.host = host;
        this.owner = key;
    }

    public ReceiverRegistrar(ImageLoader imageLoader) {
        this.owner = imageLoader;
    }
}
