// Stand-in for RxJava 2's io.reactivex.internal.functions.Functions under an invented name: emptyAction = EMPTY_ACTION.
package u4;

import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;

public final class SchedulerProvider {
    public static final Action emptyAction = Functions.EMPTY_ACTION;

    private SchedulerProvider() {
    }
}
