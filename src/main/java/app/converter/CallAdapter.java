package app.converter;

import java.lang.reflect.Type;

/**
 * Turns a PendingRequests into the value a service method returns.
 */
public interface CallAdapter {

    Object adapt(PendingRequests call);

    Type responseType2();
}
