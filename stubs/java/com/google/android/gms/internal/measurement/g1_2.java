// Adapter: the Firebase Analytics measurement client (the FirebaseAnalytics instance's internal
// client) under the minified name app/di3/AppServices uses; b(task) runs the task against it.
package com.google.android.gms.internal.measurement;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class g1_2 {
    public final FirebaseAnalytics analytics;

    public g1_2(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    /** The client of the given FirebaseAnalytics instance. */
    public static g1_2 of(FirebaseAnalytics analytics) {
        return new g1_2(analytics);
    }

    public void b(Runnable task) {
        task.run();
    }
}
