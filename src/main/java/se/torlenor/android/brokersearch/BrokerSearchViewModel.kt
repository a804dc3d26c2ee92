/*
 * Drives a two-tab search screen, with one list of brokers and one of agencies, for a set of
 * location ids. initialize, setLocations and resetAndLoad clear the screen pages and call
 * loadMetadata, which fetches metadata on viewModelScope. On success, onMetadataLoaded builds both
 * screen pages and fresh Pagers, and updateTotalsAndHeader fills in totals and header. On failure,
 * createScreenPages builds the pages from the location ids alone. Private MutableStateFlows are
 * merged by combine into the two public StateFlows the UI collects, while paging loads report back
 * through trackPagingLoaded to end pull-to-refresh and send analytics batches.
 */
package se.torlenor.android.brokersearch

import android.util.SparseBooleanArray
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import dagger.hilt.android.lifecycle.HiltViewModel
import extensions.defaultSharingStarted
import extensions.hasText
import unnamed.toArrayList
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import locationfilter.LocationFilters
import model.BrokerAgencyPageItem
import model.BrokerPageItem
import model.SearchMetadataResult
import remoteconfig.RemoteConfigManager
import screenstate.ScreenState
import se.torlenor.android.apollo.type.BrokerAgencySorting
import se.torlenor.android.apollo.type.BrokerSorting
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.analytics.ga4.model.BrokerSearchData
import se.torlenor.android.common.analytics.ga4.model.BrokerSearchPage
import se.torlenor.android.common.analytics.ga4.model.BrokerSearchScreenPage
import se.torlenor.android.domain.dtos.Location
import service.BrokerSearchMetadataService
import unnamed.BrokerSearchService

@HiltViewModel
class BrokerSearchViewModel @Inject constructor(
    private val brokerSearchMetadataService: BrokerSearchMetadataService,
    private val brokerSearchService: BrokerSearchService,
    private val snowPlowBrokerSearchTracker: SnowplowBrokerSearchTracker,
    private val ga4Tracker: Ga4BrokerSearchTracker,
    private val remoteConfigManager: RemoteConfigManager,
) : ViewModel() {
    // <editor-fold desc="State">
    private val searchMetadataState = MutableStateFlow<ScreenState>(ScreenState.Loading)
    /**
     * Holds empty strings until the first successful metadata load, when updateTotalsAndHeader
     * replaces it.
     */
    private val searchHeaderState = MutableStateFlow(SearchHeaderInfo())
    /**
     * Both sortings start at LAST_SALE and are read by the paging source factories each time a
     * source is built, so a change only reaches the list after the current source is invalidated.
     */
    private val brokerSortingState = MutableStateFlow(BrokerSorting.LAST_SALE)
    private val agencySortingState = MutableStateFlow(BrokerAgencySorting.LAST_SALE)
    /**
     * Each list starts as Loading with no flow; refreshPagers swaps in a Success state carrying a
     * Pager flow, and resetResultLists puts it back to Loading.
     */
    private val brokersListState = MutableStateFlow(BrokersListState(ScreenState.Loading, null))
    private val agenciesListState = MutableStateFlow(AgenciesListState(ScreenState.Loading, null))
    /**
     * Pull-to-refresh flags: set true by refreshBrokers or refreshAgencies, and set false by
     * trackPagingLoaded or by a failed metadata load.
     */
    private val brokersRefreshing = MutableStateFlow(false)
    private val agenciesRefreshing = MutableStateFlow(false)
    /**
     * Broker total is written both from metadata and from every broker page load, so the latest
     * page response wins; the agency total is written from metadata only.
     */
    private val totalBrokersState = MutableStateFlow(0)
    private val totalAgenciesState = MutableStateFlow(0)
    // </editor-fold>

    // <editor-fold desc="Flows">
    private val totalsFlow = combine(
        totalBrokersState,
        totalAgenciesState,
        ::CombinedTotals
    )

    /**
     * Each small combine pairs two states into one value, so the five-way combine below stays
     * within its overload arity.
     */
    private val pullToRefreshFlow = combine(
        brokersRefreshing,
        agenciesRefreshing,
        ::CombinedPullToRefresh
    )

    private val sortingFlow = combine(
        brokerSortingState,
        agencySortingState,
        ::CombinedSorting
    )

    /**
     * Any emission from the five inputs rebuilds SearchMetadata; the stateIn initial value repeats
     * the defaults of the underlying states so collectors see the same value before the upstream
     * starts.
     */
    val searchMetadataFlow = combine(
        searchMetadataState,
        searchHeaderState,
        pullToRefreshFlow,
        totalsFlow,
        sortingFlow,
        ::SearchMetadata
    ).stateIn(
        viewModelScope,
        defaultSharingStarted(),
        SearchMetadata(
            searchMetadataUiState = ScreenState.Loading,
            searchHeader = SearchHeaderInfo(),
            pullToRefresh = CombinedPullToRefresh(isBrokersRefreshing = false, isAgenciesRefreshing = false),
            totals = CombinedTotals(totalBrokers = 0, totalAgencies = 0),
            sorting = CombinedSorting(brokerSorting = BrokerSorting.LAST_SALE, agencySorting = BrokerAgencySorting.LAST_SALE)
        )
    )

    /**
     * Emits a new SearchResultLists whenever either list state is replaced; the initial value
     * matches the Loading defaults of both states.
     */
    val resultListsFlow = combine(
        brokersListState,
        agenciesListState,
        ::SearchResultLists
    ).stateIn(
        viewModelScope,
        defaultSharingStarted(),
        SearchResultLists(
            brokersResultList = BrokersListState(ScreenState.Loading, null),
            agenciesResultList = AgenciesListState(ScreenState.Loading, null)
        )
    )
    // </editor-fold>

    // <editor-fold desc="Pagers and Pages">
    private var brokersPagingSource: PagingSource<Int, BrokerPageItem>? = null
    /**
     * Latest source made by each Pager factory, kept so refresh and sorting changes can invalidate
     * it; null until refreshPagers has run and the Pager has built its first source.
     */
    private var agenciesPagingSource: PagingSource<Int, BrokerAgencyPageItem>? = null
     /**
      * Screen pages used as context for all analytics calls; they are null until metadata loads or
      * fails, and every tracking method skips its call while the page it needs is null.
      */
     var brokersPage: BrokerSearchScreenPage? = null
     var agenciesPage: BrokerSearchScreenPage? = null
    // </editor-fold>

    // <editor-fold desc="Other state">
    private var locationIds: List<String> = mutableListOf()
    /**
     * Set from outside; page impressions after a metadata load, and batches after a paging load,
     * are only sent while this is true.
     */
    private var isActive = false
    /**
     * Starts at 0, which equals BROKERS_INDEX.
     */
    private var currentTab : Int = 0
    private var isPaused: Boolean = false
    /**
     * Ranks already reported as impressions, one array per list; both are cleared at the start of
     * each metadata load so a new search reports every rank again.
     */
    private val trackedPositions = SparseBooleanArray()
    private val trackedAgencyPositions = SparseBooleanArray()
    // </editor-fold>

    // <editor-fold desc="Search Tracker">
    private val searchTracker = BrokerSearchTracker()
    // </editor-fold>

    // <editor-fold desc="Lifecycle">
    fun setActive(active: Boolean) {
        this.isActive = active
    }

    fun setPaused(paused: Boolean) {
        this.isPaused = paused
    }
    // </editor-fold>

    // <editor-fold desc="Feature">
    fun isFeatureEnabled(): Boolean {
        return remoteConfigManager.isBrokerSearchEnabled()
    }
    // </editor-fold>

    // <editor-fold desc="Service calls">
    private fun loadMetadata(locationIds: List<String>) {
        // Clearing before the fetch means impressions from the previous search cannot suppress
        // those of the new one.
        clearTrackedPositions()
        searchTracker.onLoadMetadata()

        searchMetadataState.value = ScreenState.Loading

        // runCatching turns any exception from fetch into the failure branch, so a failed request
        // never reaches the coroutine scope as an error.
        viewModelScope.launch {
            val metadata = runCatching { brokerSearchMetadataService.fetch(locationIds) }

            metadata.onSuccess {
                searchMetadataState.value = ScreenState.Success(it)
                // onMetadataLoaded runs before updateTotalsAndHeader, so the new Pagers are
                // published before the totals and header change.
                onMetadataLoaded(it)
                updateTotalsAndHeader(it)
            }

            metadata.onFailure {
                searchMetadataState.value = ScreenState.Error()
                // Both refresh flags are cleared here because no paging load will follow to clear
                // them.
                brokersRefreshing.value = false
                agenciesRefreshing.value = false
                // Without this the pages would stay null after clearPages, and all later tracking
                // would be skipped.
                createScreenPages()
            }
        }
    }
    // </editor-fold>

    // <editor-fold desc="Pager management">
    private fun createBrokersPagingSource(): Pager<Int, BrokerPageItem> {
        searchTracker.onCreateBrokersPagingSource()

        // With pageSize and initialLoadSize both at 30 and prefetchDistance at 10, the first load
        // fetches 30 rows and the next page is requested once the user is within 10 rows of the
        // loaded end.
        return Pager(
            config = PagingConfig(
                pageSize = SEARCH_PAGE_SIZE,
                prefetchDistance = SEARCH_PREFETCH_DISTANCE,
                initialLoadSize = SEARCH_INITIAL_LOAD_SIZE,
                enablePlaceholders = true,
            ),
            pagingSourceFactory = {
                BrokersPagingSource(
                    locationIds = locationIds,
                    sorting = brokerSortingState.value,
                    service = brokerSearchService,
                    trackPaging = { totalCount, start, totalHitCount, responseSize ->
                        totalBrokersState.value = totalCount
                        trackPagingLoaded(false, start, responseSize, totalHitCount)
                    }
                ).also { brokersPagingSource = it }
            }
        )
    }

    /**
     * Mirrors the brokers factory; its callback carries no total count, so agency totals come only
     * from metadata.
     */
    private fun createAgenciesPagingSource(): Pager<Int, BrokerAgencyPageItem> {
        searchTracker.onCreateAgenciesPagingSource()

        return Pager(
            config = PagingConfig(
                pageSize = SEARCH_PAGE_SIZE,
                prefetchDistance = SEARCH_PREFETCH_DISTANCE,
                initialLoadSize = SEARCH_INITIAL_LOAD_SIZE,
                enablePlaceholders = true,
            ),
            pagingSourceFactory = {
                AgenciesPagingSource(
                    locationIds = locationIds,
                    sorting = agencySortingState.value,
                    service = brokerSearchService,
                    trackPaging = { start, totalHitCount, responseSize ->
                        trackPagingLoaded(true, start, responseSize, totalHitCount)
                    }
                ).also { agenciesPagingSource = it }
            }
        )
    }
    // </editor-fold>

    // <editor-fold desc="Pager and Page updates">
    private fun refreshPagers() {
        // Each call builds new Pagers, so the UI's previous flows are replaced rather than
        // refreshed.
        val brokersPager = createBrokersPagingSource()
        brokersListState.value = BrokersListState(
            screenState = ScreenState.Success(null),
            brokers = brokersPager.flow
        )

        val agenciesPager = createAgenciesPagingSource()
        agenciesListState.value = AgenciesListState(
            screenState = ScreenState.Success(null),
            brokerAgencies = agenciesPager.flow
        )
    }

    /**
     * Builds pages from the location ids and current sortings only, with no metadata pages.
     */
    fun createScreenPages() {
        searchTracker.onCreateScreenPages()

        brokersPage = BrokerSearchScreenPage(
            data = BrokerSearchData.create(false, locationIds),
            sorting = brokerSortingState.value.rawValue
        )

        agenciesPage = BrokerSearchScreenPage(
            data = BrokerSearchData.create(true, locationIds),
            sorting = agencySortingState.value.rawValue
        )
    }
    // </editor-fold>

    // <editor-fold desc="Search and refresh">
    fun initialize(ids: List<String>) {
        searchTracker.onInitialize()

        // Replaces the ids before loading, so both the fetch and any later paging source factory
        // use them.
        this.locationIds = ids
        // clearPages and resetResultLists run first, so the UI shows Loading and no stale page is
        // used for tracking while the fetch runs.
        clearPages()
        resetResultLists()
        loadMetadata(this.locationIds)
    }

    /**
     * Unlike initialize, the result lists are not reset, so the existing Pager flows stay visible
     * until new metadata replaces them.
     */
    fun resetAndLoad() {
        clearPages()
        loadMetadata(locationIds)
    }

    fun refreshBrokers() {
        searchTracker.onRefreshBrokers()
        brokersRefreshing.value = true
        // With no paging source yet, there is nothing to invalidate, so the whole search is
        // reloaded from metadata. The refreshing flag is cleared in trackPagingLoaded when a load
        // reports back, or when the metadata fails.
        brokersPagingSource?.invalidate() ?: loadMetadata(locationIds)
        // Passes isRetry true, so the page view sent on a pull-to-refresh is marked as a retry.
        trackPageImpressions(false, true)
    }

    fun refreshAgencies() {
        searchTracker.onRefreshAgencies()
        agenciesRefreshing.value = true
        // With no paging source yet, there is nothing to invalidate, so the whole search is
        // reloaded from metadata. The refreshing flag is cleared in trackPagingLoaded when a load
        // reports back, or when the metadata fails.
        agenciesPagingSource?.invalidate() ?: loadMetadata(locationIds)
        trackPageImpressions(true, true)
    }

    private fun clearPages() {
        searchTracker.onClearPages()

        brokersPage = null
        agenciesPage = null
    }

    private fun resetResultLists() {
        brokersListState.value = BrokersListState(ScreenState.Loading, brokers = null)
        agenciesListState.value = AgenciesListState(ScreenState.Loading, brokerAgencies = null)
    }
    // </editor-fold>

    // <editor-fold desc="Sortings">
    fun changeBrokerSorting(position: Int, sorting: BrokerSorting) {
        searchTracker.onChangeBrokerSorting()

        // The sort change is tracked against the page before its sorting is updated.
        brokersPage?.let { ga4Tracker.trackSortingChange(false, position, sorting.rawValue, it) }

        // The state is set before invalidate, so the factory call triggered by invalidate builds
        // the next source with the new sorting; if no source exists yet, the new sorting applies
        // when one is first built.
        brokerSortingState.value = sorting
        brokersPage?.setSorting(brokerSortingState.value.rawValue)
        brokersPagingSource?.invalidate()
        trackPageImpressions(false)
    }

    fun changeAgencySorting(position: Int, sorting: BrokerAgencySorting) {
        searchTracker.onChangeAgencySorting()

        agenciesPage?.let { ga4Tracker.trackSortingChange(true, position, sorting.rawValue, it) }

        agencySortingState.value = sorting
        agenciesPage?.setSorting(agencySortingState.value.rawValue)
        agenciesPagingSource?.invalidate()
        trackPageImpressions(true)
    }
    // </editor-fold>

    // <editor-fold desc="Tabs">
    fun selectTab(index: Int) {
        // Selecting the tab that is already current does nothing, so no duplicate screen view is
        // sent.
        if (currentTab != index) {
            searchTracker.onSelectTab(index)
            currentTab = index
            trackScreenView()
        }
    }
    // </editor-fold>

    // <editor-fold desc="Pagers so-what-do-trackers">
    fun onMetadataLoaded(brokerSearchMetadata: SearchMetadataResult) {
        // Unlike createScreenPages, these pages are built from the metadata's page data and carry
        // the sorting current at load time.
        brokersPage = BrokerSearchScreenPage(
            brokerSearchMetadata.brokers.pages,
            brokerSortingState.value.rawValue
        )

        agenciesPage = BrokerSearchScreenPage(
            brokerSearchMetadata.agencies.pages,
            agencySortingState.value.rawValue
        )

        searchTracker.onMetadataLoaded(brokerSearchMetadata)
        // Pagers are rebuilt after the pages exist, so paging callbacks that send batches find a
        // page to use.
        refreshPagers()

        // Only the current tab gets a page impression; a tab index other than 0 or 1 gets none.
        if (isActive) {
            when (currentTab) {
                BROKERS_INDEX -> trackPageImpressions(false)
                AGENCIES_INDEX -> trackPageImpressions(true)
            }
        }
    }

    fun trackBrokersScreenView() {
        ga4Tracker.trackScreenView(BrokerSearchPage.Agency)
        trackPageImpressions(true)
    }

    fun trackBrokerClick(
        rank: Int,
        sortingChanged: Boolean,
        brokerData: BrokerData
    ) {
        snowPlowBrokerSearchTracker.trackBrokerClick(brokerData, locationIds)
        agenciesPage?.let { ga4Tracker.trackBrokerClick(brokerData, rank, it) }
    }

    fun trackBrokerImpression(brokerData: BrokerData, batchPosition: Int, rank: Int) {
        // A rank counts as tracked only once a page was present to send it with, so an impression
        // skipped for a null page is sent on a later call.
        if (!trackedPositions.get(rank)) {
            agenciesPage?.let {
                trackedPositions.put(rank, true)
                ga4Tracker.trackImpression(brokerData, batchPosition, it)
            }
        }
    }

    fun trackAgenciesScreenView() {
        ga4Tracker.trackScreenView(BrokerSearchPage.Broker)
        trackPageImpressions(false)
    }

    fun trackAgencyClick(
        rank: Int,
        sortingChanged: Boolean,
        brokerData: BrokerData
    ) {
        snowPlowBrokerSearchTracker.trackAgencyClick(brokerData, locationIds)
        brokersPage?.let { ga4Tracker.trackAgencyClick(brokerData, rank, it) }
    }

    fun trackAgencyImpression(brokerData: BrokerData, batchPosition: Int, rank: Int) {
        if (!trackedAgencyPositions.get(rank)) {
            brokersPage?.let {
                trackedAgencyPositions.put(rank, true)
                ga4Tracker.trackImpression(brokerData, batchPosition, it)
            }
        }
    }

    /**
     * Sends a page view and a Snowplow page view only while the matching page exists, clears the
     * search tracker's page view after sending, and then always tries to send the current batch
     * through trackPageView.
     */
    private fun trackPageImpressions(isAgenciesTab: Boolean, isRetry: Boolean = false) {
        if (isAgenciesTab) {
            agenciesPage?.let {
                ga4Tracker.trackPageView(
                    isAgency = true,
                    isRetry,
                    searchTracker.searchId,
                    it
                )

                snowPlowBrokerSearchTracker.trackBrokersPageView(locationIds)
                searchTracker.clearPageView()
            }
        } else {
            brokersPage?.let {
                ga4Tracker.trackPageView(
                    isAgency = false,
                    isRetry,
                    searchTracker.searchId,
                    it
                )

                snowPlowBrokerSearchTracker.trackAgenciesPageView(locationIds)
                searchTracker.clearPageView()
            }
        }
        trackPageView(isAgenciesTab)
    }

    /**
     * Each branch returns early when either the tracker's batch data or the page is null, so no
     * batch is sent until both are set.
     */
    private fun trackPageView(isAgenciesTab: Boolean) {
        if (isAgenciesTab) {
            val batchData = searchTracker.brokersBatchData ?: return
            val page = agenciesPage ?: return
            ga4Tracker.trackBatch(true, batchData, page)
        } else {
            val batchData = searchTracker.agenciesBatchData ?: return
            val page = brokersPage ?: return
            ga4Tracker.trackBatch(false, batchData, page)
        }
    }

    fun trackScreenView() {
        // Chooses the screen-view method by currentTab; any other index sends nothing.
        when (currentTab) {
            AGENCIES_INDEX -> trackBrokersScreenView()
            BROKERS_INDEX -> trackAgenciesScreenView()
        }
    }

    /**
     * Called from the paging sources after each load, which is what ends the matching
     * pull-to-refresh; the batch is sent only when the screen is active and the loaded list's tab
     * is showing.
     */
    fun trackPagingLoaded(isAgenciesTab: Boolean, start: Int, responseSize: Int, totalHitCount: Int) {
        if (isAgenciesTab) {
            agenciesRefreshing.value = false
            searchTracker.onPagingLoaded(true, start, responseSize, totalHitCount)

            if (isActive && currentTab == AGENCIES_INDEX) {
                trackPageView(isAgenciesTab = true)
            }
        } else {
            brokersRefreshing.value = false
            searchTracker.onPagingLoaded(false, start, responseSize, totalHitCount)

            if (isActive && currentTab == BROKERS_INDEX) {
                trackPageView(isAgenciesTab = false)
            }
        }
    }
    // </editor-fold>

    // <editor-fold desc="Other">
    private fun clearTrackedPositions() {
        // Both lists are cleared together, so the two never track different searches.
        trackedPositions.clear()
        trackedAgencyPositions.clear()
    }
    // </editor-fold>

    // <editor-fold desc="Metadata updates">
    private fun updateTotalsAndHeader(brokerSearchMetadata: SearchMetadataResult) {
        // Update totals
        totalBrokersState.value = brokerSearchMetadata.brokers.totalCount
        // These totals are what the UI shows until a broker page load writes totalBrokersState
        // again.
        totalAgenciesState.value = brokerSearchMetadata.agencies.totalCount

        // Update header
        searchHeaderState.value = SearchHeaderInfo(
            brokerSearchTitle = brokerSearchMetadata.brokers.searchTitle,
            brokerVerboseTitle = brokerSearchMetadata.brokers.verboseTitle,
            brokerVerboseDescription = brokerSearchMetadata.brokers.verboseDescription,
            agenciesSearchTitle = brokerSearchMetadata.agencies.searchTitle,
            agenciesVerboseTitle = brokerSearchMetadata.agencies.verboseTitle,
            agenciesVerboseDescription = brokerSearchMetadata.agencies.verboseDescription
        )
    }
    // </editor-fold>

    // <editor-fold desc="Helpers">
    fun getLocationIds(locations: List<Location>): List<String> {
        // Keeps the ids of locations that hasText accepts and drops the rest, preserving order; an
        // empty input gives an empty list.
        val results = mutableListOf<String>()
        locations.forEach {
            if (it.id.hasText()) {
                results.add(it.id)
            }
        }
        return results
    }

    fun getVisibleLocations(): ArrayList<Location> {
        // Yields null unless the metadata state is a Success whose data is a SearchMetadataResult,
        // for example while Loading or after an Error.
        val items = (searchMetadataState.value as? ScreenState.Success)?.data as? SearchMetadataResult
        // Picks the current tab's locations and drops those LocationFilters excludes; an unknown
        // tab index also gives null.
        val locations = when (currentTab) {
            BROKERS_INDEX -> items?.brokers?.locations
            AGENCIES_INDEX -> items?.agencies?.locations
            else -> null
        }?.filterNot { LocationFilters.isExcluded(it) }

        // Never returns null: any null along the way becomes an empty ArrayList.
        return locations?.toArrayList() ?: ArrayList()
    }

    /**
     * Unlike initialize, this derives the ids from Location objects through getLocationIds before
     * the same clear, reset and load sequence.
     */
    fun setLocations(locations: List<Location>) {
        searchTracker.onSetLocations()

        locationIds = getLocationIds(locations)
        clearPages()
        resetResultLists()
        loadMetadata(locationIds)
    }
    // </editor-fold>

    // <editor-fold desc="List states">
    data class BrokersListState(
        val screenState: ScreenState,
        val brokers: Flow<PagingData<BrokerPageItem>>?
    )

    data class AgenciesListState(
        val screenState: ScreenState,
        val brokerAgencies: Flow<PagingData<BrokerAgencyPageItem>>?
    )

    data class SearchResultLists(
        val brokersResultList: BrokersListState,
        val agenciesResultList: AgenciesListState
    )
    // </editor-fold>

    // <editor-fold desc="Supporting types">
    data class SearchHeaderInfo(
        val brokerSearchTitle: String = "",
        val brokerVerboseTitle: String = "",
        val brokerVerboseDescription: String = "",
        val agenciesSearchTitle: String = "",
        val agenciesVerboseTitle: String = "",
        val agenciesVerboseDescription: String = ""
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
        val agencySorting: BrokerAgencySorting
    )

    /**
     * Single value for the header area, bundling metadata screen state, header texts, refresh
     * flags, totals and sortings.
     */
    data class SearchMetadata(
        val searchMetadataUiState: ScreenState,
        val searchHeader: SearchHeaderInfo,
        val pullToRefresh: CombinedPullToRefresh,
        val totals: CombinedTotals,
        val sorting: CombinedSorting
    )
    // </editor-fold>

    companion object {
        /**
         * Tab indices compared against currentTab; the tab passed to selectTab must use these
         * values for tracking to happen.
         */
        private const val BROKERS_INDEX = 0
        private const val AGENCIES_INDEX = 1
        /**
         * Page size and initial load size are equal, so the first load is exactly one page of 30.
         */
        private const val SEARCH_PAGE_SIZE = 30
        private const val SEARCH_PREFETCH_DISTANCE = 10
        private const val SEARCH_INITIAL_LOAD_SIZE = 30
    }
}
