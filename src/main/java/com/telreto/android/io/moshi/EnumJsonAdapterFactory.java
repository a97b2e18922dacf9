/*
 * Retrofit converter factory that supplies a string converter only for enum types; returning null
 * for any other type lets Retrofit move on to the next factory.
 */
package com.telreto.android.io.moshi;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import support.EntryHandler;

public final class EnumJsonAdapterFactory extends Converter.Factory {

    @Override
    public final Converter<?, String> stringConverter(Type type, Annotation[] annotations,
            Retrofit retrofit) {
        if (!(type instanceof Class) || !((Class) type).isEnum()) {
            return null;
        }
        return new EntryHandler(3);
    }
}
