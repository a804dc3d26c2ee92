/*
 * Wraps the message and level, ERROR by default, in a LogMessage and logs it; DEBUG messages are
 * logged only when a() returns true.
 */
package unnamed

import com.segment.analytics.kotlin.core.Analytics

fun Analytics.a.logMessage(
    message: String,
    level: LogLevel = LogLevel.ERROR
) {
    val logger = b()
    val log = LogMessage(level, message)
    when (level) {
        LogLevel.DEBUG -> {
            if (a()) logger.log(log)
        }

        else -> logger.log(log)
    }
}
