package unnamed

/**
 * Reports faults found at run time: a broken invariant (a message) stops the current operation with
 * an IllegalStateException, as Kotlin's error() does; a caught throwable is recorded as a non-fatal
 * error and the caller goes on.
 */
object ErrorReporter {
    fun report(message: String): Nothing = throw IllegalStateException(message)

    fun fail(message: String): Nothing = report(message)

    fun reportError(message: String): Nothing = report(message)

    fun report(throwable: Throwable) {
        Logger2.recordNonFatal(throwable)
    }
}
