package r8;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

/**
 * Static helpers merged into one class: W provides the component's Moshi (the project's JSON qualifiers and date,
 * time and instant adapters, then Kotlin classes read through reflection).
 */
public final class n0_2 {
    private n0_2() {
    }

    public static Moshi W() {
        return new Moshi.Builder()
                .add(com.telreto.android.io.api.adapters.FilterNullsJsonAdapter.INSTANCE)
                .add(com.telreto.android.io.api.adapters.DeserializeOnlyJsonAdapter.INSTANCE)
                .add(com.telreto.android.io.api.adapters.CustomSerializeNullsJsonAdapter.INSTANCE)
                .add(new com.telreto.android.io.moshi.MoshiJsonAdapterJsonDate())
                .add(new com.telreto.android.io.moshi.MoshiJsonAdapterJsonTime())
                .add(org.threeten.bp.Instant.class, new com.telreto.android.io.moshi.MoshiJsonAdapterInstant().nullSafe())
                .add(new KotlinJsonAdapterFactory()).build();
    }

    /** Kotlin's ArraysKt.asList: a fixed-size list view of the array. */
    public static <T> java.util.List<T> N(T[] elements) {
        return java.util.Arrays.asList(elements);
    }
}
