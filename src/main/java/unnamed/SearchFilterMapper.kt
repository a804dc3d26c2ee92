package unnamed

import se.torlenor.android.intentexplore.ui.UserIntentInputFlowUiState

object SearchFilterMapper {

    fun toSearchParams(state: UserIntentInputFlowUiState): UserIntentFlowInput {
        // Names differ between the types: selectedAskingPrice fills selectedHousingCostSek,
        // selectedRoom fills selectedRooms, and livingAreaSqm fills livingAreaSqmRange.
        return UserIntentFlowInput(
            selectedHousingTypes = state.selectedHousingTypes,
            selectedSearchTags = state.selectedSearchTags,
            selectedNearbyCategories = state.selectedNearbyCategories,
            selectedRooms = state.selectedRoom,
            livingAreaSqmRange = state.livingAreaSqm,
            selectedLocationIds = state.selectedLocationIds,
            selectedHousingCostSek = state.selectedAskingPrice
        )
    }
}
