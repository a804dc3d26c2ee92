/*
 * Holds an immutable snapshot of a step-by-step input flow. Each step pairs the options it offers,
 * as a list, range or suggestion state, with the user's current choice. Common tags and the supply
 * graph are wrapped in Resource so they can be shown while they load. Being a data class, the
 * state can be updated with copy.
 */
package se.torlenor.android.intentexplore.ui

import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.ui.components.autocomplete.AutocompleteState
import unnamed.LocationItem
import unnamed.Resource
import unnamed.SearchTag
import unnamed.SupplyGraph

/**
 * With every default, nothing is chosen: sets are empty and the Int choices are null, while tags
 * and the supply graph start as Resource.Loading. Living area steps run 10, 15, … 200 (39 values),
 * rooms offer 1 through 6, and five housing groups are listed.
 */
data class UserIntentInputFlowUiState(
    val selectedNearbyCategories: Set<NearbyCategory> = emptySet(),
    val nearbyCategories: List<NearbyCategory> = NearbyCategory.entries.toList(),
    val selectedHousingTypes: Set<HousingFormGroup> = emptySet(),
    val housingTypes: List<HousingFormGroup> = listOf(
        HousingFormGroup.HOUSES,
        HousingFormGroup.APARTMENTS,
        HousingFormGroup.ROW_HOUSES,
        HousingFormGroup.VACATION_HOMES,
        HousingFormGroup.HOMESTEADS,
    ),
    val selectedSearchTags: Set<String> = emptySet(),
    val commonTags: Resource<List<SearchTag>> = Resource.Loading,
    val selectedRoom: Int? = null,
    val roomOptions: IntRange = (1..6),
    val livingAreaSqm: Int? = null,
    val livingAreaSteps: List<Int> = (10..200 step 5).toList(),

    val autocompleteChips: List<LocationItem> = emptyList(),
    val selectedRecentSearchIds: Set<String> = emptySet(),
    val recentSearches: List<LocationItem> = emptyList(),
    val locationSuggestions: AutocompleteState = AutocompleteState.LocationsState(emptyList()),

    val selectedAskingPrice: Int? = null,
    val supplyGraph: Resource<SupplyGraph> = Resource.Loading,
) {
    // Ids of the chosen autocomplete locations together with the chosen recent searches
    val selectedLocationIds: Set<String>
        get() = autocompleteChips.map { it.id }.toSet() + selectedRecentSearchIds
}
