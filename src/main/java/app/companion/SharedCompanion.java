package app.companion;

import android.content.Context;

import app.helpers.ComponentLocator;

/**
 * The companion that R8 merged for several screens; {@link #register} is the shared companion's
 * register of {@link ComponentLocator} (cancels the pending background scan for a thermometer), as
 * the welcome screen calls it after a social login.
 */
public final class SharedCompanion {
    private SharedCompanion() {
    }

    public static void register(Context context) {
        ComponentLocator.register(context);
    }
}
