package un

import logging.Logger2
import logs.LogFactory

/** The app's logger, as the Bluetooth background receiver calls it. */
val AppLog: Logger2 get() = LogFactory.logger
