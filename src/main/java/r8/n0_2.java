package r8;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

/**
 * Static helpers merged into one class: W provides the component's Moshi (Kotlin classes read through reflection).
 */
public final class n0_2 {
    private n0_2() {
    }

    public static Moshi W() {
        return new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
    }

    /** Kotlin's ArraysKt.asList: a fixed-size list view of the array. */
    public static <T> java.util.List<T> N(T[] elements) {
        return java.util.Arrays.asList(elements);
    }
}
