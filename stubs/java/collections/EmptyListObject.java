// Stands in for kotlin.collections.EmptyList (Kotlin standard library; internal there) under the name the code
// imports (collections.EmptyListObject): INSTANCE is the standard library's shared empty list.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

@SuppressWarnings("rawtypes")
public final class EmptyListObject {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyListObject() {
    }
}
