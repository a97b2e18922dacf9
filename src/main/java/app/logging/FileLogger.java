/*
 * A java.util.logging Logger named FileLoggingTree with no resource bundle.
 */
package app.logging;

import java.util.logging.Logger;

public final class FileLogger extends Logger {
    public FileLogger() {
        super("FileLoggingTree", null);
    }
}
