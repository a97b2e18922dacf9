// Adapter for kotlin-reflect's resolve.constants.StringValue under the minified name the code uses (fm.u_2).
package fm;

import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue;

public final class u_2 extends g_2 {
    public u_2(String value) {
        super(new StringValue(value));
    }
}
