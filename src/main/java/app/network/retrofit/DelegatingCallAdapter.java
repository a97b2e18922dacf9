/*
 * Base for call adapters that wrap another CallAdapter together with the Retrofit instance; the
 * response type is passed through from the delegate unchanged, leaving adapt to subclasses.
 */
package app.network.retrofit;

import app.converter.CallAdapter;
import retrofit2.Retrofit;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public abstract class DelegatingCallAdapter implements CallAdapter {
    public final CallAdapter delegate;
    public final Retrofit retrofit;

    public DelegatingCallAdapter(CallAdapter delegate, Retrofit retrofit) {
        // Only retrofit is null-checked; delegate is stored as given.
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.delegate = delegate;
        this.retrofit = retrofit;
    }

    @Override
    public final Type responseType2() {
        Type responseType2 = this.delegate.responseType2();
        Intrinsics.checkNotNullExpressionValue(responseType2, "responseType(...)");
        return responseType2;
    }
}
