package unnamed

import java.io.PrintStream

import org.koin.core.logger.Logger

class ConsoleLogger2(level: LogLevel3) : Logger(level) {
    /**
     * The stream is picked once from the logger's own level, not from the level of each message.
     */
    private val output: PrintStream = if (level >= LogLevel3.WARNING) System.err else System.out

    override fun display(
        level: LogLevel3,
        msg: String
    ) {
        output.println("[$level] [Koin] $msg")
    }
}
