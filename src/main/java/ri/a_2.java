// RxJava 2's internal Functions under its R8 name: c = EMPTY_ACTION, d = emptyConsumer().
package ri;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public final class a_2 {
    private a_2() {
    }

    public static final Action c = Functions.EMPTY_ACTION;
    public static final Consumer d = Functions.emptyConsumer();
}
