/*
 * Koin logger set to NONE whose display discards every message.
 */
package unnamed

import org.koin.core.logger.Logger

class SilentLogger : Logger(LogLevel3.NONE) {
    override fun display(level: LogLevel3, msg: String) = Unit
}
