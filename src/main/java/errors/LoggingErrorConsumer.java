package errors;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** Logs a stream's error to the planted trees. */
public final class LoggingErrorConsumer implements Consumer<Throwable> {
    public static final LoggingErrorConsumer INSTANCE = new LoggingErrorConsumer();

    private LoggingErrorConsumer() {
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }
}
