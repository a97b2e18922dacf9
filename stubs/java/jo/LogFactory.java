// Stand-in for Timber's internal forest (Timber.TREE_OF_SOULS) under an invented name: tree sends every call to the planted trees.
package jo;

import timber.log.Timber;

/** Timber's forest: tree.tag sets the tag of the next message, as Timber.tag does. */
public final class LogFactory {
    public static final Forest tree = new Forest();

    private LogFactory() {
    }

    public static final class Forest {
        public Forest tag(String tag) {
            Timber.tag(tag);
            return this;
        }

        /** Timber.e(message) */
        public void logError(String message) {
            Timber.e(message);
        }

        /** Timber.e(throwable, message) */
        public void logException(Throwable throwable, String message) {
            Timber.e(throwable, message);
        }
    }
}
