/*
 * Lets a caller set the connect, read and write timeouts of a single request through three
 * headers. Each value is parsed with toIntOrNull, and an absent or non-numeric header keeps the
 * chain's current timeout. So X-Timeout-Read: 30000 means thirty seconds, while 30s falls back to
 * the default. The values are applied one after another as milliseconds on derived chains. The
 * request that proceeds has the headers removed, so the server never receives them.
 */
package app.http;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class TimeoutInterceptor implements Interceptor {

    // Per-request timeouts in milliseconds come from the X-Timeout-* headers, which are then stripped.
    @Override public final Response intercept(Interceptor.Chain chain) throws IOException {

        int connectTimeoutValue;
        Integer connectTimeout = null;

        Request request = chain.request();

        String header = request.header("X-Timeout-Connect");

        if (header != null) {
            connectTimeout = StringsKt.toIntOrNull(header);
        }
        if (connectTimeout != null) {
            // A header of 0 disables that timeout, since OkHttp treats zero as no limit.
            connectTimeoutValue = connectTimeout;
        } else {
            connectTimeoutValue = chain.connectTimeoutMillis();
        }
        header = request.header("X-Timeout-Read");
        Integer readTimeout = null;
        if (header != null) {
            readTimeout = StringsKt.toIntOrNull(header);
        }
        int readTimeoutValue;
        if (readTimeout != null) {
            readTimeoutValue = readTimeout;
        } else {
            readTimeoutValue = chain.readTimeoutMillis();
        }
        header = request.header("X-Timeout-Write");
        Integer writeTimeout = null;
        if (header != null) {
            writeTimeout = StringsKt.toIntOrNull(header);
        }
        int writeTimeoutValue;
        if (writeTimeout != null) {
            writeTimeoutValue = writeTimeout;
        } else {
            writeTimeoutValue = chain.writeTimeoutMillis();
        }

        TimeUnit timeUnit = TimeUnit.MILLISECONDS;

        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        boolean shouldProceed1;
        // connection() is non-null only inside network interceptors, where OkHttp forbids timeout
        // changes. So this must be installed as an application interceptor, or every request fails
        // here.
        if (chain.connection() == null) {
            shouldProceed1 = true;
        } else {
            shouldProceed1 = false;
        }
        if (!shouldProceed1) {
            String str = "Timeouts can't be adjusted in a network interceptor";
            throw new IllegalStateException(str.toString());
        }
        // Each with-call returns a new chain, so the next adjustment and proceed must use the
        // returned chain, or the earlier override is lost.
        Interceptor.Chain chain2 = chain.withConnectTimeout(connectTimeoutValue, timeUnit);
        boolean shouldProceed2;
        if (chain2.connection() == null) {
            shouldProceed2 = true;
        } else {
            shouldProceed2 = false;
        }
        if (!shouldProceed2) {
            String str = "Timeouts can't be adjusted in a network interceptor";
            throw new IllegalStateException(str.toString());
        }
        Interceptor.Chain chain3 = chain2.withReadTimeout(readTimeoutValue, timeUnit);
        boolean shouldProceed3;
        if (chain3.connection() == null) {
            shouldProceed3 = true;
        } else {
            shouldProceed3 = false;
        }
        if (!shouldProceed3) {
            String str = "Timeouts can't be adjusted in a network interceptor";
            throw new IllegalStateException(str.toString());
        }
        chain3 = chain3.withWriteTimeout(writeTimeoutValue, timeUnit);

        // Built from the original request. The timeouts live on chain3, not in the headers, so
        // stripping the headers does not undo them.
        Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.removeHeader("X-Timeout-Connect");
        requestBuilder.removeHeader("X-Timeout-Read");
        requestBuilder.removeHeader("X-Timeout-Write");
        return chain3.proceed(requestBuilder.build());
    }
}
