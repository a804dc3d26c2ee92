/*
 * Runs a search for brokers and broker agencies over a list of location ids and exposes its state
 * as flows for a screen. Each change to the location list goes through a fetch: it loads search
 * metadata, and on success it sets the tracking pages, builds one Pager per list and fills the
 * header; on failure it shows a warning and sets default tracking pages. Each Pager creates a
 * paging source that reads the current location ids and sort order, so changing the sort or
 * pulling to refresh only needs to invalidate that source. Batch callbacks from the sources clear
 * the refreshing flags and send result analytics, and smaller flows are combined into two
 * StateFlows for the UI.
 */
package se.torlenor.android.broker.search.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import se.torlenor.android.apollo.type.BrokerAgencySorting
import se.torlenor.android.apollo.type.BrokerSorting
import se.torlenor.android.broker.search.model.BrokerAgencySearchListSource
import se.torlenor.android.broker.search.model.BrokerSearchListSource
import se.torlenor.android.broker.search.tracking.SnowPlowBrokerSearchTracker
import se.torlenor.android.common.analytics.ga4.model.BrokerSearchData
import se.torlenor.android.common.analytics.ga4.model.BrokerSearchPage.BrokerAgencySearchPage
import se.torlenor.android.common.analytics.ga4.model.BrokerSearchPage.BrokerSearchPageDefault
import se.torlenor.android.common.analytics.ga4.model.BrokerSearchScreenPage
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import unnamed.AutocompleteApi
import unnamed.BrokerAgencyResult
import unnamed.BrokerAnalytics
import unnamed.BrokerResult
import unnamed.BrokerSearchMetadata
import unnamed.BrokerSearchService
import unnamed.BrokerSearchTracker
import unnamed.BrokerMetadataProvider
import androidx.lifecycle.ViewModel
import unnamed.Location
import se.torlenor.android.domain.dtos.AutocompleteLocation
import unnamed.UiState2
import unnamed.UiState2.Loading
import unnamed.UiState2.SuccessState
import unnamed.UiState2.WarningState

/**
 * Built through the assisted Factory below, so the caller passes the initial location ids and
 * whether they are saved, and injection supplies the rest.
 */
@HiltViewModel(assistedFactory = BrokerSearchViewModel.Factory::class)
class BrokerSearchViewModel @AssistedInject constructor(
    private val brokerSearchMetadataService: BrokerMetadataProvider,
    private val brokerSearchService: BrokerSearchService,
    private val snowPlowBrokerSearchTracker: SnowPlowBrokerSearchTracker,
    private val brokerSearchTracker: BrokerAnalytics,
    private val sharedPreferences: SharedPreferences,
    private val autocompleteLocationsSearchService: AutocompleteApi,
    @Assisted initialLocationIds: List<String>?,
    @Assisted val saveLocations: Boolean
) : ViewModel() {

    /**
     * Set back to Loading at the start of every fetch; becomes SuccessState or WarningState only
     * when that fetch's metadata call finishes.
     */
    private val _brokerSearchMetadataUiStateFlow: MutableStateFlow<UiState2> = MutableStateFlow(Loading)
    /**
     * Keeps empty titles and no locations until metadata succeeds; removeLocation and
     * shownLocations both read the locations from here.
     */
    private val _searchHeaderFlow: MutableStateFlow<SearchHeaderInfo> = MutableStateFlow(SearchHeaderInfo())

    /**
     * The sort values are only read when a paging source is created, so a new value takes effect
     * on the next invalidate.
     */
    private val _brokerSortingFlow = MutableStateFlow(BrokerSorting.LAST_SALE)
    private val _agencySortingFlow = MutableStateFlow(BrokerAgencySorting.LAST_SALE)

    /**
     * Both lists stay Loading with a null flow until metadata succeeds and
     * getBrokerAndBrokerAgenciesLists attaches the pager flows.
     */
    private val _brokersResultListFlow = MutableStateFlow(BrokersListState(Loading, null))
    private val _agenciesResultListFlow = MutableStateFlow(AgenciesListState(Loading, null))

    /**
     * Set to true by pull-to-refresh; cleared by the next batch callback for that list or by a
     * failed metadata call.
     */
    private val _isBrokersRefreshingFlow = MutableStateFlow(false)
    val isBrokersRefreshingFlow: StateFlow<Boolean> = _isBrokersRefreshingFlow

    private val _isAgenciesRefreshingFlow = MutableStateFlow(false)
    val isAgenciesRefreshingFlow: StateFlow<Boolean> = _isAgenciesRefreshingFlow

    /**
     * The broker total is written by metadata and again by every broker batch (totalServerSize);
     * the agency total is written only by metadata.
     */
    private val _totalBrokersFlow = MutableStateFlow(0)
    private val _totalAgenciesFlow = MutableStateFlow(0)

    /**
     * A non-null argument wins over saved preferences, even when empty: an empty list starts a
     * search with no locations rather than loading the saved ones.
     */
    private val _locationIds: MutableStateFlow<List<String>> =
        initialLocationIds?.let { MutableStateFlow(it) } ?: MutableStateFlow(retrieveSavedLocations())
    private val locationIds: StateFlow<List<String>> = _locationIds

    private val _brokerSearchPage =
        MutableStateFlow<BrokerSearchScreenPage?>(
            null
        )
    private val brokerSearchPage: StateFlow<BrokerSearchScreenPage?> =
        _brokerSearchPage

    private val _agencySearchPage =
        MutableStateFlow<BrokerSearchScreenPage?>(
            null
        )
    private val agencySearchPage: StateFlow<BrokerSearchScreenPage?> =
        _agencySearchPage


    /**
     * Holds the most recent source made by the Pager factory; set to null at each fetch so
     * pull-to-refresh restarts the whole search until a new source exists.
     */
    private var brokersPagingSource: PagingSource<Int, BrokerResult>? = null

    private var agenciesPagingSource: PagingSource<Int, BrokerAgencyResult>? = null

    /**
     * Cancelled at each new fetch so a slower metadata answer for an earlier location list cannot
     * overwrite the newer state.
     */
    private var metadataJob: Job? = null

    /**
     * The initial value is CombinedTotals(0, 0), and it changes each time either total is written.
     */
    private val _totalsFlow = combine(
        _totalBrokersFlow,
        _totalAgenciesFlow
    ) { totalBrokers, totalAgencies -> CombinedTotals(totalBrokers, totalAgencies) }

    private val _pullToRefreshFlow = combine(
        isBrokersRefreshingFlow,
        isAgenciesRefreshingFlow
    ) { isBrokersRefreshing, isAgencies -> CombinedPullToRefresh(isBrokersRefreshing, isAgencies) }

    private val _sortingFlow = combine(
        _brokerSortingFlow,
        _agencySortingFlow
    ) { brokerSort, agencySort -> CombinedSorting(brokerSort, agencySort) }

    /**
     * The initial value repeats the defaults of the five source flows, so the UI sees the same
     * state before and after collection starts.
     */
    private val searchMetadata =
        combine(
            _brokerSearchMetadataUiStateFlow,
            _searchHeaderFlow,
            _pullToRefreshFlow,
            _totalsFlow,
            _sortingFlow
        ) { brokerSearchMetadata, searchHeader, pullToRefresh, totals, sorting ->
            SearchMetadata(
                brokerSearchMetadata,
                searchHeader,
                pullToRefresh,
                totals,
                sorting
            )
        }.stateIn(
            scope = viewModelScope,
            started = configurationChangeCompatibleSharingStarted,
            initialValue = SearchMetadata(
                searchMetadataUiState = Loading,
                searchHeader = SearchHeaderInfo(),
                pullToRefresh = CombinedPullToRefresh(
                    isBrokersRefreshing = false,
                    isAgenciesRefreshing = false
                ),
                totals = CombinedTotals(totalBrokers = 0, totalAgencies = 0),
                sorting = CombinedSorting(
                    brokerSorting = BrokerSorting.LAST_SALE,
                    agencySorting = BrokerAgencySorting.LAST_SALE
                )
            )
        )

    /**
     * Starts with both lists Loading, matching the initial values of the two list flows.
     */
    private val searchResultLists =
        combine(
            _brokersResultListFlow,
            _agenciesResultListFlow
        ) { brokersResultListFlow, agenciesResultListFlow ->
            SearchResultLists(brokersResultListFlow, agenciesResultListFlow)
        }.stateIn(
            scope = viewModelScope,
            started = configurationChangeCompatibleSharingStarted,
            initialValue = SearchResultLists(
                brokersResultList = BrokersListState(Loading, null),
                agenciesResultList = AgenciesListState(Loading, null)
            )
        )

    /**
     * The idle state is an empty, non-loading Success; an empty query in updateFilterAutoComplete
     * returns to it.
     */
    private val autocompleteState = MutableStateFlow<AutocompleteState>(AutocompleteState.Success(emptyList(), false))

    private val trackingState = BrokerSearchTracker()

    /**
     * Both sets are emptied at the start of every fetch, so a new location list begins with none
     * recorded.
     */
    private val trackedBrokerImpressions = ConcurrentHashMap.newKeySet<String>()
    private val trackedAgencyImpressions = ConcurrentHashMap.newKeySet<String>()

    /**
     * While false, batch callbacks still update the tracker state but send no search result event.
     */
    private var isInView = true

    /**
     * Returns a new ArrayList on each read, so the caller can change it without touching the
     * header state.
     */
    val shownLocations: ArrayList<Location>
        get() = ArrayList(_searchHeaderFlow.value.locations)

    init {
        // A StateFlow emits its current value first, so the initial ids start a fetch at once;
        // setting an equal list again emits nothing and does not refetch.
        viewModelScope.launch {
            locationIds.collect { locationList ->
                fetchBrokerSearch(locationList)
                // Saving comes after the fetch has started, and only when the factory was given
                // saveLocations = true.
                if (saveLocations) {
                    saveLocations(locationList)
                }
            }
        }
    }

    /**
     * Null pages make trackBrokerSearchResultEvent send nothing until a new metadata result sets
     * them again.
     */
    private fun clearPages() {
        _brokerSearchPage.value = null
        _agencySearchPage.value = null
        trackingState.clearPages()
    }

    /**
     * Resets everything tied to the previous location list before the metadata call, so nothing
     * from the old results stays visible.
     */
    fun fetchBrokerSearch(locationIds: List<String>) {
        trackedBrokerImpressions.clear()
        trackedAgencyImpressions.clear()
        _brokersResultListFlow.value = BrokersListState(Loading, null)
        _agenciesResultListFlow.value = AgenciesListState(Loading, null)
        // Without sources, sorting only stores the new value, and pull-to-refresh starts a new
        // fetch instead of invalidating.
        brokersPagingSource = null
        agenciesPagingSource = null

        trackingState.onFetchBrokerSearch()

        _brokerSearchMetadataUiStateFlow.value = Loading
        metadataJob?.cancel()
        metadataJob = viewModelScope.launch {
            // runCatching also catches cancellation, so ensureActive below rethrows it and a
            // cancelled job sets neither a success nor a warning.
            val result = runCatching {
                brokerSearchMetadataService.getMetadataForBrokerSearch(locationIds = locationIds)
            }
            ensureActive()

            // Success order: publish the metadata state, then set the tracking pages and pagers,
            // then fill the header and totals.
            result.onSuccess { brokerSearchMetadata ->
                _brokerSearchMetadataUiStateFlow.value = SuccessState(brokerSearchMetadata)

                onMetadataSuccess(brokerSearchMetadata)

                updateSearchHeader(brokerSearchMetadata)
            }

            // No batch callback will come after a failure, so both refreshing flags are cleared
            // here or the indicators would keep spinning.
            if (result.isFailure) {
                _isBrokersRefreshingFlow.value = false
                _isAgenciesRefreshingFlow.value = false
                _brokerSearchMetadataUiStateFlow.value = WarningState()
                onMetadataFailed()
            }
        }
    }

    /**
     * Overwrites both totals with the metadata counts; a later broker batch may replace the broker
     * total with the server's size.
     */
    private fun updateSearchHeader(brokerSearchMetadata: BrokerSearchMetadata) {
        _totalBrokersFlow.value = brokerSearchMetadata.brokers.total
        _totalAgenciesFlow.value = brokerSearchMetadata.agencies.total
        _searchHeaderFlow.value = SearchHeaderInfo(
            brokerSearchTitle = brokerSearchMetadata.brokers.searchTitle,
            brokerVerboseTitle = brokerSearchMetadata.brokers.verboseTitle,
            brokerVerboseDescription = brokerSearchMetadata.brokers.verboseDescription,
            agenciesSearchTitle = brokerSearchMetadata.agencies.searchTitle,
            agenciesVerboseTitle = brokerSearchMetadata.agencies.verboseTitle,
            agenciesVerboseDescription = brokerSearchMetadata.agencies.verboseDescription,
            locations = brokerSearchMetadata.locations
        )
    }

    //TRACKING
    fun retryRefreshView() {
        // Clearing the pages first means batch results sent before the new metadata has answered
        // have no page to report against.
        clearPages()
        fetchBrokerSearch(locationIds.value)
    }

    fun trackBrokerScreenView() {
        brokerSearchTracker.trackScreenView(BrokerSearchPageDefault)
        trackBrokerSearchEvent(isAgencies = false)
    }

    fun trackAgencyScreenView() {
        brokerSearchTracker.trackScreenView(BrokerAgencySearchPage)
        trackBrokerSearchEvent(isAgencies = true)
    }

    /**
     * Sends a search event for the current location list and tells the tracker state in either
     * case.
     */
    private fun trackBrokerSearchEvent(isAgencies: Boolean) {
        if (isAgencies) {
            snowPlowBrokerSearchTracker.trackAgencySearchEvent(locationIds.value)
            trackingState.onSearchEventTracked()
        } else {
            snowPlowBrokerSearchTracker.trackBrokerSearchEvent(locationIds.value)
            trackingState.onSearchEventTracked()
        }
    }

    /**
     * Sends an event only when the screen is in view, the tracker state has batch data for that
     * list and that list's page is not null.
     */
    private fun trackBrokerSearchResultEvent(isAgencies: Boolean) {
        if (!isInView) return
        if (isAgencies) {
            trackingState.agencyBatchData()?.let {
                _agencySearchPage.value?.run {
                    brokerSearchTracker.trackBrokerSearch(it, this)
                }
            }
        } else {
            trackingState.brokerBatchData()?.let {
                _brokerSearchPage.value?.run {
                    brokerSearchTracker.trackBrokerSearch(it, this)
                }
            }
        }
    }

    fun getSearchMetadata(): StateFlow<SearchMetadata> = searchMetadata
    fun getSearchResultLists(): StateFlow<SearchResultLists> = searchResultLists

    fun getBrokerSearchPage(): StateFlow<BrokerSearchScreenPage?> =
        brokerSearchPage

    fun getAgencySearchPage(): StateFlow<BrokerSearchScreenPage?> =
        agencySearchPage

    fun getLocationIds(): StateFlow<List<String>> = locationIds

    /**
     * Stored as a set, so order and duplicates are lost: ["a", "b", "a"] is saved as {"a", "b"}
     * and may be read back in any order. apply writes in the background.
     */
    fun saveLocations(locationIds: List<String>) {
        with(sharedPreferences.edit()) {
            putStringSet(BROKER_SEARCH_LOCATIONS_SHAREDPREFS_KEY, locationIds.toSet())
            apply()
        }
    }

    //FILTERING, SORTING AND PAGING
    private fun createBrokersPagingSource(): PagingSource<Int, BrokerResult> {
        // The source keeps the location ids and sort order it was created with, so a sort change
        // has to go through invalidate to be used.
        brokersPagingSource = BrokerSearchListSource(
            locationIds.value,
            _brokerSortingFlow.value,
            brokerSearchService,
        ) { totalServerSize, batchSize, upgradedCount, batchOffset ->
            _totalBrokersFlow.value = totalServerSize
            onBatchResult(
                isAgencies = false,
                batchSize = batchSize,
                batchOffset = batchOffset,
                upgradedCount = upgradedCount
            )
        }
        // The property was assigned just above, so it is not null here.
        return brokersPagingSource!!
    }

    /**
     * The agency callback has no server size, so the agency total keeps its metadata value.
     */
    private fun createAgenciesPagingSource(): PagingSource<Int, BrokerAgencyResult> {
        agenciesPagingSource =
            BrokerAgencySearchListSource(
                locationIds.value,
                _agencySortingFlow.value,
                brokerSearchService
            ) { batchSize, upgradedCount, batchOffset ->
                onBatchResult(
                    isAgencies = true,
                    batchSize = batchSize,
                    batchOffset = batchOffset,
                    upgradedCount = upgradedCount
                )
            }
        return agenciesPagingSource!!
    }

    /**
     * Any batch for a list ends that list's refresh state, including a first load or a later page.
     */
    fun onBatchResult(isAgencies: Boolean, batchSize: Int, batchOffset: Int, upgradedCount: Int) {
        if (isAgencies) {
            _isAgenciesRefreshingFlow.value = false
        } else {
            _isBrokersRefreshingFlow.value = false
        }
        trackingState.onBatchResult(
            isAgencies = isAgencies,
            batchSize = batchSize,
            batchOffset = batchOffset,
            upgradedCount = upgradedCount
        )
        trackBrokerSearchResultEvent(isAgencies)
    }

    /**
     * Page size and initial load are both 30 items with a prefetch distance of 10. The factory
     * lambda runs for every generation, including each one after invalidate.
     */
    private fun getBrokersListPager(): Pager<Int, BrokerResult> {
        trackingState.onBrokersListPagerCreated()
        return Pager(
            PagingConfig(
                PAGING_LIMIT,
                PREFETCH_DISTANCE,
                enablePlaceholders = true,
                initialLoadSize = PAGING_LIMIT
            )
        ) {
            createBrokersPagingSource()
        }
    }

    private fun getAgenciesListPager(): Pager<Int, BrokerAgencyResult> {
        trackingState.onAgenciesListPagerCreated()
        return Pager(
            PagingConfig(
                PAGING_LIMIT,
                PREFETCH_DISTANCE,
                enablePlaceholders = true,
                initialLoadSize = PAGING_LIMIT
            )
        ) {
            createAgenciesPagingSource()
        }
    }

    /**
     * With no metadata, the tracking pages use default search data for the current ids together
     * with the current sort values.
     */
    fun onMetadataFailed() {
        trackingState.onMetadataFailed()
        _brokerSearchPage.value =
            BrokerSearchScreenPage(
                BrokerSearchData.createDefault(
                    isAgencySearch = false,
                    locationIds = locationIds.value
                ),
                _brokerSortingFlow.value.rawValue
            )
        _agencySearchPage.value =
            BrokerSearchScreenPage(
                BrokerSearchData.createDefault(
                    isAgencySearch = true,
                    locationIds = locationIds.value
                ),
                _agencySortingFlow.value.rawValue
            )
    }

    /**
     * Each successful metadata call builds new Pagers, so the UI collects new flows and the old
     * paging sources are no longer used.
     */
    private fun getBrokerAndBrokerAgenciesLists() {
        _brokersResultListFlow.value =
            BrokersListState(SuccessState(null), getBrokersListPager().flow)
        _agenciesResultListFlow.value =
            AgenciesListState(SuccessState(null), getAgenciesListPager().flow)
    }

    /**
     * The pages are set before the pagers are built, so the first batch callbacks find a non-null
     * page to track against.
     */
    fun onMetadataSuccess(brokerSearchMetadata: BrokerSearchMetadata) {
        _brokerSearchPage.value =
            BrokerSearchScreenPage(
                brokerSearchMetadata.brokers.trackingSearchData,
                _brokerSortingFlow.value.rawValue
            )
        _agencySearchPage.value = BrokerSearchScreenPage(
            brokerSearchMetadata.agencies.trackingSearchData,
            _agencySortingFlow.value.rawValue
        )

        getBrokerAndBrokerAgenciesLists()

        trackingState.onMetadataSuccess(brokerSearchMetadata)
    }

    fun pullToRefreshBrokers() {
        trackingState.onPullToRefreshBrokers()
        _isBrokersRefreshingFlow.value = true
        // Without a paging source, because the metadata failed or hasn't answered yet, the whole
        // search runs again instead. The refreshing flag then stays true until the first broker
        // batch arrives or the metadata fails.
        brokersPagingSource?.run {
            invalidate()
        }
            ?: kotlin.run {
                fetchBrokerSearch(locationIds.value)
            }
        // The search event is sent whether the list was invalidated or the whole search was
        // started again.
        trackBrokerSearchEvent(false)
    }

    fun pullToRefreshAgencies() {
        trackingState.onPullToRefreshAgencies()
        _isAgenciesRefreshingFlow.value = true
        // The fallback runs fetchBrokerSearch, which reloads the metadata and both lists, not just
        // the agencies.
        agenciesPagingSource?.run {
            invalidate()
        } ?: kotlin.run {
            fetchBrokerSearch(locationIds.value)
        }
        trackBrokerSearchEvent(true)
    }

    /**
     * Changing the value starts a fetch through the collector in init; an equal list does nothing.
     */
    fun initialize(ids: List<String>) {
        _locationIds.value = ids
    }

    fun initFromFilterSearch(locations: List<Location>) {
        _locationIds.value = locations.map { it.id }
    }

    fun isInView(isVisible: Boolean) {
        isInView = isVisible
    }

    fun trackScreenView() {
        trackBrokerScreenView()
    }

    /**
     * Nothing removes duplicates: adding "a" to ["a"] gives ["a", "a"], which is a new value and
     * starts another fetch.
     */
    fun addLocation(locationId: String) {
        _locationIds.update {
            it + locationId
        }
    }

    /**
     * Looks up the id by full name among the locations from the last successful metadata; if no
     * name matches, the list stays as it is.
     */
    fun removeLocation(locationName: String) {
        val locationId =
            _searchHeaderFlow.value.locations.firstOrNull { it.fullName == locationName }?.id
        locationId?.run {
            _locationIds.update {
                // List minus an element removes only its first occurrence, so one copy of a
                // duplicated id would remain.
                it - this
            }
        }
    }

    /**
     * Returns an empty list when nothing has been saved under the key.
     */
    fun retrieveSavedLocations(): List<String> =
        mutableListOf<String>().apply {
            sharedPreferences.getStringSet(BROKER_SEARCH_LOCATIONS_SHAREDPREFS_KEY, null)
                ?.let { this.addAll(it) }
        }

    /**
     * The tracking page gets the new sort order only if it already exists; the list reloads only
     * if a paging source exists.
     */
    fun sortListAccordingSortingOption(sorting: BrokerSorting) {
        trackingState.onBrokerSortingChanged()
        _brokerSortingFlow.value = sorting
        _brokerSearchPage.update {
            it?.copy(sortOrder = _brokerSortingFlow.value.rawValue)
        }
        brokersPagingSource?.invalidate()
        trackBrokerSearchEvent(false)
    }

    fun sortAgencyListAccordingToSortingOption(sorting: BrokerAgencySorting) {
        trackingState.onAgencySortingChanged()
        _agencySortingFlow.value = sorting
        _agencySearchPage.update {
            it?.copy(sortOrder = _agencySortingFlow.value.rawValue)
        }
        agenciesPagingSource?.invalidate()
        trackBrokerSearchEvent(true)
    }

    /**
     * The defaults are the header shown before any metadata succeeds.
     */
    data class SearchHeaderInfo(
        val brokerSearchTitle: String = "",
        val brokerVerboseTitle: String = "",
        val brokerVerboseDescription: String = "",
        val agenciesSearchTitle: String = "",
        val agenciesVerboseTitle: String = "",
        val agenciesVerboseDescription: String = "",
        val locations: List<Location> = emptyList()
    )

    data class CombinedTotals(
        val totalBrokers: Int,
        val totalAgencies: Int
    )

    data class CombinedPullToRefresh(
        val isBrokersRefreshing: Boolean,
        val isAgenciesRefreshing: Boolean
    )

    data class CombinedSorting(
        val brokerSorting: BrokerSorting,
        val agencySorting: BrokerAgencySorting,
    )

    /**
     * A snapshot for the UI, built by the searchMetadata flow from its five source flows.
     */
    data class SearchMetadata(
        val searchMetadataUiState: UiState2,
        val searchHeader: SearchHeaderInfo,
        val pullToRefresh: CombinedPullToRefresh,
        val totals: CombinedTotals,
        val sorting: CombinedSorting,
    )

    /**
     * A null brokers flow goes with the Loading state; a pager flow is attached together with
     * SuccessState(null).
     */
    data class BrokersListState(
        val screenState: UiState2,
        val brokers: Flow<PagingData<BrokerResult>>?
    )

    data class AgenciesListState(
        val screenState: UiState2,
        val brokerAgencies: Flow<PagingData<BrokerAgencyResult>>?
    )

    data class SearchResultLists(
        val brokersResultList: BrokersListState,
        val agenciesResultList: AgenciesListState
    )

    /**
     * A non-empty query first marks loading, keeping any listed results, and then replaces the
     * state with the results or Error. An empty query resets to the idle state at once.
     */
    fun updateFilterAutoComplete(query: String) {
        if (query.isNotEmpty()) {
            viewModelScope.launch {
                autocompleteState.update { currentState ->
                    when (currentState) {
                        is AutocompleteState.Success -> currentState.copy(isLoading = true)
                        else -> AutocompleteState.Success(emptyList(), true)
                    }

                }
                autocompleteState.value = try {
                    // Any exception from the lookup becomes Error, which has no list, so the next
                    // query starts again from an empty loading Success.
                    AutocompleteState.Success(autocompleteLocationsSearchService.getAutocompleteLocations(query), isLoading = false)
                } catch (e: Exception) {
                    AutocompleteState.Error
                }
            }
        } else {
            autocompleteState.value = AutocompleteState.Success(emptyList(), false)
        }
    }

    fun getAutocompleteState(): MutableStateFlow<AutocompleteState> = autocompleteState

    companion object {
        const val BROKER_SEARCH_LOCATIONS_SHAREDPREFS_KEY = "BROKER_SEARCH_LOCATIONS_KEY"
        /**
         * Used for both the page size and the initial load size of each Pager.
         */
        const val PAGING_LIMIT = 30
        const val PREFETCH_DISTANCE = 10
        const val DEFAULT_PAGE = 0

        const val BROKERS_TAB = 0
        const val AGENCIES_TAB = 1
    }

    /**
     * Success holds both the listed locations and whether a lookup is still running, so the list
     * can stay visible while loading.
     */
    sealed class AutocompleteState {
        data class Success(val locations: List<AutocompleteLocation> = emptyList(), val isLoading: Boolean = false) : AutocompleteState()
        data object Error : AutocompleteState()
    }

    /**
     * Supplies the two assisted arguments: initial location ids, where null means the saved ones,
     * and whether changes to the list are saved.
     */
    @AssistedFactory
    interface Factory {
        fun create(initialLocationIds: List<String>?, saveLocations: Boolean): BrokerSearchViewModel
    }
}
