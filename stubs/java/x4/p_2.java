// Stand-in for the Facebook SDK's entry class (com.facebook.FacebookSdk)
// (to be replaced by adapters over the served com.facebook.android:facebook-core): a() the application context, b() the app id, r the auto-log flag, `a` the logging behaviours,
// `p` the Facebook domain and c() the SDK executor.
package x4;

import android.app.ActivityThread;
import android.content.Context;

import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class p_2 {
    public static final HashSet a = new HashSet();
    public static String p = "facebook.com";
    public static volatile boolean r;
    private static Executor executor;

    private p_2() {
    }

    public static Context a() {
        return ActivityThread.currentApplication();
    }

    /** No Facebook app id is configured for this build. */
    public static String b() {
        return null;
    }

    public static synchronized Executor c() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }
}
