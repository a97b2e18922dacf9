// Stand-in for the Facebook SDK's user settings store (com.facebook.UserSettingsManager)
// (to be replaced by adapters over the served com.facebook.android:facebook-core): auto-init (c), auto-log app events (d) and advertiser-id collection (e); settings
// live in memory only.
package x4;

import java.util.concurrent.atomic.AtomicBoolean;

public final class k0_2 {
    public static final AtomicBoolean a = new AtomicBoolean(false);
    public static final j0_2 c = new j0_2("com.facebook.sdk.AutoInitEnabled");
    public static final j0_2 d = new j0_2("com.facebook.sdk.AutoLogAppEventsEnabled");
    public static final j0_2 e = new j0_2("com.facebook.sdk.AdvertiserIDCollectionEnabled");

    private k0_2() {
    }

    /** Initializes the store once. */
    public static void c() {
        a.set(true);
    }

    /** Writes a setting to the store's cache; the values stay in memory here. */
    public static void g(j0_2 setting) {
    }
}
