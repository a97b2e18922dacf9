// Adapter for kotlin-reflect's resolve.constants.ArrayValue under the minified name the code uses (fm.b_2):
// elements are fm constants, the type is computed from a module.
package fm;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ArrayValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public class b_2 extends g_2 {
    public b_2(List<?> constants, Function1<? super ModuleDescriptor, ? extends KotlinType> computeType) {
        super(new ArrayValue(values(constants), computeType));
    }

    protected b_2(ConstantValue<?> value) {
        super(value);
    }

    static List<ConstantValue<?>> values(List<?> constants) {
        List<ConstantValue<?>> values = new ArrayList<>(constants.size());
        for (Object constant : constants) {
            values.add(((g_2) constant).value);
        }
        return values;
    }
}
