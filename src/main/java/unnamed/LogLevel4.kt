/*
 * Three log levels. The text form is uppercase for ERROR and capitalized for the other two.
 */
package unnamed

internal enum class LogLevel {
    ERROR, WARNING, DEBUG;

    override fun toString(): String = when (this) {
        ERROR -> "ERROR"
        WARNING -> "Warning"
        DEBUG -> "Debug"
    }
}
