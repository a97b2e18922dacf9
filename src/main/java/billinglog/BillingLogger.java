package billinglog;

import timber.log.Timber;

/** Log helper of the Play billing code: tagged error lines and the core count it sizes work by. */
public final class BillingLogger {
    /** Number of processor cores of the device. */
    public static final int PROCESSOR_COUNT = Runtime.getRuntime().availableProcessors();

    private BillingLogger() {
    }

    public static void logError(String tag, String message) {
        Timber.tag(tag).e(message);
    }
}
