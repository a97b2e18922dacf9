// Stands in for Kotlin's map helpers toMutableMap and plus(pair) (kotlin.collections.MapsKt) under the name the code
// calls them by; the pair is the project's tuples.Tuple2.
package collect;

import java.util.LinkedHashMap;
import java.util.Map;

import tuples.Tuple2;

public final class MapUtils {
    private MapUtils() {
    }

    public static LinkedHashMap toMutableMap(Map map) {
        return new LinkedHashMap(map);
    }

    public static Map plus(Map map, Tuple2 pair) {
        LinkedHashMap result = new LinkedHashMap(map);
        result.put(pair.first, pair.second);
        return result;
    }
}
