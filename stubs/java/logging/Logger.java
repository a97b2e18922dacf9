// Stands in for timber.log.Timber.Tree (Timber 4.7.1) under the name the code calls it by: tag, then debug(message).
package logging;

import timber.log.Timber;

public class Logger {
    public Logger tag(String tag) {
        Timber.tag(tag);
        return this;
    }

    public void debug(String message) {
        Timber.d(message);
    }
}
