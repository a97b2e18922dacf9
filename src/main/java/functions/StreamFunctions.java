package functions;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** Shared stream callbacks: the error consumer logs what a stream failed with. */
public final class StreamFunctions {
    public static final Consumer<Throwable> errorHandler = Timber::e;

    private StreamFunctions() {
    }
}
