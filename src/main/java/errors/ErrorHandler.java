package errors;

/**
 * Reports an error of a screen or job to the user and the log.
 */
public interface ErrorHandler {
    void handle(Throwable throwable);

    /** Reports a failure the way handle does; for screens that only want a brief notice. */
    default void shortToast(Throwable throwable) {
        handle(throwable);
    }

    /** Reports a failure the way handle does (the reminder screen's name for it). */
    default void handleError(Throwable throwable) {
        handle(throwable);
    }

    /** Ends the signed-in session the handler reports for (after the account is deleted); a handler without a session has none to end. */
    default void clear() {
    }

    /** Hears that a settings change the screen sent was stored; an error handler has nothing to report for it. */
    default void settingsUpdated(Object settings) {
    }

    /** Reports a failure the way handle does (the breast self exam reminder screen's name for it). */
    default void exception(Throwable throwable) {
        handle(throwable);
    }
}
