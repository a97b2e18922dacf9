// Stand-in for Coil's Parameters: values the request set per key (e.g. "coil#repeat_count").
package q3;

import java.util.HashMap;
import java.util.Map;

public final class ImageParameters {
    public final Map<String, Object> values = new HashMap<>();

    public Object value(String key) {
        return values.get(key);
    }
}
