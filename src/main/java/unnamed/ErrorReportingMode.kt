/*
 * Enumerates three error reporting modes, DEFAULT, CRASH and TELEMETRY, with ordinals in that
 * order.
 */
package unnamed

internal enum class ErrorReportingMode {
    DEFAULT,
    CRASH,
    TELEMETRY
}
