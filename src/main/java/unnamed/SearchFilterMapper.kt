/*
 * Builds search input from the intent-flow UI state by copying its seven selections one to one,
 * adding no defaults, checks or conversions.
 */
package unnamed

import se.torlenor.android.intentexplore.ui.UserIntentInputFlowUiState

object SearchFilterMapper {

    fun toSearchParams(state: UserIntentInputFlowUiState): UserIntentFlowInput {
        // Names differ between the types: selectedAskingPrice fills askingPrice.
        return UserIntentFlowInput(
            selectedHousingTypes = state.selectedHousingTypes,
            selectedSearchTags = state.selectedSearchTags,
            selectedNearbyCategories = state.selectedNearbyCategories,
            selectedRoom = state.selectedRoom,
            livingAreaSqm = state.livingAreaSqm,
            selectedLocationIds = state.selectedLocationIds,
            askingPrice = state.selectedAskingPrice
        )
    }
}
