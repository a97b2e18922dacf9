// Adapter: the measurement client's "set analytics collection enabled" task under the minified name
// app/di3/AppServices uses; it runs FirebaseAnalytics.setAnalyticsCollectionEnabled.
package com.google.android.gms.internal.measurement;

public final class s0_2 implements Runnable {
    private final g1_2 client;
    private final Boolean enabled;

    public s0_2(g1_2 client, Boolean enabled, int kind) {
        this.client = client;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        client.analytics.setAnalyticsCollectionEnabled(enabled);
    }
}
