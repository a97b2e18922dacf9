// Adapter for kotlin-reflect's types.TypeConstructorSubstitution under the minified name the code uses (rm.x0_2):
// b = its companion (R8 merged it into tl.o_2).
package rm;

public final class x0_2 {
    public static final tl.o_2 b = tl.o_2.INSTANCE;

    private x0_2() {
    }
}
