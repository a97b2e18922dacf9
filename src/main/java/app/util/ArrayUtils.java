package app.util;

/** Kotlin's Array.contains, with the element first. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static boolean contains(String element, String[] array) {
        return kotlin.collections.ArraysKt.contains(array, element);
    }
}
