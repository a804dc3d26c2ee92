/*
 * Turns one query into a short sequence of search states sent to a collector: EmptyQuery alone
 * when the query is empty, otherwise Fetching, then one state mapped from the repository's
 * autocomplete result.
 */
package se.torlenor.android.followhome

import kotlinx.coroutines.flow.FlowCollector
import unnamed.AddressAutocompleteResult
import unnamed.Logger2 as Logger
import unnamed.SearchState

class AddressSearchFlow(
    private val query: String,
    private val viewModel: FollowHomeViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<SearchState>) {
        if (query.isEmpty()) {
            collector.emit(SearchState.EmptyQuery)
            return
        }
        // Emitted before the suspending search so observers can show progress while it runs.
        collector.emit(SearchState.Fetching)
        when (val searchResult = viewModel.addressSearchRepository.searchAddresses(query)) {
            is AddressAutocompleteResult.Success -> SearchState.Loaded(searchResult.results)
            is AddressAutocompleteResult.Empty -> SearchState.EmptySearchResult
            is AddressAutocompleteResult.Error -> {
                Logger.d(searchResult.throwable)
                SearchState.ErrorState
            }
        }.also { addressSearchState -> collector.emit(addressSearchState) }
    }
}
