/*
 * Receives each SearchFilter emitted by the filter repository and makes its listing search both
 * the view model's baseline and its current search state.
 */
package se.torlenor.android.search.viewmodule

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.root.SearchFilter

internal class SearchFilterCollector(val model: SearchViewModel): FlowCollector<SearchFilter> {
    
    private suspend fun applySearchFilter(searchFilter: SearchFilter) {
        model.defaultListingSearch = searchFilter.listingSearch()
        model.listingSearchState.value = searchFilter.listingSearch()
    }
    
    override suspend fun emit(value: SearchFilter) {
        applySearchFilter(value)
    }
}
