/*
 * Holds the latest search counts in a state flow that starts at SearchCounts(0, 0, 0).
 * setSearchCount replaces the value, and subclasses implement loadCounts from three search inputs.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow as ValueState

abstract class SearchCountStore() {
	private val searchCountState = MutableStateFlow<SearchCounts>(SearchCounts(0, 0, 0))
	val searchCounts: ValueState<SearchCounts>
		get() = searchCountState

	fun setSearchCount(searchCountData: SearchCounts) {
		searchCountState.value = searchCountData
	}

	abstract suspend fun loadCounts(
		searchInput: ListingSearchForSaleInput,
		upcomingInput: ListingSearchUpcomingInput,
		soldInput: SaleSearchInput
	)
}
