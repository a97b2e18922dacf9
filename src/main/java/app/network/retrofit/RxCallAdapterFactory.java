/*
 * Picks a call adapter by the raw class of a service method's return type. For Single, Completable
 * or Flowable it fetches the next adapter from Retrofit for the same type and annotations and
 * wraps it in an RxCallAdapter; for any other class it returns null, meaning this factory offers
 * no adapter.
 */
package app.network.retrofit;

import app.converter.CallAdapter;
import app.converter.CallAdapterFactory;
import app.converter.Retrofit;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import parcel.ParcelWriter;

/**
 * Supplies an RxCallAdapter for Single, Completable and Flowable return types. The kind
 * passed to each must match the switch in RxCallAdapter.adapt.
 */
public final class RxCallAdapterFactory extends CallAdapterFactory {
    @Override
    public final CallAdapter createCallAdapter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(type, "returnType");
        Intrinsics.checkNotNullParameter(annotationArr, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Classes are compared for equality, so a subclass of Single, Completable or Flowable
        // falls through to null.
        Class rawType = ParcelWriter.getRawType(type);
        if (Intrinsics.areEqual(rawType, Single.class)) {
            // The delegate is looked up only after a match, with this factory passed as the first
            // argument.
            CallAdapter delegate = retrofit.nextCallAdapter(this, type, annotationArr);
            return new RxCallAdapter(delegate, retrofit, 2);
        } else if (Intrinsics.areEqual(rawType, Completable.class)) {
            CallAdapter delegate2 = retrofit.nextCallAdapter(this, type, annotationArr);
            return new RxCallAdapter(delegate2, retrofit, 0);
        } else if (!Intrinsics.areEqual(rawType, Flowable.class)) {
            return null;
        } else {
            CallAdapter delegate3 = retrofit.nextCallAdapter(this, type, annotationArr);
            return new RxCallAdapter(delegate3, retrofit, 1);
        }
    }
}
