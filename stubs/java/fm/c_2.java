// Adapter for kotlin-reflect's resolve.constants FloatValue, DoubleValue and BooleanValue under the one minified
// name the code uses for all three (fm.c_2): the constructor argument's type picks the library constant.
package fm;

import kotlin.reflect.jvm.internal.impl.resolve.constants.BooleanValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.DoubleValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.FloatValue;

public final class c_2 extends g_2 {
    public c_2(float value) {
        super(new FloatValue(value));
    }

    public c_2(double value) {
        super(new DoubleValue(value));
    }

    public c_2(boolean value) {
        super(new BooleanValue(value));
    }
}
