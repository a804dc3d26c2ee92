package unnamed

/**
 * Retry is the only state, so a when over RetryState needs one branch.
 */
sealed interface RetryState {
    data object Retry : RetryState
}
