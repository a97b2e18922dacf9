package errors;

/**
 * Reports an error of a screen or job to the user and the log.
 */
public interface ErrorHandler {
    void handle(Throwable throwable);
}
