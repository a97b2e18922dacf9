// Adapter for kotlin-reflect's resolve.constants.ShortValue under the minified name the code uses (fm.t_2).
package fm;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ShortValue;

public final class t_2 extends g_2 {
    public t_2(short value) {
        super(new ShortValue(value));
    }
}
