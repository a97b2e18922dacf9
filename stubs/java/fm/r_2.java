// Adapter for kotlin-reflect's resolve.constants.LongValue under the minified name the code uses (fm.r_2).
package fm;

import kotlin.reflect.jvm.internal.impl.resolve.constants.LongValue;

public final class r_2 extends g_2 {
    public r_2(long value) {
        super(new LongValue(value));
    }
}
