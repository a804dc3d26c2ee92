/*
 * A Hilt view model that keeps the root screen's current listing search in step with the shared
 * search filter repository. At construction it starts collecting the repository's filter flow,
 * then submits the last search history entry as a start filter. Each collected filter replaces the
 * held listing search, posts a toolbar update event and launches a search count refresh.
 * Navigation and toolbar changes reach the UI as ViewEvents through the events LiveData, while
 * counts are read from the count service's flow.
 */
package se.torlenor.android.root

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent
import se.torlenor.android.core.config.User
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.core.models.SearchFilter
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.domain.deprecated.core.models.SearchType
import se.torlenor.android.search.history.SearchHistory
import se.torlenor.android.upcomingproperty.interactor.SearchTypeRepository
import searchcount.SearchCountService
import searchfilter.SearchFilterRepository
import logging.ErrorLogger

@HiltViewModel
class RootFragmentViewModel @Inject constructor(
    searchHistory: SearchHistory,
    private val searchFilterRepository: SearchFilterRepository,
    private val searchTypeRepository: SearchTypeRepository,
    private val user: User,
    val searchCountService: SearchCountService,
) : ViewModel() {

    private val liveEvents = LiveEvent<ViewEvent>()
    val events: LiveData<ViewEvent> = liveEvents

    val searchCountFlow get() = searchCountService.countFlow

    /**
     * Starts as the latest history entry and is overwritten by every filter the collector below
     * receives.
     */
    private var listingSearch = searchHistory.lastEntry()

    val visibleSearchMode: Int
        get() = user.visibleSearchMode

    init {
        viewModelScope.launch {
            // Every new search filter becomes the current listing search
            searchFilterRepository.searchFilter.collectLatest {
                setCurrentListingSearch(it.listingSearch)
            }
        }
        // The start value is handed to the repository rather than assigned here, so it reaches the
        // toolbar and count only by way of the collector above.
        applySearchFilter(
            SearchFilter(
                listingSearch = listingSearch,
                label = "Vid start",
                searchTypeResultEvent = SearchResultEvent.SearchType.START
            )
        )
    }

    fun applySearchFilter(currentFilter: SearchFilter) {
        searchFilterRepository.setSearchFilter(currentFilter)
    }

    fun publishSearchType(searchType: SearchType){
        searchTypeRepository.emitSearchType(searchType)
    }

    private fun setCurrentListingSearch(currentListingSearch: ListingSearch) {
        listingSearch = currentListingSearch
        // postValue lets this run from any coroutine context, and the value is delivered on the
        // main thread.
        liveEvents.postValue(ViewEvent.UpdateSearchToolbar(listingSearch))
        updateSearchCount(listingSearch)
    }

    fun navigateToSearch(showKeyboard: Boolean) {
        // Carries whichever listing search was set last, which is the history entry until a filter
        // arrives.
        liveEvents.postValue(ViewEvent.NavigateToSearch(listingSearch, showKeyboard))
    }

    @VisibleForTesting
    internal fun updateSearchCount(listingSearch: ListingSearch) {
        viewModelScope.launch {
            // Each call launches its own coroutine, so refreshes can overlap. A failed update is
            // logged and not rethrown.
            runCatching {
                searchCountService.update(
                    listingSearch.toGraphListingSearchForSaleInput(),
                    listingSearch.toGraphListingSearchUpcomingInput(),
                    listingSearch.toGraphSaleSearchInput(),
                )
            }.onSuccess {
                ErrorLogger.i("Search count was successful")
            }.onFailure {
                ErrorLogger.handleError(it)
            }
        }
    }

    /**
     * The events the UI reacts to through the events LiveData.
     */
    sealed class ViewEvent {

        data class NavigateToSearch(
            val listingSearch: ListingSearch,
            val showKeyboard: Boolean
        ) : ViewEvent()

        data class UpdateSearchToolbar(val listingSearch: ListingSearch) : ViewEvent()
    }
}
