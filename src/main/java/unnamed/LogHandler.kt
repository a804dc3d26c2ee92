/*
 * A base log sink whose isLoggable accepts every tag and every severity unless a subclass
 * overrides it.
 */
package unnamed

abstract class LogHandler {
    open fun isLoggable(tag: String, severity: LogLevel2): Boolean = true

    abstract fun log(severity: LogLevel2, message: String, tag: String, throwable: Throwable?)
}
