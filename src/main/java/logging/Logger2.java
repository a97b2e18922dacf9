package logging;

import timber.log.Timber;

/**
 * The app's logger: every call goes to the planted Timber trees. A tag set through tag, setTag or
 * startTrace applies to the next message only, as with Timber.tag.
 */
public final class Logger2 {

    public Logger2 tag(String tag) {
        Timber.tag(tag);
        return this;
    }

    public Logger2 setTag(String tag) {
        return tag(tag);
    }

    /** Starts a trace under the given tag (for example "BT-TRACE"); the next message carries it. */
    public Logger2 startTrace(String tag) {
        return tag(tag);
    }

    public void debug(String message) {
        Timber.d(message);
    }

    public void info(String message) {
        Timber.i(message);
    }

    public void log(String message) {
        Timber.i(message);
    }

    public void warn(String message) {
        Timber.w(message);
    }

    public void warn(Throwable error) {
        Timber.w(error);
    }

    public void error(String message) {
        Timber.e(message);
    }

    public void error(Throwable error) {
        Timber.e(error);
    }

    public void error(Throwable error, String message) {
        Timber.e(error, message);
    }

    public void logError(Throwable error, String message) {
        Timber.e(error, message);
    }

    public void logError(Throwable error) {
        Timber.e(error);
    }

    /** A caught exception that was handled, logged as an error. */
    public void logException(Throwable error) {
        Timber.e(error);
    }

    public void logFailure(Throwable error) {
        Timber.e(error);
    }

    /** An unexpected state worth reporting; the app carries on. */
    public void reportException(Throwable error) {
        Timber.e(error);
    }

    /** Same as tag: the next message carries the given tag. */
    public Logger2 applyTag(String tag) {
        return tag(tag);
    }

    /** A caught exception that was handled, logged as an error with a message. */
    public void logException(Throwable error, String message) {
        Timber.e(error, message);
    }
}
