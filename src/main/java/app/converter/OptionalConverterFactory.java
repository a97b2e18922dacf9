/*
 * Handles Optional response types by fetching Retrofit's converter for the type argument and
 * wrapping it in a MultiAdapter.
 */
package app.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import reflection.MultiAdapter;
import reflection.TypeUtils;

public final class OptionalConverterFactory extends ConverterFactory {
    public static final OptionalConverterFactory INSTANCE = new OptionalConverterFactory();

    @Override public final Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (TypeUtils.getRawType(type) != Optional.class) return null;
        // A raw Optional with no type argument is not a ParameterizedType, so this cast throws
        // ClassCastException.
        return new MultiAdapter(14, retrofit.responseBodyConverter(TypeUtils.getParameterUpperBound(0, (ParameterizedType) type), annotations));
    }
}
