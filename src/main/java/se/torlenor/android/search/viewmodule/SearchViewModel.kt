/*
 * Keeps the listing search the user is editing and derives one combined UI state from it, the
 * autocomplete query, the result count and the location suggestions. Three coroutines are started
 * at construction, all in viewModelScope. One copies every filter from the repository into the
 * baseline and the current search. One turns settled search changes into a meta search count. One
 * turns settled query text into location suggestions. UI events change the current search through
 * handleFilterUpdateEvent; notifyFilterChanged saves it back to the repository.
 */
package se.torlenor.android.search.viewmodule

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.AppLogger
import unnamed.MetaSearchService
import se.torlenor.android.R.string as FilterStringResources
import searchfilter.SearchFilterRepository
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.common.kotlin.extensions.toKeywordList
import se.torlenor.android.core.config.User
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.domain.services.AutocompleteLocationsSearchService
import se.torlenor.android.root.SearchFilter
import se.torlenor.android.root.SearchFilterCounter
import se.torlenor.android.search.SearchFilterUpdate
import se.torlenor.android.ui.components.autocomplete.AutocompleteComponents
import uistate.UiState

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val forSaleMetaSearchService: MetaSearchService,
    internal val autocompleteLocationsService: AutocompleteLocationsSearchService,
    private val searchFilterRepository: SearchFilterRepository,
    val user: User,
) : ViewModel() {
    
    /**
     * Baseline used for isChanged and for locationChanged. It is a plain var, not a flow, so
     * assigning it alone never recomputes searchUiState. The collector therefore assigns it before
     * listingSearchState, so any recomputation that assignment triggers already sees the new
     * baseline.
     */
    @VisibleForTesting
    internal var defaultListingSearch: ListingSearch = ListingSearch()
    
    /**
     * Current search, written by the repository collector, handleFilterUpdateEvent and
     * resetSearchFilter. It is read by the count pipeline and notifyFilterChanged.
     */
    val listingSearchState = MutableStateFlow(ListingSearch())
    /**
     * Raw autocomplete text set only by SearchQueryChanged; it never becomes part of
     * ListingSearch.
     */
    private val searchQuery = MutableStateFlow("")
    
    /**
     * Loading while a count request runs, then LoadedState with the count, which is 0 after a
     * failed request.
     */
    @VisibleForTesting
    internal val searchCountState = MutableStateFlow<UiState>(UiState.Loading)
    
    @VisibleForTesting
    internal val autocompleteLocationUiState =
        MutableStateFlow<AutocompleteComponents>(AutocompleteComponents.Idle)
    
    /**
     * Recomputed whenever any of the four flows emits; hasFilters and isChanged are derived here
     * rather than stored.
     */
    val searchUiState = combine(
        listingSearchState,
        searchQuery,
        searchCountState,
        autocompleteLocationUiState
    ) { listingSearch, query, searchCount, autocomplete ->
        val hasFilters = listingSearch != ListingSearch()
        // Compares against the baseline as it is when this lambda runs.
        val isChanged = listingSearch != defaultListingSearch
        SearchUiState(query, searchCount, autocomplete, listingSearch, hasFilters, isChanged)
    }.stateIn(
        viewModelScope,
        configurationChangeCompatibleSharingStarted,
        SearchUiState(
            "",
            UiState.Loading,
            AutocompleteComponents.Idle,
            ListingSearch(),
            false,
            false
        )
    )
    
    /**
     * Each observer runs until viewModelScope is cancelled.
     */
    init {
        observeSearchFilter()
        observeListingSearchState()
        observeSearchQuery()
    }

    /**
     * Maps a checkbox to the string the search expects: true gives "ONLY", false gives "INCLUDE".
     */
    private fun checkedToIsShowOnly(checked: Boolean): String = if (checked) "ONLY" else "INCLUDE"
    
    /**
     * Cold flow: the request runs only when collected, once per collection, and emits just the
     * count of the result.
     */
    internal fun metaSearch(search: ListingSearch) =
        flow {
            emit(
                forSaleMetaSearchService
                    .metaSearchForSale(search, SearchResultEvent.SearchType.FILTER, 50, 0)
                    .count()
            )
        }
    
    /**
     * The debounce collapses rapid edits, such as a price slider drag, into one request after 500
     * ms without change. StateFlow already drops equal values, so no distinctUntilChanged is
     * needed.
     */
    private fun observeListingSearchState() {
        viewModelScope.launch {
            listingSearchState
                .debounce(SEARCH_THRESHOLD_MILLIS)
                .flatMapLatest { search ->
                    searchCountState.value = UiState.Loading
                    // The catch sits on the inner flow so a failed request becomes a logged count
                    // of 0. If the exception reached flatMapLatest, it would end this coroutine
                    // and counts would stop updating. flatMapLatest also cancels a running request
                    // when a newer search arrives.
                    metaSearch(search)
                    .catch { e ->
                        AppLogger.d(e)
                        emit(0)
                    }
                }.collectLatest { count ->
                    searchCountState.value = UiState.LoadedState(count)
                }
        }
    }
    
    /**
     * Every emitted filter replaces both the baseline and the current search, discarding unsaved
     * edits.
     */
    private fun observeSearchFilter() {
        viewModelScope.launch {
            searchFilterRepository
                .filters()
                .collect(SearchFilterCollector(this@SearchViewModel))
        }
    }
    
    /**
     * Blank queries are filtered out, so clearing the text leaves the last suggestions state
     * unchanged. distinctUntilChanged skips a new request when the text settles back on the query
     * already searched.
     */
    private fun observeSearchQuery() {
        viewModelScope.launch {
            searchQuery
                .debounce(SEARCH_THRESHOLD_MILLIS)
                .distinctUntilChanged()
                .filter { it.isNotBlank() }
                .mapLatest { query ->
                    autocompleteLocationUiState.value = AutocompleteComponents.Idle
                    try {
                        val suggestions = autocompleteLocationsService.search(query)
                        // An empty result is shown as a not-found error, not as an empty
                        // suggestion list.
                        if (suggestions.isEmpty()) {
                            AutocompleteComponents.Error(
                                FilterStringResources.search_location_not_found
                            )
                        } else {
                            AutocompleteComponents.LocationSuggestions(suggestions)
                        }
                    } catch (e: Exception) {
                        // Any exception from the lookup is shown as a network error.
                        AutocompleteComponents.Error(FilterStringResources.common_network_error)
                    }
                }.collectLatest { uiState ->
                    autocompleteLocationUiState.value = uiState
                }
        }
    }
    
    /**
     * Each branch returns a modified copy, or the same instance, of the current search. The when
     * is an expression with no else, so every SearchFilterUpdate subtype needs a branch. update
     * may rerun the lambda under concurrent writes, so side effects in it must be repeatable.
     */
    fun handleFilterUpdateEvent(event: SearchFilterUpdate) {
        listingSearchState.update {
            when (event) {
                is SearchFilterUpdate.ShowOnlyToggled -> it.copy(
                    isShowOnlyTypeIndependentNewConstructionPreHandover = checkedToIsShowOnly(
                        event.isShow()
                    )
                )
                is SearchFilterUpdate.FloorChanged -> it.copy(
                    floor = event.floor()?.name
                )
                is SearchFilterUpdate.ShowOnlyRemoved -> it.copy(
                    isShowOnlyNewsProject = checkedToIsShowOnly(event.isShow())
                )
                
                is SearchFilterUpdate.RoomCountChanged -> it.copy(
                    roomCountMin = event.roomCountMin(),
                    roomCountMax = event.roomCountMax()
                )

                is SearchFilterUpdate.AreaChanged -> {
                    it.copy(
                        livingAreaMin = event.areaMin(), livingAreaMax = event.areaMax()
                    )
                }

                is SearchFilterUpdate.PriceChanged -> {
                    it.copy(
                        priceMin = event.priceMin(), priceMax = event.priceMax()
                    )
                }

                is SearchFilterUpdate.ConstructionYearChanged -> it.copy(
                    constructionYearMin = event.constructionYearMin(),
                    constructionYearMax = event.constructionYearMax()
                )

                is SearchFilterUpdate.TypeToggled -> it.copy(
                    isShowOnlyType = checkedToIsShowOnly(event.isShow())
                )

                is SearchFilterUpdate.ListingTypeToggled -> it.copy(
                    isShowOnlyListingType = checkedToIsShowOnly(event.isShow())
                )

                is SearchFilterUpdate.RuleToggled -> it.copy(
                    isShowOnlyRule = checkedToIsShowOnly(event.isShow())
                )

                is SearchFilterUpdate.BiddingToggled -> it.copy(
                    isShowOnlyBidding = checkedToIsShowOnly(event.isShow())
                )

                is SearchFilterUpdate.ExtraFilterChanged -> it.copy(
                    extraFilter = event.extraFilter()
                )

                is SearchFilterUpdate.FeeMaxChanged -> it.copy(
                    feeMax = event.feeMax()
                )

                is SearchFilterUpdate.PublishedSinceChanged -> it.copy(
                    publishedSince = event.publishedSince()
                )

                is SearchFilterUpdate.OpenHouseWithinChanged -> it.copy(
                    openHouseWithin = event.openHouseWithin()
                )

                is SearchFilterUpdate.BoundaryChanged -> it.copy(
                    boundaryMin = event.boundaryMin(), boundaryMax = event.boundaryMax()
                )

                is SearchFilterUpdate.SearchQueryChanged -> it.also {
                    // Returns the search unchanged, so listingSearchState does not emit and no
                    // count request starts; the text only feeds autocomplete.
                    searchQuery.value = event.query()
                }

                // Selecting one kind of marker clears the other
                is SearchFilterUpdate.SelectionChanged -> when {
                    // A neighbourhood marker is checked first, so an event reporting both kinds
                    // selects the neighbourhood.
                    event.isNeighborhoodMarker() -> it.copy(
                        neighbourhoodIds = event.itemId(),
                        hiddenMarkerIds = null
                    )
                    event.isHiddenMarker() -> it.copy(
                        hiddenMarkerIds = event.itemId(),
                        neighbourhoodIds = null
                    )
                    else -> it
                }

                is SearchFilterUpdate.HousingFormGroupToggled -> {
                    // Works on a mutable copy; the stored list is replaced only through copy.
                    var housingFormGroups =
                        it.housingFormGroups.toMutableList()

                    // All groups selected is treated as no selection. With three groups all
                    // selected, toggling one clears the list and then adds that group, leaving
                    // only it.
                    if (housingFormGroups.containsAll(HousingFormGroup.entries)) {
                        housingFormGroups = mutableListOf()
                    }

                    when {
                        // A null group clears the selection; otherwise the group is removed if
                        // present and added if absent.
                        event.housingFormGroup() == null -> housingFormGroups.clear()
                        housingFormGroups.contains(event.housingFormGroup()) -> housingFormGroups.remove(
                            event.housingFormGroup()
                        )

                        else -> housingFormGroups.add(event.housingFormGroup()!!)
                    }

                    it.copy(
                        housingFormGroups = housingFormGroups
                    )
                }

                is SearchFilterUpdate.ExpandLocationSelected -> it.copy(
                    expandLocationsDistance = event.distance()?.name,
                )

                is SearchFilterUpdate.LocationSuggestionSelected -> {
                    // A suggestion without a location changes nothing.
                    val location = event.suggestion().location
                    location?.let { location ->
                        if (!it.locationIds.contains(location.id)) {
                            it.copy(
                                locationIds = it.locationIds + location.id,
                                locations = it.locations + location,
                            )
                        } else it
                    } ?: it
                }

                is SearchFilterUpdate.LocationRemoved -> it.copy(
                    locationIds = it.locationIds.filter { locationId -> locationId != event.removedId() },
                    locations = it.locations.filter { location -> location.id != event.removedId() }
                )
                
                is SearchFilterUpdate.KeywordAdded -> {
                    // Parses the comma-joined keyword string, appends the new keyword and rejoins
                    // with ",". A null string becomes just the new keyword, and duplicates are not
                    // checked.
                    val keywords = it.keywords
                        ?.toKeywordList()
                        ?.let {
                            val keywordList = it.toMutableList()
                            keywordList.add(event.keyword())
                            keywordList.joinToString(separator = ",")
                        } ?: event.keyword()
                    it.copy(keywords = keywords)
                }
                
                is SearchFilterUpdate.KeywordRemoved -> {
                    // Removes only the first matching keyword; a null keyword string becomes an
                    // empty string rather than staying null.
                    val keyword = it.keywords
                        ?.toKeywordList()
                        ?.let {
                            val keywordList = it.toMutableList()
                            keywordList.remove(event.keyword())
                            keywordList.joinToString(separator = ",")
                        } ?: ""
                    it.copy(keywords = keyword)
                }
                
                is SearchFilterUpdate.ExcludeToggled ->
                    it.copy(keywordsExcludeMode = if (event.isExcludeKeywords()) "EXCLUDE" else "INCLUDE")
                
                is SearchFilterUpdate.SearchTypeChanged ->
                    it.copy(searchType = event.searchType())
                
                is SearchFilterUpdate.SelectedItemsCleared ->
                    it.copy(selectedItems = emptyList())
            }
        }
    }
    
    /**
     * Saves the current search under a fixed label. locationChanged is computed against the
     * baseline as it stands now, before the repository can emit a new one.
     */
    fun notifyFilterChanged() {
        val current = listingSearchState.value
        
        searchFilterRepository.saveFilter(
            SearchFilter(
                current,
                "Ändrat filter",
                SearchResultEvent.SearchType.FILTER,
                null,
                current.locationChanged(defaultListingSearch)
            )
        )
    }
    
    fun resetSearchFilter() {
        // Resets to a default search, not to the baseline, and only when the counter finds at
        // least one active filter. Fields that the counter does not count are kept.
        if(SearchFilterCounter.activeFilterCount(listingSearchState.value) > 0)
            listingSearchState.value = ListingSearch()
    }
    
    companion object {
        /**
         * Shared by the count and autocomplete debounces.
         */
        private const val SEARCH_THRESHOLD_MILLIS = 500L
    }
}
