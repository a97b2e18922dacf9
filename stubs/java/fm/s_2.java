// Adapter for kotlin-reflect's resolve.constants.NullValue under the minified name the code uses (fm.s_2).
package fm;

import kotlin.reflect.jvm.internal.impl.resolve.constants.NullValue;

public final class s_2 extends g_2 {
    public s_2() {
        super(new NullValue());
    }
}
