// Stand-in for Firebase Crashlytics' entry class (com.google.firebase.crashlytics.FirebaseCrashlytics),
// which no registry serves; a() is getInstance(), `a` its core. Nothing is reported anywhere.
package g9;

import android.app.ActivityThread;
import android.app.Application;

import m9.n_2;

public final class c_2 {
    private static c_2 instance;

    public final n_2 a;

    private c_2(n_2 core) {
        this.a = core;
    }

    public static synchronized c_2 a() {
        if (instance == null) {
            Application application = ActivityThread.currentApplication();
            instance = new c_2(new n_2(application));
        }
        return instance;
    }
}
