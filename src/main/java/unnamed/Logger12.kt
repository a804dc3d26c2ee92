/*
 * Logging interface whose messages are lambdas. The replaceable loggerFactory maps a class to its
 * logger and by default creates a new NoOpLogger on each call.
 */
package unnamed

import kotlin.reflect.KClass

interface Logger12 {
    fun error(ex: Throwable? = null, msg: () -> String)
    fun debug(msg: () -> String)
    fun info(msg: () -> String)
    fun warning(ex: Throwable? = null, msg: () -> String)
    fun verbose(msg: () -> String)
    fun fatal(ex: Throwable? = null, msg: () -> String)

    companion object {
        var loggerFactory: (kClass: KClass<*>) -> Logger12 = { NoOpLogger() }
    }
}
