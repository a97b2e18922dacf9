/*
 * An OkHttp interceptor that compares each request's host with the host parsed from baseUrl. On a
 * match it rebuilds the request with a Bearer Authorization header from the token in the auth
 * preferences. Requests to other hosts pass unchanged, and so do all requests when baseUrl does
 * not parse and yields null.
 */
package app.http;

import app.auth.AuthenticationHandler;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RetrofitBuilder implements Interceptor {

    // Adds the stored bearer token only to requests aimed at the configured host.
    @Override public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        String host = originalRequest.url().host();
        String baseUrl = this.baseUrl;
        Intrinsics.checkNotNullParameter(baseUrl, "<this>");
        HttpUrl parsed = HttpUrl.parse(baseUrl);
        if (Intrinsics.areEqual(host, parsed != null ? parsed.host() : null)) {
            Request.Builder requestBuilder = originalRequest.newBuilder();
            // Read on every matching request, so a newly saved token applies to the next call
            // without rebuilding the client.
            String token = authHandler.context.getSharedPreferences("auth", 0).getString("token", null);
            // With no stored token the request is still rebuilt, just without the header, rather
            // than failing.
            if (token != null) {
                String value = "Bearer ".concat(token);
                Intrinsics.checkNotNullParameter(value, "value");
                requestBuilder.header("Authorization", value);
            }
            originalRequest = requestBuilder.build();
        }
        return chain.proceed(originalRequest);
    }

    public final String baseUrl;
    public final AuthenticationHandler authHandler;

    public RetrofitBuilder(String url, AuthenticationHandler authenticationHandler) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(authenticationHandler, "authenticationHandler");
        this.baseUrl = url;
        this.authHandler = authenticationHandler;
    }
}
