// Adapter: Retrofit's retrofit2.CallAdapter.Factory.getRawType (the raw class of a declared return type)
// under the name app/network/retrofit/RxCallAdapterFactory calls it by.
package parcel;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class ParcelWriter extends CallAdapter.Factory {
    private ParcelWriter() {
    }

    public static Class<?> getRawType(Type type) {
        return CallAdapter.Factory.getRawType(type);
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }
}
