// Adapter: the measurement client's "reset analytics data" task under the minified name
// app/di3/AppServices uses; it runs FirebaseAnalytics.resetAnalyticsData.
package com.google.android.gms.internal.measurement;

public final class u0_2 implements Runnable {
    private final g1_2 client;

    public u0_2(g1_2 client) {
        this.client = client;
    }

    @Override
    public void run() {
        client.analytics.resetAnalyticsData();
    }
}
