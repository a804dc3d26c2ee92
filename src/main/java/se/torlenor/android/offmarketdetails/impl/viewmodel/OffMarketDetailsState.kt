/*
 * UI state for the off-market details screen, held as exactly one of three cases: Loading, Content
 * or Error. The two object cases override toString to return a fixed name.
 */
package se.torlenor.android.offmarketdetails.impl.viewmodel

import se.torlenor.android.offmarketdetails.data.model.OffMarketDetails

sealed interface OffMarketDetailsState {
    data object Loading : OffMarketDetailsState {
        override fun toString(): String = "Loading"
    }

    /**
     * Every field except details has a default, so a Content can be built from details alone and
     * starts as not followed, Idle, with no followed addresses and no known floor values.
     */
    data class Content(
        val details: OffMarketDetails,
        val isFollowed: Boolean = false,
        val followState: FollowState = FollowState.Idle,
        val followedAddresses: Set<String> = emptySet(),
        val followedHomeId: String? = null,
        val isAtFollowLimit: Boolean = false,
        val knownFloor: Int? = null,
        val knownTotalFloors: Int? = null,
    ) : OffMarketDetailsState

    data object Error : OffMarketDetailsState {
        override fun toString(): String = "Error"
    }
}
