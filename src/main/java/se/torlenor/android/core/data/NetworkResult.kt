package se.torlenor.android.core.data

sealed interface NetworkResult<out T, out E> {
    data class Success<T, E>(val data: T) : NetworkResult<T, E>
    /**
     * An error always names its cause and may still carry partial data (null when it has none).
     */
    data class Error<T, E>(val data: T? = null, val error: E) : NetworkResult<T, E>
}
