/*
 * Supplies built-in converters: request bodies that are already RequestBody types pass through,
 * and ResponseBody, Void and Kotlin Unit response types get fixed converters. Any other type
 * returns null, so Retrofit tries other factories.
 */
package app.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.Unit;

import http.RequestBody;
import http.ResponseBody;

import io.Streaming;

import reflection.TypeUtils;

public final class DefaultConverterFactory extends ConverterFactory {
    /**
     * Turned off for good once Unit fails to load, so later lookups skip the Unit check.
     */
    public boolean classLookupEnabled = true;

    @Override public final Converter requestBodyConverter(Type type, Annotation[] annotations) {
        if (RequestBody.class.isAssignableFrom(TypeUtils.getRawType(type))) {
            return adapters.PassThroughConverters.REQUEST_BODY;
        }
        return null;
    }

    @Override public final Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Matches only the exact ResponseBody class; a @Streaming annotation selects the streaming
        // converter.
        if (type == ResponseBody.class) {
            return TypeUtils.isAnnotationPresent(annotations, Streaming.class) ? shared.Instances.STREAMING_BODY : buffers.BufferingConverters.BUFFERING;
        }
        if (type == Void.class) return UtilityAdapter.INSTANCE_ONE;
        if (this.classLookupEnabled) {
            try {
                if (type == Unit.class) return SerializerRegistrar.INSTANCE_ONE;
            } catch (NoClassDefFoundError error) {
                this.classLookupEnabled = false;
            }
        }
        return null;
    }
}
