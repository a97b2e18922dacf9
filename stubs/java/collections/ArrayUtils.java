// Stands in for kotlin.collections.ArraysKt (array helpers of the Kotlin standard library) under the name the code
// imports (collections.ArrayUtils): toList does what the Kotlin function of that name does.
package collections;

import java.util.List;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> List<T> toList(T[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }
}
