// Adapter for kotlin-reflect's resolve.constants.IntValue under the minified name the code uses (fm.j_2).
package fm;

import kotlin.reflect.jvm.internal.impl.resolve.constants.IntValue;

public final class j_2 extends g_2 {
    public j_2(int value) {
        super(new IntValue(value));
    }
}
