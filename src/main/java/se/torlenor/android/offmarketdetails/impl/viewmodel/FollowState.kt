/*
 * Describes the outcome of one follow request: no request, in flight, followed home id, or a typed
 * failure.
 */
package se.torlenor.android.offmarketdetails.impl.viewmodel

sealed interface FollowState {
    data object Idle : FollowState
    data object Loading : FollowState
    data class Success(val homeId: String) : FollowState
    data class Error(val type: ErrorType) : FollowState

    enum class ErrorType {
        Generic,
        AtLimit,
        AlreadyFollowed,
    }
}
