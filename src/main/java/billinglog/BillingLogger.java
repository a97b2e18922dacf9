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

    public static void logErrorWithThrowable(String tag, String message, Throwable error) {
        Timber.tag(tag).e(error, message);
    }

    /** The response code a billing service bundle carries; none counts as OK (0), a bad one as ERROR (6). */
    public static int getResponseCode(android.os.Bundle bundle, String tag) {
        if (bundle == null) {
            logError(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            Timber.tag(tag).v("getResponseCodeFromBundle() got null response code, assuming OK");
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        logError(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    /** The debug message a billing service bundle carries, or an empty text. */
    public static String getDebugMessage(android.os.Bundle bundle, String tag) {
        if (bundle == null) {
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        if (message == null) {
            return "";
        }
        if (message instanceof String) {
            return (String) message;
        }
        logError(tag, "Unexpected type for debug message: " + message.getClass().getName());
        return "";
    }
}
