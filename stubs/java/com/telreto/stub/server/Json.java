/*
 * Stand-in for the app's own REST backend (not part of this repository): JSON helpers of the
 * in-process server StubServer. Plain Moshi on maps and lists, no app model classes.
 */
package com.telreto.stub.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Json {
    private static final JsonAdapter<Object> ADAPTER = new Moshi.Builder().build().adapter(Object.class).serializeNulls();

    private Json() {
    }

    /** Parses a JSON text; whole numbers come back as Long, other numbers as Double. */
    static Object parse(String text) {
        try {
            return normalize(ADAPTER.fromJson(text));
        } catch (IOException | RuntimeException e) {
            throw new ApiError(400, "malformed_json", e.getMessage());
        }
    }

    static String write(Object value) {
        return ADAPTER.toJson(value);
    }

    @SuppressWarnings("unchecked")
    private static Object normalize(Object value) {
        if (value instanceof Double) {
            double d = (Double) value;
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.0e15) {
                return (long) d;
            }
            return d;
        }
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                out.put(e.getKey(), normalize(e.getValue()));
            }
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<Object>) value) {
                out.add(normalize(o));
            }
            return out;
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> object(Object value, String what) {
        if (!(value instanceof Map)) {
            throw new ApiError(400, "invalid_body", what + " must be a JSON object");
        }
        return (Map<String, Object>) value;
    }

    @SuppressWarnings("unchecked")
    static List<Object> array(Object value, String what) {
        if (!(value instanceof List)) {
            throw new ApiError(400, "invalid_body", what + " must be a JSON array");
        }
        return (List<Object>) value;
    }

    static String string(Map<String, Object> body, String key, boolean required) {
        Object v = body.get(key);
        if (v == null) {
            if (required) {
                throw new ApiError(400, "missing_field", "'" + key + "' is required");
            }
            return null;
        }
        if (!(v instanceof String)) {
            throw new ApiError(400, "invalid_field", "'" + key + "' must be a string");
        }
        return (String) v;
    }

    static boolean bool(Map<String, Object> body, String key) {
        Object v = body.get(key);
        if (v == null) {
            return false;
        }
        if (!(v instanceof Boolean)) {
            throw new ApiError(400, "invalid_field", "'" + key + "' must be true or false");
        }
        return (Boolean) v;
    }

    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }
}
