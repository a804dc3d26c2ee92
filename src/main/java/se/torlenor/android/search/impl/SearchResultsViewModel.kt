/*
 * Builds the search results screen state from the active search filter, result counts, user
 * preferences, login status and saved searches. On creation it seeds the filter from the newest
 * search history entry if there is none, then reloads counts whenever the filter's listing search
 * changes. A combined flow turns all these sources into one SearchResultsUiState. User actions
 * write preferences to User at once and persist them through UserDao in viewModelScope coroutines.
 */
package se.torlenor.android.search.impl

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import se.torlenor.android.apollo.type.ListingSearchForSaleSorting
import se.torlenor.android.apollo.type.SaleSearchSorting
import se.torlenor.android.common.analytics.model.SearchOrigin
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.core.config.User
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.models.toSortingType
import se.torlenor.android.domain.extensions.matchesHistory
import se.torlenor.android.domain.extensions.toGraphListingSearchForSaleInput
import se.torlenor.android.domain.extensions.toGraphListingSearchUpcomingInput
import se.torlenor.android.domain.extensions.toGraphSaleSearchInput
import se.torlenor.android.saved.search.network.SavedSearchesState
import se.torlenor.android.search.data.models.SearchType
import se.torlenor.searchhistory.network.SearchTypeRepository
import androidx.lifecycle.ViewModel
import unnamed.ListingSearchHistory
import unnamed.Logger2 as Logger
import unnamed.SavedSearchDto
import unnamed.SavedSearchRepository
import unnamed.SavedSearchStore
import unnamed.SearchCountStore
import unnamed.SearchCounts
import unnamed.SearchFilter
import unnamed.SearchResultsUiState

/**
 * Hilt injects its dependencies; every coroutine it starts runs in viewModelScope and is cancelled
 * when the ViewModel is cleared.
 */
@HiltViewModel
internal class SearchResultsViewModel @Inject constructor(
    private val searchFilterRepository: SavedSearchStore,
    searchHistory: ListingSearchHistory,
    private val searchCountService: SearchCountStore,
    private val searchTypeRepository: SearchTypeRepository,
    private val savedSearchRepository: SavedSearchRepository,
    private val user: User,
    private val userDao: UserDao
) : ViewModel() {

    /**
     * These are the for-sale sortings the screen offers, in display order; a stored sorting
     * outside this list falls back to NEWEST in the UI state.
     */
    private val defaultSortingOptions: List<ListingSearchForSaleSorting> = listOf(
        ListingSearchForSaleSorting.NEWEST,
        ListingSearchForSaleSorting.OLDEST,
        ListingSearchForSaleSorting.NEXT_OPEN_HOUSE,
        ListingSearchForSaleSorting.HIGHEST_PRICE,
        ListingSearchForSaleSorting.LOWEST_PRICE,
        ListingSearchForSaleSorting.LARGEST_LIVING_AREA,
        ListingSearchForSaleSorting.LOWEST_FEE,
        ListingSearchForSaleSorting.LOWEST_PRICE_PER_M2,
    )

    /**
     * These are the sold-listing sortings the screen offers; a stored value outside this list
     * falls back to NEWEST, as with the for-sale list.
     */
    private val defaultSaleSortingOptions: List<SaleSearchSorting> = listOf(
        SaleSearchSorting.NEWEST,
        SaleSearchSorting.OLDEST,
        SaleSearchSorting.HIGHEST_PRICE,
        SaleSearchSorting.LOWEST_PRICE,
        SaleSearchSorting.LOWEST_PRICE_PER_M2,
        SaleSearchSorting.HIGHEST_PRICE_PER_M2
    )

    init {
        // The filter is seeded only when none exists, so a filter set before this ViewModel was
        // created is kept.
        if (searchFilterRepository.currentSearch == null) {
            viewModelScope.launch {
                // load newest entry. add to search filter
                val listingSearch = searchHistory.lastEntry().first()
                // It takes only the first history emission and stores it as a filter with START
                // origin, which triggers the count loading below.
                searchFilterRepository.saveSearch(SearchFilter(listingSearch, "Vid start", SearchOrigin.START))
            }
        }

        viewModelScope.launch {
            // Counts reload only when listingSearch itself changes, so a change to other filter
            // fields such as savedSearchId does not refetch. collectLatest cancels a load still
            // running when a newer search arrives.
            searchFilterRepository.state
                .mapLatest { it.listingSearch }
                .distinctUntilChanged()
                .collectLatest { listingSearch ->
                    runCatching {
                        // A failed load is logged and the collector keeps running, so the next
                        // search change still triggers a reload.
                        searchCountService.loadCounts(
                            listingSearch.toGraphListingSearchForSaleInput(),
                            listingSearch.toGraphListingSearchUpcomingInput(),
                            listingSearch.toGraphSaleSearchInput()
                        )
                    }.onSuccess {
                        Logger.info("Search count was successful")
                    }.onFailure {
                        Logger.error(it)
                    }
                }
        }
    }

    /**
     * This is null while saved searches are loading or have failed, which differs from an empty
     * list: null means membership is unknown.
     */
    private val savedSearchList: Flow<List<SavedSearchDto>?> = savedSearchRepository
        .savedSearches.map { state ->
            when (state) {
                is SavedSearchesState.Success -> state.searches
                else -> null
            }
        }
        .distinctUntilChanged()

    /**
     * combine with seven flows passes an array in argument order, so the index casts below must
     * match that order. A new value is produced whenever any source emits.
     */
    val searchResultsUiState = combine(
        searchFilterRepository.state,
        searchCountService.searchCounts,
        user.selectedSortingTypeFlow,
        user.selectedSaleSortingTypeFlow,
        userDao.loggedIn(),
        user.visibleSearchModeFlow,
        savedSearchList
    ) { values ->
        val searchFilter = values[0] as SearchFilter
        val searchCounts = values[1] as SearchCounts
        val selectedForSaleSorting = values[2] as ListingSearchForSaleSorting
        val selectedSaleSorting = values[3] as SaleSearchSorting
        val loggedIn = values[4] as Boolean
        val visibleSearchMode = values[5] as Int
        val savedSearches = values[6] as List<SavedSearchDto>?

        val listingSearch = searchFilter.listingSearch
        // It stays null when saved searches are unknown, which makes the check below keep the
        // filter's ID instead of dropping it.
        val savedSearchIds = savedSearches?.map { it.id }?.toSet()

        // Validate that the saved search ID from the filter still exists
        val validSavedSearchId = searchFilter.savedSearchId?.let { id ->
            if (savedSearchIds == null || id in savedSearchIds) id else null
        }

        // If no valid ID from filter, look up a saved search matching the current search
        val savedSearchId = validSavedSearchId
            ?: savedSearches?.firstOrNull { it.listingSearch.matchesHistory(listingSearch) }?.id

        // If the filter holds ID "a" and the loaded saved searches are {"b"}, then "a" is dropped
        // and the first saved search whose listingSearch matchesHistory the current one supplies
        // the ID; if none match, it is null. The tooltip shows only for logged-in users with at
        // least one location and a pending save-search tooltip, and only when the my-home tooltip
        // is not showing. isMap is true only for mode 50. Until the sources emit, stateIn starts
        // from zero counts and the sortings and mode read directly from User.
        SearchResultsUiState(

            listingSearch = listingSearch,
            savedSearchId = savedSearchId,

            searchCountData = searchCounts,
            selectedForSaleSortingOption = selectedForSaleSorting.takeIf { it in defaultSortingOptions }
                ?: ListingSearchForSaleSorting.NEWEST,
            forSaleSortingOptions = defaultSortingOptions,
            selectedSaleSortingOption = selectedSaleSorting.takeIf { it in defaultSaleSortingOptions }
                ?: SaleSearchSorting.NEWEST,
            saleSortingOptions = defaultSaleSortingOptions,

            loggedIn = loggedIn,
            showSaveSearchTooltip = loggedIn
                    && listingSearch.locationIds.isNotEmpty()
                    && user.showSaveSearchTooltip
                    && !user.showMyHomeTooltip,

            isMap = visibleSearchMode == 50
        )
    }.stateIn(
        viewModelScope,
        configurationChangeCompatibleSharingStarted,
        SearchResultsUiState(
            searchCountData = SearchCounts(0, 0, 0),

            selectedForSaleSortingOption = ListingSearchForSaleSorting.safeValueOf(user.selectedSortingType),
            forSaleSortingOptions = defaultSortingOptions,
            selectedSaleSortingOption = SaleSearchSorting.safeValueOf(user.selectedSaleSortingType),
            saleSortingOptions = defaultSaleSortingOptions,

            loggedIn = false,
            isMap = user.visibleSearchMode == 50
        )
    )

    /** True while the user has reached the point where the app asks for a rating. */
    val shouldShowRatingPrompt: Flow<Boolean> = userDao.shouldShowRatingPrompt()

    /**
     * The in-memory flag is cleared at once, and the impression is recorded asynchronously.
     */
    fun onDismissSaveSearchTooltip() {
        user.showSaveSearchTooltip = false
        viewModelScope.launch { userDao.addSaveSearchTooltipImpression() }
    }

    /**
     * The mode flips between 50 and 51: 50 becomes 51, and any other value, including 51, becomes
     * 50. The stored list mode is toggled in parallel.
     */
    fun onMapListToggle() {
        user.visibleSearchMode = if (user.visibleSearchMode == 50) {
            51
        } else {
            50
        }
        viewModelScope.launch { userDao.toggleResultListMode() }
    }

    /**
     * The raw value goes to User, which feeds selectedSaleSortingTypeFlow, and the mapped
     * SortingType is persisted through UserDao.
     */
    fun onSaleSortingChange(newValue: SaleSearchSorting) {
        user.selectedSaleSortingType = newValue.rawValue
        viewModelScope.launch { userDao.setResultListSortingType(newValue.toSortingType()) }
    }

    /**
     * The new type goes straight to the repository, and this ViewModel's state does not depend on
     * it.
     */
    fun onSearchTypeChange(searchType: SearchType) {
        searchTypeRepository.emitSearchType(searchType)
    }

    /**
     * This mirrors onSaleSortingChange for for-sale sorting. Both persist through the same
     * setResultListSortingType call.
     */
    fun onSortingChange(newSorting: ListingSearchForSaleSorting) {
        user.selectedSortingType = newSorting.rawValue
        viewModelScope.launch {
            userDao.setResultListSortingType(newSorting.toSortingType())
        }
    }

    /**
     * The filter's savedSearchId is cleared only after the delete succeeds and only when it equals
     * the deleted ID. A failed delete is logged and the filter is left as it was.
     */
    fun unsaveSavedSearch(savedSearchId: String) {
        viewModelScope.launch {
            runCatching {
                savedSearchRepository.deleteSavedSearch(id = savedSearchId)
            }.onSuccess {
                // Clear the saved search ID from the filter if it matches
                if (searchFilterRepository.currentSearch?.savedSearchId == savedSearchId) {
                    searchFilterRepository.updateSavedSearchId(null)
                }
            }.onFailure {
                Logger.error("unsaveSavedSearch: failed to delete saved search $savedSearchId", it)
            }
        }
    }

}
