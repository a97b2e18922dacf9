package logging;

/**
 * logs.LogFactory's logger under the package name the Bluetooth callbacks import (logging.LogFactory.logger).
 */
public final class LogFactory {
    public static final Logger2 logger = logs.LogFactory.logger;

    private LogFactory() {
    }
}
