/*
 * Sealed outcome type holding either a success value or the Exception that caused the failure.
 */
package unnamed

sealed class Result2<out T> {
    data class Success<T>(val value: T) : Result2<T>()
    
    data class Error<T>(val error: Exception) : Result2<T>()
}
