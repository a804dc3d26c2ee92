package unnamed

/**
 * Describes the loading state of a list of saved searches.
 */
sealed class LoadState {
  /**
   * Loading in progress.
   */
  data object Loading : LoadState()

  /**
   * Loaded successfully.
   */
  class Success(val data: List<SavedSearchDto>) : LoadState()

  /**
   * Error while loading.
   */
  data object ErrorRetry : LoadState()
}
