/*
 * Represents an outcome as Loading, Success carrying data, or Failure carrying an error, covariant
 * in both types.
 */
package se.torlenor.android.core.models

sealed class ResultState<out T, out E> {
    class Loading<out T, out E> : ResultState<T, E>()
    data class Success<out T, out E>(val data: T) : ResultState<T, E>()
    data class Failure<out T, out E>(val error: E) : ResultState<T, E>()
}
