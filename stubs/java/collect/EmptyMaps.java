// Stands in for kotlin.collections.EmptyMap (Kotlin standard library) under the name the code reads it by.
package collect;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyMaps {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyMaps() {
    }
}
