// Adapter: kotlinx.coroutines' flow NULL symbol (NullSurrogateKt.NULL) under the name the code reads it by.
package symbols;

public final class StateSymbols {
    public static final Object NULL_VALUE = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;

    private StateSymbols() {
    }
}
