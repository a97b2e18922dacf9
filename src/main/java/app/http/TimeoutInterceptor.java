package app.http;

import an.n_2;

import ck.u_2;

import fn.b0_2;
import fn.c0_2;
import fn.n0_2;
import fn.p0_2;
import fn.y_2;
import fn.z_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kn.f_2;

public final class TimeoutInterceptor implements c0_2 {

    // Per-request timeouts in milliseconds come from the X-Timeout-* headers, which are then stripped.
    @Override public final p0_2 a(f_2 chain) {

        int connectTimeoutValue;
        Integer connectTimeout = null;

        q9.b_2 request = chain.e;

        // A missing header, or a null parse result, keeps the chain's current connect timeout. For
        // example, "X-Timeout-Connect: 5000" gives 5 seconds.
        String header = ((z_2) request.d).b("X-Timeout-Connect");

        if (header != null) {
            connectTimeout = n_2.U(header);
        }
        if (connectTimeout != null) {
            connectTimeoutValue = connectTimeout;
        } else {
            connectTimeoutValue = chain.f;
        }
        // Same rule for the read timeout. For example, "30000" gives 30 seconds; without the
        // header the chain's value stays.
        header = ((z_2) request.d).b("X-Timeout-Read");
        Integer readTimeout = null;
        if (header != null) {
            readTimeout = n_2.U(header);
        }
        int readTimeoutValue;
        if (readTimeout != null) {
            readTimeoutValue = readTimeout;
        } else {
            readTimeoutValue = chain.g;
        }
        // Same rule for the write timeout.
        header = ((z_2) request.d).b("X-Timeout-Write");
        Integer writeTimeout = null;
        if (header != null) {
            writeTimeout = n_2.U(header);
        }
        int writeTimeoutValue;
        if (writeTimeout != null) {
            writeTimeoutValue = writeTimeout;
        } else {
            writeTimeoutValue = chain.h;
        }

        TimeUnit timeUnit = TimeUnit.MILLISECONDS;

        qd.a_2.n(timeUnit, "unit");
        boolean shouldProceed1;
        // Timeouts may only be changed from an application interceptor. Registered as a network
        // interceptor, this throws on every request.
        if (chain.d == null) {
            shouldProceed1 = true;
        } else {
            shouldProceed1 = false;
        }
        if (!shouldProceed1) {
            String str = "Timeouts can't be adjusted in a network interceptor";
            throw new IllegalStateException(str.toString());
        }
        // Each copy changes one timeout. Every copy is checked again before the next change.
        f_2 chain2 = f_2.a(chain, 0, null, null, gn.b_2.b("connectTimeout", connectTimeoutValue, timeUnit), 0, 0, 55);
        boolean shouldProceed2;
        if (chain2.d == null) {
            shouldProceed2 = true;
        } else {
            shouldProceed2 = false;
        }
        if (!shouldProceed2) {
            String str = "Timeouts can't be adjusted in a network interceptor";
            throw new IllegalStateException(str.toString());
        }
        f_2 chain3 = f_2.a(chain2, 0, null, null, 0, gn.b_2.b("readTimeout", readTimeoutValue, timeUnit), 0, 47);
        boolean shouldProceed3;
        if (chain3.d == null) {
            shouldProceed3 = true;
        } else {
            shouldProceed3 = false;
        }
        if (!shouldProceed3) {
            String str = "Timeouts can't be adjusted in a network interceptor";
            throw new IllegalStateException(str.toString());
        }
        chain3 = f_2.a(chain3, 0, null, null, 0, 0, gn.b_2.b("writeTimeout", writeTimeoutValue, timeUnit), 31);

        new LinkedHashMap<>();
        b0_2 url = (b0_2) request.b;
        String method = (String) request.c;
        n0_2 body = (n0_2) request.e;
        Map tags;
        if (((Map) request.f).isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = ck.z_2.r0((Map) request.f);
        }
        y_2 headersBuilder = ((z_2) request.d).n();
        // The three headers only carry local instructions. They are removed so the server never
        // receives them.
        headersBuilder.g("X-Timeout-Connect");
        headersBuilder.g("X-Timeout-Read");
        headersBuilder.g("X-Timeout-Write");
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        z_2 headers = headersBuilder.e();
        byte[] emptyBytes = gn.b_2.a;
        Map immutableTags;
        if (tags.isEmpty()) {
            immutableTags = u_2.F;
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            qd.a_2.m(immutableTags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
        }
        // The rebuilt request keeps the original URL, method, body and tags; only the X-Timeout-*
        // headers are gone.
        return chain3.b(new q9.b_2(url, method, headers, body, immutableTags));
    }
}
