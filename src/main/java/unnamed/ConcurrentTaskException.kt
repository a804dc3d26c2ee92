/*
 * Reports overlapping attempts of a named task, e.g. "Concurrent upload attempts".
 */
package unnamed

internal class ConcurrentTaskException(taskName: String, cause: Throwable)
    : IllegalStateException("Concurrent $taskName attempts", cause)
