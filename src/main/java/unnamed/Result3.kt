package unnamed

/**
 * Loading has no payload; Success holds data and Failure holds error.
 */
sealed class Result<out T, out E> {
    class Loading<T, out E> : Result<T, E>()

    data class Success<T, out E>(val data: T) : Result<T, E>()

    data class Failure<T, E>(
        val error: E
    ) : Result<T, E>()
}

/** The same result type under the name that callers in this package use. */
typealias Result3<T, E> = Result<T, E>
