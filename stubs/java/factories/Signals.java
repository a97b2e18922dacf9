// Stands in for kotlin.Unit used as the start signal of a stream (Kotlin standard library).
package factories;

import kotlin.Unit;

public final class Signals {
    public static final Unit START = Unit.INSTANCE;

    private Signals() {
    }
}
