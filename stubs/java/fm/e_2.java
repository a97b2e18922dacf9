// Adapter for kotlin-reflect's resolve.constants.CharValue under the minified name the code uses (fm.e_2).
package fm;

import kotlin.reflect.jvm.internal.impl.resolve.constants.CharValue;

public final class e_2 extends g_2 {
    public e_2(char value) {
        super(new CharValue(value));
    }
}
