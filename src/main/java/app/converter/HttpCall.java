/*
 * One HTTP exchange that can run synchronously or through a CallCallback, be cancelled, or be
 * cloned.
 */
package app.converter;

import java.io.IOException;

import retrofit2.Response;

public interface HttpCall extends Cloneable {

    void cancel();

    HttpCall cloneCall();

    void enqueue(CallCallback callback);

    Response execute() throws IOException;

    boolean isExecuted();

    okhttp3.Request request();
}
