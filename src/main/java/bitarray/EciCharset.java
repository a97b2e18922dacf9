package bitarray;

import com.google.zxing.common.CharacterSetECI;

import java.util.HashMap;
import java.util.Map;

/**
 * The ECI designator of a character set, looked up by the charset's name (zxing's
 * CharacterSetECI); {@code values[0]} is the designator the encoder writes.
 */
public final class EciCharset {
    public static final Map<String, EciCharset> byName = new HashMap<>();

    static {
        for (CharacterSetECI eci : CharacterSetECI.values()) {
            EciCharset entry = new EciCharset(eci.getValue());
            byName.put(eci.name(), entry);
            byName.put(eci.getCharset().name(), entry);
        }
    }

    public final int[] values;

    private EciCharset(int value) {
        this.values = new int[] {value};
    }
}
