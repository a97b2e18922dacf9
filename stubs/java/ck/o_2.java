// Stand-in adapter: the minified name of kotlin.collections.CollectionsKt as the code calls it.
package ck;

import java.util.Collection;

/** kotlin.collections.CollectionsKt under its minified name. */
public final class o_2 {
    private o_2() {
    }

    /** collectionSizeOrDefault(iterable, 10), the presize of the inlined map {}. */
    public static int z0(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
