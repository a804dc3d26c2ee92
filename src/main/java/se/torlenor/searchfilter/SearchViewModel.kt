/*
 * Holds the state of a search-filter screen: the listing search being edited, a free-text location
 * query, a result count and location autocomplete results. Each saved search emitted by the
 * repository becomes both the editing baseline and the current search. Filter events, resets and
 * repository emissions all write to listingSearchState, which drives a debounced count request.
 * Query text drives a debounced autocomplete request. searchUiState combines the four flows for
 * the UI, and notifyFilterChanged saves the current search back to the repository.
 */
package se.torlenor.searchfilter

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import se.torlenor.android.common.analytics.model.SearchOrigin
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.ui.components.autocomplete.AutocompleteState
import unnamed.AutocompleteApi
import androidx.lifecycle.ViewModel
import unnamed.ListingSearch
import unnamed.Logger2
import unnamed.MetaSearchService
import unnamed.SavedSearch
import unnamed.SavedSearchStore
import unnamed.SearchFilterCounter
import unnamed.SearchFilterState
import unnamed.StringResources3
import unnamed.UiState2

@HiltViewModel
@OptIn(ExperimentalCoroutinesApi::class)
class SearchViewModel @Inject constructor(
    private val forSaleMetaSearchService: MetaSearchService,
    private val autocompleteLocationsService: AutocompleteApi,
    private val searchFilterRepository: SavedSearchStore,
    userDao: UserDao
) : ViewModel() {

    /**
     * The search being edited. The repository observer, handleFilterUpdateEvent and
     * resetSearchFilter all write to it, and each change restarts the count pipeline.
     */
    val listingSearchState: MutableStateFlow<ListingSearch> = MutableStateFlow(ListingSearch())

    /**
     * Baseline from the last repository emission. It is used for isDirty and for the isDefault
     * flag when saving.
     */
    private var defaultListingSearch = ListingSearch()

    private val _searchQuery = MutableStateFlow("")

    /**
     * Loading while a count request is pending, then SuccessState with the total. A failed request
     * shows as a total of 0.
     */
    private val searchCountState: MutableStateFlow<UiState2> = MutableStateFlow(UiState2.Loading)

    private val autocompleteLocationUiState = MutableStateFlow<AutocompleteState>(AutocompleteState.LoadingState)

    /**
     * Reads false until userDao emits for the first time.
     */
    val isLoggedIn: StateFlow<Boolean> = userDao.loggedIn().stateIn(
        scope = viewModelScope,
        started = configurationChangeCompatibleSharingStarted,
        initialValue = false
    )

    /**
     * canReset compares with an empty ListingSearch, while isDirty compares with the last search
     * loaded from the repository. defaultListingSearch is not a flow, so a new default only shows
     * here when one of the combined flows emits again.
     */
    val searchUiState: StateFlow<SearchFilterState> = combine(
        listingSearchState,
        _searchQuery,
        searchCountState,
        autocompleteLocationUiState,
    ) { listingSearch,
        query,
        searchCount,
        autocompleteState ->
        SearchFilterState(
            searchText = query,
            resultCount = searchCount,
            autocompleteState = autocompleteState,
            listingSearch = listingSearch,
            hasActiveFilters = listingSearch != ListingSearch(),
            isDirty = listingSearch != defaultListingSearch
        )
    }.stateIn(
        scope = viewModelScope,
        started = configurationChangeCompatibleSharingStarted,
        initialValue = SearchFilterState(
            searchText = "",
            resultCount = UiState2.Loading,
            autocompleteState = AutocompleteState.LoadingState,
            listingSearch = ListingSearch(),
            hasActiveFilters = false,
            isDirty = false
        )
    )

    /**
     * Starts all three collectors in viewModelScope when the view model is created, so they run
     * until it is cleared.
     */
    init {
        observeSearchFilter()
        observeListingSearchState()
        observeSearchQuery()
    }

    /**
     * A cold flow, so each collection sends a new request. Only the total of the response is
     * emitted; the limit and offset fetch a first page that is then discarded.
     */
    fun metaSearch(listingSearch: ListingSearch) = flow {
        emit(
            forSaleMetaSearchService
                .metaSearchForSale(
                    listingSearch,
                    SearchOrigin.FILTER,
                    limit = 50,
                    offset = 0
                )
                .total
        )
    }

    @OptIn(FlowPreview::class)
    private fun observeListingSearchState() {
        viewModelScope.launch {
            // With a 500 ms debounce, several filter changes made within 500 ms cause one request.
            // flatMapLatest cancels a request that is still running when a newer search arrives.
            listingSearchState
                .debounce(timeoutMillis = SEARCH_THRESHOLD_MILLIS)
                .flatMapLatest { listingSearch ->
                    searchCountState.value = UiState2.Loading

                    // Logs the error and emits 0, so the count becomes SuccessState(0) instead of
                    // staying Loading.
                    metaSearch(listingSearch = listingSearch).catch {
                        Logger2.d(it)
                        emit(0)
                    }
                }
                .collectLatest { totalHits -> searchCountState.value = UiState2.SuccessState(totalHits) }
        }
    }

    private fun observeSearchFilter() {
        searchFilterRepository.state
            .onEach {
                // Setting the baseline before the current search means that, when
                // listingSearchState emits, the combine sees both values equal and reports isDirty
                // false.
                defaultListingSearch = it.listingSearch
                listingSearchState.value = it.listingSearch
            }
            .launchIn(viewModelScope)
    }

    @OptIn(FlowPreview::class)
    private fun observeSearchQuery() {
        viewModelScope.launch {
            // After the debounce, a repeated query is skipped and blank text is dropped. Clearing
            // the field therefore keeps the last autocomplete state. mapLatest cancels an older
            // lookup when new text arrives.
            _searchQuery
                .debounce(timeoutMillis = SEARCH_THRESHOLD_MILLIS)
                .distinctUntilChanged()
                .filter { query -> query.isNotBlank() }
                .mapLatest {
                    autocompleteLocationUiState.value = AutocompleteState.LoadingState
                    try {
                        val locationAutocompletes = autocompleteLocationsService.getAutocompleteLocations(it)
                        // An empty result shows a "not found" message instead of an empty list.
                        if (locationAutocompletes.isEmpty()) {
                            AutocompleteState.MessageState(StringResources3.search_location_not_found)
                        } else {
                            AutocompleteState.LocationsState(locationAutocompletes)
                        }
                    } catch (e: Exception) {
                        // Any exception from the lookup is shown as a network error message.
                        AutocompleteState.MessageState(StringResources3.common_network_error)
                    }
                }
                .collectLatest { autocompleteLocationUiState.value = it }
        }
    }

    fun handleFilterUpdateEvent(event: SearchFilterChange) {
        // update applies the change atomically to the latest value. The count pipeline then picks
        // it up after the debounce.
        listingSearchState.update { listingSearch ->
            listingSearch.withFilter(searchFilterChange = event)
        }
    }

    /**
     * Saves the current search. isDefault is true only when its locations differ from the
     * baseline's.
     */
    fun notifyFilterChanged() {
        val listingSearch = listingSearchState.value

        searchFilterRepository.saveSearch(
            SavedSearch(
                listingSearch = listingSearch,
                title = "Ändrat filter",
                origin = SearchOrigin.FILTER,
                null,
                isDefault = listingSearch.hasDifferentLocations(defaultListingSearch)
            )
        )
    }

    fun resetSearchFilter() {
        // Resets to an empty ListingSearch, not to the baseline. If the baseline had filters,
        // isDirty becomes true after a reset. Nothing is written when no filters are counted as
        // active.
        if (SearchFilterCounter.countActiveFilters(listingSearchState.value) > 0) {
            listingSearchState.value = ListingSearch()
        }
    }

    fun updateSearchQuery(text: String) {
        // The autocomplete pipeline picks up the text after the debounce.
        _searchQuery.update { text }
    }

    companion object {
        /**
         * The debounce window, shared by the count and autocomplete pipelines.
         */
        private const val SEARCH_THRESHOLD_MILLIS = 500L
    }
}
