package app.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;

/**
 * The Retrofit instance as a {@link CallAdapterFactory} sees it: it looks up the adapter that
 * follows a factory, as this package's {@link CallAdapter}.
 */
public final class Retrofit {
    public final retrofit2.Retrofit retrofit;

    public Retrofit(retrofit2.Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /** The adapter the factories after skipPast pick for the return type. */
    public CallAdapter nextCallAdapter(retrofit2.CallAdapter.Factory skipPast, Type returnType, Annotation[] annotations) {
        final retrofit2.CallAdapter next = retrofit.nextCallAdapter(skipPast, returnType, annotations);
        return new CallAdapter() {
            @SuppressWarnings("unchecked")
            @Override
            public Object adapt(Call call) {
                return next.adapt(call);
            }

            @Override
            public Type responseType2() {
                return next.responseType();
            }
        };
    }
}
