/*
 * Records a log level, message text and timestamp; dateTime defaults to the moment the instance is
 * created.
 */
package unnamed

import java.util.Date

internal data class LogMessage(
    val kind: LogLevel4,
    val message: String,
    val dateTime: Date = Date(),
)
