/*
 * Builds an onboarding list of past searches the user can pick to save. Up to three distinct
 * history entries with a location name are published as LiveData once, at construction. Toggling
 * an entry flips its isOnboardingSavedList flag, and that flag drives changeMessage and
 * getSelectedSearches. Continue, skip and save report to the tracker or the saved-search service,
 * and each outcome reaches the screen as a one-off Event.
 */
package se.torlenor.android.onboarding.pages.savesearch

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.core.viewmodel.InteractorViewModel
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.savedsearch.network.SavedSearchGraphService
import se.torlenor.android.search.history.SearchHistory

@HiltViewModel
class OnboardingSaveSearchViewModel @Inject constructor(
    private val searchHistory: SearchHistory,
    private val savedSearchGraphService: SavedSearchGraphService,
    private val tracker: OnboardingSaveSearchTracker,
) : InteractorViewModel() {

    /**
     * Caps how many history entries allUniqueSearches keeps.
     */
    private val maxSavedSearches = 3
    private val _searchHistoryItems = MutableLiveData<MutableList<ListItem>>()
    val searchHistoryItems: LiveData<MutableList<ListItem>> = _searchHistoryItems

    val events = LiveEvent<Event>()

    val changeMessage: LiveData<Boolean> =
        searchHistoryItems.map {
            // Counts entries currently toggled on; a null list counts as 0, so the result is false
            // until at least one entry is selected.
            val size = it?.count { item -> item is ListingSearch && item.isOnboardingSavedList } ?: 0
            size >= 1
        }

    init {
        getSearchHistory()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun allUniqueSearches(): MutableList<ListItem> {
        // Duplicates are dropped before filtering and taking, so they never use up the three
        // slots; history A, A, B (no location), C, D yields A, C, D. Every entry is cast to
        // ListingSearch, so any other ListItem type throws here.
        return searchHistory.allEntries().distinct()
            .filter { (it as ListingSearch).locationsNameToString()?.isNotEmpty() == true }
            .take(maxSavedSearches).toMutableList()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getSearchHistory() {
        _searchHistoryItems.value = allUniqueSearches()
    }

    fun getSelectedSearches(): List<ListingSearch>? {
        // Null when the list was never set; an empty list when nothing is selected.
        return searchHistoryItems.value?.map { it as ListingSearch }?.filter { it.isOnboardingSavedList }
    }

    fun onContinueClick() {
        val selectedCount = getSelectedSearches()?.count() ?: 0
        tracker.trackContinueAction(selectedCount)
        events.value = Event.Continue
    }

    fun onSkipClick() {
        tracker.trackSkipAction()
        events.value = Event.Skip
    }

    fun postSelectedSearches() {
        val searches = getSelectedSearches()

        // An empty selection reports false at once and makes no network call.
        if (searches.isNullOrEmpty()) {
            events.value = Event.SaveSearchesResult(false)
            return
        }

        viewModelScope.launch {
            // True when none of the searches came back with an id
            val hasShowMessage = searches.map { search ->
                async {
                    // One request per selected search runs concurrently; a null location name
                    // becomes an empty name. If any request throws, awaitAll rethrows and no
                    // result event is sent.
                    savedSearchGraphService.createSavedSearch(
                        search = search.toApolloListingSearchInput(),
                        name = search.locationsNameToString() ?: "",
                        notifyByEmail = true,
                        notifyByPush = true
                    )
                }
            }.awaitAll().all { it.id.isNullOrEmpty() }

            events.value = Event.SaveSearchesResult(hasShowMessage)
        }
    }

    fun toggleSavedSearch(item: ListingSearch, adapterPosition: Int) {
        val savedSearchItems = searchHistoryItems.value
        // The flag lives on the item object itself, so this change is what later selection reads
        // see.
        item.isOnboardingSavedList = !item.isOnboardingSavedList

        if (item.isOnboardingSavedList) {
            tracker.trackFollowSearch()
        } else {
            tracker.trackUnfollowSearch()
        }

        // adapterPosition must be a valid index into the list, or set throws.
        savedSearchItems?.set(adapterPosition, item)
        // Reassigning the list notifies observers, which recomputes changeMessage.
        _searchHistoryItems.value = savedSearchItems
        events.value = Event.UpdateListingSearchItem(item, adapterPosition)
    }

    fun trackScreenView() {
        tracker.trackGaScreenView()
    }

    /**
     * One-off signals to the screen, delivered through events.
     */
    sealed class Event {
        object Skip : Event()

        object Continue : Event()

        class SaveSearchesResult(val hasShowMessage: Boolean) : Event()

        class UpdateListingSearchItem(val item: ListingSearch, val adapterPosition: Int) :
            Event()
    }
}
