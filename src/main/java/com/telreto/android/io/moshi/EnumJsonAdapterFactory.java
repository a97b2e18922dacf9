package com.telreto.android.io.moshi;

import eo.Converter;
import eo.Retrofit;
import eo.m_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import support.EntryHandler;

/**
 * Converter factory that handles only enum classes.
 */
public final class EnumJsonAdapterFactory extends m_2 {

    @Override
    public final Converter c(Type type, Annotation[] annotations,
            Retrofit retrofit) {
        // Returning null tells Retrofit this factory declines the type.
        if (!(type instanceof Class) || !((Class) type).isEnum()) {
            return null;
        }
        return new EntryHandler(3);
    }
}
