// Stands in for kotlin.collections.CollectionsKt's first/firstOrNull (Kotlin standard library) under the name the
// billing launch code imports (collections.ListExtensions).
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

@SuppressWarnings("rawtypes")
public final class ListExtensions {
    private ListExtensions() {
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
