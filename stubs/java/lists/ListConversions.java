// Stands in for kotlin.collections.CollectionsKt.listOfNotNull under the name the code calls
// (lists.ListConversions.toList): a value as a one-element list, null as the empty list.
package lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListConversions {
    private ListConversions() {
    }

    public static <T> List<T> toList(T element) {
        return CollectionsKt.listOfNotNull(element);
    }
}
