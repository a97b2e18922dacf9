// Stands in for kotlin.collections.EmptyList (Kotlin standard library) under the name the code reads it by.
package collect;

import java.util.List;

import kotlin.collections.EmptyList;

public final class EmptyLists {
    public static final List INSTANCE = EmptyList.INSTANCE;

    private EmptyLists() {
    }
}
