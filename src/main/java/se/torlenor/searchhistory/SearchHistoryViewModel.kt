/*
 * Connects stored search history to the screen. uiState mirrors history.allEntries(),
 * clearSearchHistory empties the history, and updateSearchFilter saves a picked past search
 * through SavedSearchStore.
 */
package se.torlenor.searchhistory

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import se.torlenor.android.common.analytics.model.SearchOrigin
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import androidx.lifecycle.ViewModel
import unnamed.ListingSearch
import unnamed.ListingSearchHistory
import unnamed.SavedSearchRequest
import unnamed.SavedSearchStore
import unnamed.SearchHistoryUiState

@HiltViewModel
class SearchHistoryViewModel @Inject constructor(
    private val history: ListingSearchHistory,
    private val searchFilterRepository: SavedSearchStore,
) : ViewModel() {

    /**
     * Each emitted history list becomes a new SearchHistoryUiState. Until the first emission,
     * collectors see the default SearchHistoryUiState().
     */
    val uiState = history.allEntries()
        .map { SearchHistoryUiState(it) }
        .stateIn(
            viewModelScope,
            configurationChangeCompatibleSharingStarted,
            SearchHistoryUiState()
        )

    fun clearSearchHistory() {
        // The suspending clear runs in viewModelScope, so it is cancelled if the ViewModel is
        // cleared first.
        viewModelScope.launch {
            history.clear()
        }
    }

    fun updateSearchFilter(listingSearch: ListingSearch) {
        // Tags the search with the label "Historiken" and origin SEARCH_HISTORY. The last two
        // positional arguments are fixed at null and true.
        val request = SavedSearchRequest(
            listingSearch,
            "Historiken",
            SearchOrigin.SEARCH_HISTORY,
            null,
            true
        )
        searchFilterRepository.saveSearch(request)
    }
}
