/*
 * Two-case result where success always holds data, but an error may carry neither data nor cause.
 */
package se.torlenor.android.core.data

@Deprecated("Use NetworkResult instead")
sealed interface LegacyResult<out T, out E> {
    data class LegacySuccess<T, E>(val data: T) : LegacyResult<T, E>
    data class LegacyError<T, E>(val data: T?, val error: E?) : LegacyResult<T, E>
}
