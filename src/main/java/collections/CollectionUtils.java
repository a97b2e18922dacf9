package collections;

import java.util.ArrayList;
import java.util.Collection;

/** Collection helpers of the compiled Kotlin collection code (map {} presizing, flatten). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The size of a collection, or 10 for any other iterable: the presize of a mapped list. */
    public static int collectionSizeOrDefault(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }

    public static int sizeOrDefault(Iterable<?> iterable) {
        return collectionSizeOrDefault(iterable);
    }

    public static int sizeOf(Iterable<?> iterable) {
        return collectionSizeOrDefault(iterable);
    }

    /** All elements of the inner iterables, in order. */
    public static ArrayList flatten(Iterable<? extends Iterable<?>> iterables) {
        ArrayList result = new ArrayList();
        for (Iterable<?> inner : iterables) {
            if (inner instanceof Collection) {
                result.addAll((Collection<?>) inner);
            } else {
                for (Object element : inner) {
                    result.add(element);
                }
            }
        }
        return result;
    }

    /** Kotlin's listOf(vararg): the elements as a fixed-size list. */
    @SafeVarargs
    public static <T> java.util.List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
