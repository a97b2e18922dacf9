// Adapter: Firebase's com.google.firebase.FirebaseApp under the minified name the Crashlytics code
// uses: `a` is the application context, a() the not-deleted check.
package b9;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class g_2 {
    public final Context a;

    public g_2(FirebaseApp app) {
        this.a = app.getApplicationContext();
    }

    public void a() {
    }
}
