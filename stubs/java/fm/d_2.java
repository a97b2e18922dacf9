// Adapter for kotlin-reflect's resolve.constants.ByteValue under the minified name the code uses (fm.d_2).
package fm;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ByteValue;

public final class d_2 extends g_2 {
    public d_2(byte value) {
        super(new ByteValue(value));
    }
}
