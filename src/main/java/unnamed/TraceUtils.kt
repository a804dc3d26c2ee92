/*
 * Inline extension that forwards to Logger's trace-level enabled check.
 */
package unnamed

inline fun Logger.isTraceEnabled(): Boolean = isTraceLevelEnabled()
