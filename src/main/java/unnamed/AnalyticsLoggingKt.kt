/*
 * Passes the message and level to Analytics.logMessage, with DEBUG as the default level.
 */
package unnamed

import com.segment.analytics.kotlin.core.Analytics

internal fun Analytics.log(message: String, kind: LogLevel = LogLevel.DEBUG) {
    Analytics.logMessage(message, kind)
}
