/*
 * Outcome of a load without a payload: either Success or Failure.
 */
package unnamed

sealed interface LoadResult {
    data object Success: LoadResult
    data object Failure: LoadResult
}
