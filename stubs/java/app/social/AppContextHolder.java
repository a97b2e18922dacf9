// Stand-in for the Facebook SDK's internal FacebookSdk state (facebook-core is not on the build): the logging behaviours, the callback request-code offset and whether the SDK was initialized.
package app.social;

import android.content.Context;

import java.util.HashSet;

public final class AppContextHolder {
    /** The enabled logging behaviours (none by default). */
    public static final HashSet behaviors = new HashSet();

    /** The SDK's default callback request-code offset (0xface); request codes are this plus their own offset. */
    public static int requestCodeOffset = 0xface;

    public static volatile boolean initialized;

    private AppContextHolder() {
    }

    public static synchronized void sdkInitialize(Context context) {
        initialized = true;
    }
}
