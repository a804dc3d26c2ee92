/*
 * Adapts the Logger interface to java.util.logging through a JUL logger named after the given
 * class. Each method checks isLoggable first, so the message lambda runs only when that level is
 * enabled. debug maps to FINER, verbose to FINE, info to INFO and error to SEVERE, while warning
 * and fatal both log at WARNING; the methods taking a throwable attach it to the record.
 */
package unnamed

import kotlin.reflect.KClass

class JulLogger(clazz: KClass<*>) : Logger {
    private val logger = java.util.logging.Logger.getLogger(clazz.java.name)

    override fun debug(msg: Function0<String>) {
        if (logger.isLoggable(java.util.logging.Level.FINER)) {
            logger.finer(msg())
        }
    }

    override fun verbose(msg: Function0<String>) {
        if (logger.isLoggable(java.util.logging.Level.FINE)) {
            logger.fine(msg())
        }
    }

    override fun info(msg: Function0<String>) {
        if (logger.isLoggable(java.util.logging.Level.INFO)) {
            logger.info(msg())
        }
    }

    override fun warning(exception: Throwable, msg: Function0<String>) {
        if (logger.isLoggable(java.util.logging.Level.WARNING)) {
            logger.log(java.util.logging.Level.WARNING, msg(), exception)
        }
    }

    override fun error(exception: Throwable, msg: Function0<String>) {
        if (logger.isLoggable(java.util.logging.Level.SEVERE)) {
            logger.log(java.util.logging.Level.SEVERE, msg(), exception)
        }
    }

    override fun fatal(exception: Throwable, msg: Function0<String>) {
        if (logger.isLoggable(java.util.logging.Level.WARNING)) {
            logger.log(java.util.logging.Level.WARNING, msg(), exception)
        }
    }
}
