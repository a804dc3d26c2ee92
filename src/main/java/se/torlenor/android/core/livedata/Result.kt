/*
 * Holds success with data, failure with a throwable, or loading with no payload.
 */
package se.torlenor.android.core.livedata

sealed class Result<T> {
    data class Success<T>(val data: T) : Result<T>()
    data class Error<T>(val error: Throwable) : Result<T>()
    class Loading<T> : Result<T>()
}
