// Stand-in: androidx.core 1.9's ContextCompat.registerReceiver(context, receiver, filter, flags) and
// ContextCompat.RECEIVER_NOT_EXPORTED, which the androidx.core 1.5 on the class path lacks; same behaviour.
package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public final class ReceiverCompat {
    /** Context.RECEIVER_NOT_EXPORTED (API 33). */
    public static final int RECEIVER_NOT_EXPORTED = 4;

    private ReceiverCompat() {
    }

    /** Registers the receiver; the export flag is passed on from API 33, where the platform takes it. */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        if (Build.VERSION.SDK_INT >= 33) {
            return context.registerReceiver(receiver, filter, flags);
        }
        return context.registerReceiver(receiver, filter);
    }
}
