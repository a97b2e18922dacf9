// Stand-in for Firebase Crashlytics' core (com.google.firebase.crashlytics.internal.common.CrashlyticsCore),
// which no registry serves: `b` its data collection arbiter, `g` its report controller.
package m9;

import android.content.Context;

import w.c_2;

public final class n_2 {
    public final c_2 b;
    public final k_2 g;

    public n_2(Context context) {
        this.b = new c_2(context);
        this.g = new k_2();
    }
}
