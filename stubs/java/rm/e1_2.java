// Adapter for kotlin-reflect's types.TypeSubstitution under the minified name the code uses (rm.e1_2).
package rm;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;

public abstract class e1_2 extends TypeSubstitution {
}
