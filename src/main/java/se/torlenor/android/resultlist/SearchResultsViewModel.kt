/*
 * Seeds the search filter repository with the latest history entry, then derives two pipelines
 * from the filter flow. The first converts each filter to a ListingSearch and asks the count
 * service to recount it. The second combines the search with the count metadata and the user's
 * sorting, login and mode flows into one SearchResultsUiState. The handlers store a choice on User
 * immediately and persist it through UserDao in a coroutine on viewModelScope.
 */
package se.torlenor.android.resultlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bs.AppLogger
import bt.SearchFilterRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import se.torlenor.android.apollo.type.ListingSearchForSaleSorting
import se.torlenor.android.apollo.type.SaleSearchSorting
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.core.config.User
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.models.toSortingType
import se.torlenor.android.domain.deprecated.core.models.SearchType
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.domain.dtos.SearchHistory
import se.torlenor.android.domain.services.SearchCountService
import se.torlenor.android.domain.services.SearchResultsMetadata
import se.torlenor.android.root.SearchFilter
import se.torlenor.android.search.network.SearchTypeRepository

/**
 * The opt-in is needed because mapLatest is an experimental coroutines API.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class SearchResultsViewModel @Inject constructor(
    searchFilterRepository: SearchFilterRepository,
    searchHistory: SearchHistory,
    private val searchCountService: SearchCountService,
    private val searchTypeRepository: SearchTypeRepository,
    private val user: User,
    private val userDao: UserDao
) : ViewModel() {

    /**
     * Sortings offered for for-sale listings. The UI state exposes this list as its options, and a
     * stored sorting is checked against it before use.
     */
    private val defaultSortingOptions = listOf(
        ListingSearchForSaleSorting.NEWEST,
        ListingSearchForSaleSorting.OLDEST,
        ListingSearchForSaleSorting.NEXT_OPEN_HOUSE,
        ListingSearchForSaleSorting.HIGHEST_PRICE,
        ListingSearchForSaleSorting.LOWEST_PRICE,
        ListingSearchForSaleSorting.LARGEST_LIVING_AREA,
        ListingSearchForSaleSorting.LOWEST_FEE,
        ListingSearchForSaleSorting.LOWEST_PRICE_PER_M2
    )

    /**
     * Sortings offered for sale searches. A stored sale sorting is checked against this list in
     * the same way.
     */
    private val defaultSaleSortingOptions = listOf(
        SaleSearchSorting.NEWEST,
        SaleSearchSorting.OLDEST,
        SaleSearchSorting.HIGHEST_PRICE,
        SaleSearchSorting.LOWEST_PRICE,
        SaleSearchSorting.LOWEST_PRICE_PER_M2,
        SaleSearchSorting.HIGHEST_PRICE_PER_M2,
    )

    /**
     * Assigned once in init, after the count collector has been launched.
     */
    private val _searchResultsUiState: StateFlow<SearchResultsUiState>

    init {
        // Runs before either pipeline is built, so the filter the screen starts from is the last
        // history entry.
        searchFilterRepository.setSearchFilter(
            SearchFilter(
                searchFilterModel = searchHistory.lastEntry(),
                rawText = "Vid start",
                type = SearchResultEvent.SearchType.START
            )
        )

        viewModelScope.launch {
            // distinctUntilChanged skips searches that are equal to the previous one, so a count
            // runs only on a real change. collectLatest cancels a count still in progress when a
            // newer search arrives.
            searchFilterRepository.searchFilterFlow().mapLatest { it.toListingSearch() }
                .distinctUntilChanged().collectLatest { listingSearch ->
                    runCatching {
                        searchCountService.countSearch(
                            forSaleSearch = listingSearch.toGraphListingSearchForSaleInput(),
                            upcomingSearch = listingSearch.toGraphListingSearchUpcomingInput(),
                            saleSearch = listingSearch.toGraphSaleSearchInput()
                        )
                    }.onSuccess {
                        AppLogger.info("Search count was successful")
                    }.onFailure {
                        AppLogger.error(it)
                    }
                }
        }

         // Combining six flows uses the array overload, so the casts below depend on this exact
         // flow order. Nothing is emitted until every flow has produced a value. Until then the
         // initialValue, read directly from User, is the state.
         _searchResultsUiState = combine(
            searchFilterRepository.searchFilterFlow().mapLatest { it.toListingSearch() },
            searchCountService.metadataFlow(),
            user.selectedSortingTypeFlow,
            user.selectedSaleSortingTypeFlow,
            user.loggedInFlow,
            user.visibleSearchModeFlow
        ) {
            val search =  it[0] as ListingSearch
            val metadata = it[1] as SearchResultsMetadata
            val listingSearchForSaleSorting = it[2] as ListingSearchForSaleSorting
            val saleSearchSorting = it[3] as SaleSearchSorting
            val isLoggedIn = it[4] as Boolean
            // Only the value 50 sets list mode; any other stored value counts as not list mode.
            val isListMode = (it[5] as Int) == 50
            // Fall back to the newest-first sorting when the stored one is not offered
            val sorting = if (defaultSortingOptions.contains(listingSearchForSaleSorting)) {
                listingSearchForSaleSorting
            } else {
                ListingSearchForSaleSorting.NEWEST
            }

            // A stored sale sorting outside the offered list becomes NEWEST, just as the for-sale
            // sorting does above.
            val saleSorting = if (defaultSaleSortingOptions.contains(saleSearchSorting)) {
                saleSearchSorting
            } else {
                SaleSearchSorting.NEWEST
            }

            // The tooltip needs a logged-in user, at least one location and the save flag, with
            // the home tooltip not pending. For example, empty locationIds hide it. The two User
            // flags are read here rather than observed, so they are re-read only when one of the
            // combined flows emits.
            val showSaveSearchTooltip = isLoggedIn &&
                search.locationIds.isNotEmpty() &&
                user.showSaveSearchTooltip &&
                !user.showMyHomeTooltip

            SearchResultsUiState(
                filterChipsState = search,
                searchMetadata = metadata,
                sorting = sorting,
                sortingOptions = defaultSortingOptions,
                saleSorting = saleSorting,
                saleSortingOptions = defaultSaleSortingOptions,
                isLoggedIn = isLoggedIn,
                showSaveSearchTooltip = showSaveSearchTooltip,
                isListMode = isListMode
            )
        }.stateIn(
            scope = viewModelScope,
            started = configurationChangeCompatibleSharingStarted,
            initialValue = SearchResultsUiState(
                searchMetadata = null,
                sorting = ListingSearchForSaleSorting.safeValueOf(user.selectedSortingType),
                sortingOptions = defaultSortingOptions,
                saleSorting = SaleSearchSorting.safeValueOf(user.selectedSaleSortingType),
                saleSortingOptions = defaultSaleSortingOptions,
                isLoggedIn = user.isLoggedIn,
                isListMode = user.visibleSearchMode == 50
            )
        )
    }

    /**
     * Exposes the state read-only; the backing field is not reassigned.
     */
    val searchResultsUiState
        get() = _searchResultsUiState

    fun onDismissSaveSearchTooltip() {
        // Clearing the flag affects the state only the next time the combine block runs. The
        // impression is recorded asynchronously.
        user.showSaveSearchTooltip = false

        viewModelScope.launch {
            userDao.addSaveSearchTooltipImpression()
        }
    }

    /**
     * Switches the visible search mode between its two values and records the toggle.
     */
    fun onMapListToggle() {
        user.apply {
            // 50 becomes 51; every other value, 51 included, becomes 50.
            visibleSearchMode = if (visibleSearchMode == 50) {
                51
            } else {
                50
            }
        }
        viewModelScope.launch {
            userDao.toggleResultListMode()
        }
    }

    fun onSaleSortingChange(sortingType: SaleSearchSorting) {
        // The raw value is stored on User first, so the choice is kept even before the DAO write
        // finishes.
        user.selectedSaleSortingType = sortingType.rawValue
        viewModelScope.launch {
            val converted = sortingType.toSortingType()
            // Sale and for-sale sortings are both persisted through this same DAO method after
            // conversion.
            userDao.setResultListSortingType(converted)
        }
    }

    fun onSearchTypeChange(searchType: SearchType) {
        // Only forwards the type to the repository; this view model keeps no search-type state.
        searchTypeRepository.emitSearchType(searchType)
    }

    fun onSortingChange(sortingType: ListingSearchForSaleSorting) {
        // Mirrors onSaleSortingChange for the for-sale sorting.
        user.selectedSortingType = sortingType.rawValue

        viewModelScope.launch {
            val converted = sortingType.toSortingType()
            userDao.setResultListSortingType(converted)
        }
    }

}
