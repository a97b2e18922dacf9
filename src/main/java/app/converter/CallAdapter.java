package app.converter;

import java.lang.reflect.Type;

import retrofit2.Call;

/**
 * Turns a Call into the value a service method returns.
 */
public interface CallAdapter {

    Object adapt(Call call);

    Type responseType2();
}
