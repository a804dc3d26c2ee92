/*
 * Flags whether the current process is the main process.
 */
package unnamed

data class ProcessInfo(val isMainProcess: Boolean)
