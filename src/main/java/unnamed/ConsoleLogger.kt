/*
 * Prints log messages to standard output, dropping any whose level is below a mutable minimum that
 * starts at INFO.
 */
package unnamed

class ConsoleLogger : Logger {
  companion object {
    val instance = ConsoleLogger()
  }

  var level = Logger.Level.INFO

  override fun warn(message: String) = log(Logger.Level.WARN, message)

  fun log(
    logLevel: Logger.Level,
    message: String,
  ) {
    // A message prints only when its level compares at or above the configured level.
    if (level <= logLevel) {
      println(message)
    }
  }

  override fun info(message: String) = log(Logger.Level.INFO, message)

  override fun debug(message: String) = log(Logger.Level.DEBUG, message)

  override fun error(message: String) = log(Logger.Level.ERROR, message)
}
