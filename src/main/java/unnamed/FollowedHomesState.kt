package unnamed

import se.torlenor.android.corehome.data.repository.GetFollowedHomesError

/**
 * Models loading a followed home as one of four states: in progress, success with a MyHome, an
 * error, or empty.
 */
sealed interface FollowedHomesState {
    data object Loading : FollowedHomesState
    data class Success(val myHome: MyHome) : FollowedHomesState

    data class ErrorState(val error: GetFollowedHomesError) : FollowedHomesState
    data object Empty : FollowedHomesState
}
