package support;

import com.squareup.moshi.Json;

import retrofit2.Converter;

/**
 * Converters selected by kind. Kind 3 turns an enum constant into its wire name: the name of its
 * Json annotation when it has one, else the constant's own name.
 */
public final class EntryHandler implements Converter<Object, String> {

    public final int kind;

    public EntryHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public String convert(Object value) {
        switch (kind) {
            case 3: {
                Enum<?> constant = (Enum<?>) value;
                try {
                    Json json = constant.getDeclaringClass().getField(constant.name()).getAnnotation(Json.class);
                    return json != null ? json.name() : constant.name();
                } catch (NoSuchFieldException e) {
                    throw new AssertionError(e);
                }
            }
            default:
                throw new IllegalStateException("Unknown converter kind " + kind);
        }
    }
}
