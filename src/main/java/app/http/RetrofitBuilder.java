package app.http;

import auth.AuthenticationHandler;

import ck.u_2;
import ck.z_2;

import fn.b0_2;
import fn.c0_2;
import fn.n0_2;
import fn.p0_2;
import fn.v_2;
import fn.y_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kn.f_2;

public final class RetrofitBuilder implements c0_2 {

    // Adds the stored bearer token only to requests aimed at the configured host.
    @Override public final p0_2 a(f_2 chain) {
        q9.b_2 originalRequest = chain.e;
        String host = ((b0_2) originalRequest.b).d;
        char[] chars = b0_2.k;
        String baseUrl = this.baseUrl;
        qd.a_2.n(baseUrl, "<this>");
        // An unparseable base URL leaves parsed null, so the host check fails and no token is
        // added; the call does not throw.
        b0_2 parsed = null;
        try {
            parsed = v_2.m(baseUrl);
        } catch (IllegalArgumentException e) {
        }
        // Only host values are compared. For example, any request whose host equals the base URL's
        // host gets the token.
        if (qd.a_2.c(host, parsed != null ? parsed.d : null)) {
            new LinkedHashMap<>();
            b0_2 url = (b0_2) originalRequest.b;
            String method = (String) originalRequest.c;
            n0_2 body = (n0_2) originalRequest.e;
            Map tags;
            if (((Map) originalRequest.f).isEmpty()) {
                tags = new LinkedHashMap<>();
            } else {
                tags = z_2.r0((Map) originalRequest.f);
            }
            y_2 headersBuilder = ((fn.z_2) originalRequest.d).n();
            // The token is read again on every matching request, so a new login or logout applies
            // to the next call. With no stored token the request goes out without Authorization.
            String token = authHandler.application.getSharedPreferences("auth", 0).getString("token", null);
            if (token != null) {
                String value = "Bearer ".concat(token);
                qd.a_2.n(value, "value");
                headersBuilder.b("Authorization", value);
            }
            if (url == null) {
                throw new IllegalStateException("url == null".toString());
            }
            fn.z_2 headers = headersBuilder.e();
            byte[] emptyBytes = gn.b_2.a;
            Map immutableTags;
            // With no tags no copy is made.
            if (tags.isEmpty()) {
                immutableTags = u_2.F;
            } else {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                qd.a_2.m(immutableTags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
            }
            // Requests to other hosts keep their original headers, so the token is only sent to
            // the configured host.
            originalRequest = new q9.b_2(url, method, headers, body, immutableTags);
        }
        return chain.b(originalRequest);
    }

    public final String baseUrl;
    public final AuthenticationHandler authHandler;

    public RetrofitBuilder(String url, AuthenticationHandler authenticationHandler) {
        qd.a_2.n(url, "url");
        qd.a_2.n(authenticationHandler, "authenticationHandler");
        this.baseUrl = url;
        this.authHandler = authenticationHandler;
    }
}
