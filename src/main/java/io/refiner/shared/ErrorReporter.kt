package io.refiner.shared

/**
 * Reports a misuse of the SDK by throwing it, so callers that need a value get none.
 */
internal object ErrorReporter {
    fun report(message: String): Nothing = throw IllegalStateException(message)
}
