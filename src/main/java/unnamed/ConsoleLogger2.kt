package unnamed

import java.io.PrintStream

import org.koin.core.logger.Logger

class ConsoleLogger2(level: LogLevel3) : Logger(level) {
    /**
     * The stream for each message is picked from the level of that message.
     */
    override fun display(
        level: LogLevel3,
        msg: String
    ) {
        val output: PrintStream = if (level >= LogLevel3.WARNING) System.err else System.out
        output.println("[$level] [Koin] $msg")
    }
}
