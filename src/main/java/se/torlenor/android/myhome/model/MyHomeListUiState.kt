/*
 * Models the My Home list screen as loading, a failed fetch of followed homes, or a loaded list
 * with add-more and max-reached flags.
 */
package se.torlenor.android.myhome.model

import se.torlenor.android.corehome.data.repository.GetFollowedHomesError
import se.torlenor.android.domain.models.myhome.FollowIntent
import unnamed.MyHomeItem

/**
 * UI state for the My Home list screen.
 */
sealed interface MyHomeListUiState {
    data object Loading : MyHomeListUiState

    data class Error(val error: GetFollowedHomesError) : MyHomeListUiState

    data class Success(
        val homes: List<MyHomeItem>,
        val canAddMore: Boolean,
        val showMaxReached: Boolean,
    ) : MyHomeListUiState {
        /**
         * Both getters filter again on each read and together split homes, so every home appears
         * in exactly one of the two lists.
         */
        val myHomes: List<MyHomeItem> get() = homes.filter { it.followIntent != FollowIntent.INTERESTED_BUYER }
        val interestedBuyerHomes: List<MyHomeItem> get() = homes.filter { it.followIntent == FollowIntent.INTERESTED_BUYER }
    }
}
