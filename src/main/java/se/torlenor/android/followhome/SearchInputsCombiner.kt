/*
 * Bundles search state, housing form subset, building filters, search text and building details
 * into one SearchInputs, whose fields UiStateBuilder copies into the UI state.
 */
package se.torlenor.android.followhome

import se.torlenor.android.domain.dtos.HousingFormSubset
import se.torlenor.android.followhome.FollowHomeViewModel.SearchInputs
import unnamed.Building
import unnamed.BuildingDetails
import unnamed.SearchState

class SearchInputsCombiner {
    fun combine(
        state: SearchState,
        subset: HousingFormSubset?,
        filters: Building?,
        searchText: String,
        details: BuildingDetails?
    ) = SearchInputs(state, subset, filters, searchText, details)
}
