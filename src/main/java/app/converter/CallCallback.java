/*
 * Receives the outcome of an HttpCall: a Throwable or a Response.
 */
package app.converter;

import retrofit2.Response;

public interface CallCallback {
    void onFailure(HttpCall call, Throwable th);

    void onResponse(HttpCall call, Response response);
}
