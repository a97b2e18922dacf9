package app.bluetooth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

/** Error handlers that only log: BLE_ERROR logs a failed thermometer step under BT-TRACE. */
public final class ErrorLoggers implements Function1<Throwable, Unit> {
    public static final ErrorLoggers BLE_ERROR = new ErrorLoggers("BT-TRACE");

    public final String tag;

    private ErrorLoggers(String tag) {
        this.tag = tag;
    }

    @Override
    public Unit invoke(Throwable error) {
        Timber.tag(tag);
        Timber.e(error);
        return Unit.INSTANCE;
    }
}
