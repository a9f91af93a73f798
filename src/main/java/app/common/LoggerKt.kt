package app.common

import logging.AppLogger
import logging.AppLoggerFactory

/**
 * Each call asks the factory for a logger with this name.
 */
fun logger(name: String): AppLogger = AppLoggerFactory.getLogger(name)
