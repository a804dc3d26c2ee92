/*
 * Filters log messages against a global level before forwarding them to an optional provider.
 * setLogger replaces both settings, and when no provider is set nothing is written.
 */
package unnamed

internal object Logger : LogProvider {
    var level: LogLevel = LogLevel.ERROR
    var provider: LogProvider? = null

    override fun logVerbose(msg: String) {
        if (isLoggable(LogLevel.DEBUG)) {
            provider?.logVerbose(msg)
        }
    }

    override fun logInfo(msg: String) {
        if (isLoggable(LogLevel.WARN)) {
            provider?.logInfo(msg)
        }
    }

    override fun logWarning(msg: String) {
        if (isLoggable(LogLevel.ERROR)) {
            provider?.logWarning(msg)
        }
    }

    fun setLogger(logLevel: LogLevel, provider: LogProvider?) {
        this.level = logLevel
        this.provider = provider
    }

    /**
     * A message passes when its level's priority is at or below the configured one. Equal
     * priorities pass, so with the default ERROR level logWarning always gets through this check.
     */
    private fun isLoggable(logLevel: LogLevel): Boolean {
        return logLevel.priority <= level.priority
    }
}
