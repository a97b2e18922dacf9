// Adapter for kotlin.collections.MapsKt under the minified name the code uses (ck.z_2): o0 = toMap(pairs).
package ck;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class z_2 {
    private z_2() {
    }

    /** toMap() over a list of bk.g_2 (or kotlin.Pair) entries. */
    public static <K, V> Map<K, V> o0(Iterable<?> pairs) {
        List<Pair<K, V>> list = new ArrayList<>();
        for (Object item : pairs) {
            if (item instanceof bk.g_2) {
                list.add(((bk.g_2<K, V>) item).toPair());
            } else {
                list.add((Pair<K, V>) item);
            }
        }
        return MapsKt.toMap(list);
    }
}
