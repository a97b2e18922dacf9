// Adapter: RxJava 2's io.reactivex.internal.functions.Functions under a readable name, as the
// default callbacks of subscribe(): resultCallback = emptyConsumer(), errorCallback = ON_ERROR_MISSING.
package u4;

import io.reactivex.internal.functions.Functions;

public final class Callbacks {
    public static final ij.Callback<Object> resultCallback = Functions.emptyConsumer()::accept;
    public static final ij.Callback<Throwable> errorCallback = Functions.ON_ERROR_MISSING::accept;

    private Callbacks() {
    }
}
