// Stand-in for the Facebook SDK's app-events logger (com.facebook.appevents.AppEventsLogger)
// (to be replaced by adapters over the served com.facebook.android:facebook-core): b(application, appId) is activateApp; nothing is sent, the call is only logged.
package g5;

import android.app.Application;

import timber.log.Timber;

public final class b_2 {
    private b_2() {
    }

    public static void b(Application application, String applicationId) {
        Timber.d("app events activated for %s", applicationId);
    }
}
