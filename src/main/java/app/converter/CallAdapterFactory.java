/*
 * Adapts the app's own CallAdapter model to Retrofit's: subclasses decide in createCallAdapter,
 * and get wraps a non-null answer in a Retrofit adapter.
 */
package app.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class CallAdapterFactory extends retrofit2.CallAdapter.Factory {
    public abstract CallAdapter createCallAdapter(Type type, Annotation[] annotations, Retrofit retrofit);

    /** Retrofit asks here; the adapter built above answers, or null when this factory passes. */
    @Override
    public retrofit2.CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, retrofit2.Retrofit retrofit) {
        // Each lookup wraps the Retrofit instance in a fresh app Retrofit object before asking the
        // subclass.
        final CallAdapter adapter = createCallAdapter(returnType, annotations, new Retrofit(retrofit));
        if (adapter == null) {
            return null;
        }
        return new retrofit2.CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                // responseType2 sets the body type Retrofit converts to.
                return adapter.responseType2();
            }

            @Override
            public Object adapt(retrofit2.Call<Object> call) {
                return adapter.adapt(call);
            }
        };
    }
}
