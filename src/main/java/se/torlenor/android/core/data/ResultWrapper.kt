package se.torlenor.android.core.data

sealed interface ResultWrapper<out T, out E> {
    data class Success<T, E>(val data: T) : ResultWrapper<T, E>
    /**
     * Unlike the other result types, both Error fields here are non-null.
     */
    data class Error<T, E>(val data: T, val error: E) : ResultWrapper<T, E>
    class Loading<T, E> : ResultWrapper<T, E>
    class Empty<T, E> : ResultWrapper<T, E>
}
