package app.error;

import errors.ErrorHandler;

/**
 * The base of the app's error handlers: handle(throwable) logs the error and tells the user;
 * report(throwable) is the same for errors found by the screen itself rather than by a job.
 */
public abstract class DefaultErrorHandler implements ErrorHandler {
    public void report(Throwable throwable) {
        handle(throwable);
    }
}
