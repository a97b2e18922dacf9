// Stands in for kotlin.collections.CollectionsKt.firstOrNull(list) (Kotlin standard library) under the name the
// code imports (app.collections.ListLookups.elementOrNull): the list's first element, or null when it is empty.
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

@SuppressWarnings("rawtypes")
public final class ListLookups {
    private ListLookups() {
    }

    public static Object elementOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
