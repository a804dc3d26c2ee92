package se.torlenor.android.core.data

sealed interface NetworkResult<out T, out E> {
    data class Success<T, E>(val data: T) : NetworkResult<T, E>
    /**
     * An error may still carry partial data, and either field may be null.
     */
    data class Error<T, E>(val data: T?, val error: E) : NetworkResult<T, E>
}
