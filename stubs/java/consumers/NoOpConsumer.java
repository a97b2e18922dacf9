// Stands in for RxJava's empty consumer (io.reactivex.internal.functions.Functions.emptyConsumer(), RxJava 2) under
// the name the code reads it by.
package consumers;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public final class NoOpConsumer {
    public static final Consumer INSTANCE = Functions.emptyConsumer();

    private NoOpConsumer() {
    }
}
