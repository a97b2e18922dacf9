// Stands in for kotlin.collections.CollectionsKt.listOf(element) (Kotlin standard library) under the name the code
// imports (lists.ListFactory).
package lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

@SuppressWarnings("rawtypes")
public final class ListFactory {
    private ListFactory() {
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
