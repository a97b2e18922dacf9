package app.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class CallAdapterFactory {
    /**
     * Builds the CallAdapter for a declared return type and its annotations.
     */
    public abstract CallAdapter createCallAdapter(Type type, Annotation[] annotations, Retrofit retrofit);
}
