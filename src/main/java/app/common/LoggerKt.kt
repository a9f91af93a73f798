/*
 * Returns the SLF4J logger registered under the given name.
 */
package app.common

import org.slf4j.Logger as AppLogger
import org.slf4j.LoggerFactory as AppLoggerFactory

fun logger(name: String): AppLogger = AppLoggerFactory.getLogger(name)
