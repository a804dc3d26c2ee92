package se.torlenor.android.core.data

sealed interface ResultWrapper<out T, out E> {
    data class WrappedSuccess<T>(val data: T) : ResultWrapper<T, Nothing>
    /**
     * The error is always set; data is what the local store still holds, null when nothing is
     * stored or the request never ran.
     */
    data class WrappedError<T, E>(val data: T?, val error: E) : ResultWrapper<T, E>
    class Loading : ResultWrapper<Nothing, Nothing>
    class Empty : ResultWrapper<Nothing, Nothing>
}
