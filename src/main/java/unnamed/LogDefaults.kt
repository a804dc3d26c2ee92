/*
 * Shared default log level for the package, set to Verbose.
 */
package unnamed

internal val DEFAULT_LOG_LEVEL = LogLevel.Verbose
