package unnamed

/**
 * Reports faults found at run time: a report (a message or a caught throwable) is recorded as a
 * non-fatal error and the caller goes on, as its callers expect (they return null or draw nothing);
 * fail stops the current operation with an IllegalStateException, as Kotlin's error() does.
 */
object ErrorReporter {
    fun report(message: String) = report(IllegalStateException(message))

    fun fail(message: String): Nothing = throw IllegalStateException(message)

    fun reportError(message: String) = report(message)

    fun report(throwable: Throwable) {
        Logger2.recordNonFatal(throwable)
    }
}
