/*
 * Drives a two-tab search of brokers and agencies for a list of location ids: initialize or
 * initFromFilterSearch sets the ids, fetchBrokerSearch loads metadata in viewModelScope, and on
 * success two Pagers are built whose paging sources report each loaded batch back through
 * onBatchResult. Private MutableStateFlows hold the pieces of state and are combined into two
 * public StateFlows, searchMetadata and searchResultLists, for the UI. The GA4 pages
 * brokerSearchPage and agencySearchPage exist only after metadata succeeds or fails, and every
 * call that needs one is skipped while it is null. The trackingState Marker is notified at each
 * step and supplies the session id and batch data used by search and result events.
 */
package se.torlenor.android.brokersearch.viewmodel

import android.util.SparseBooleanArray
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import dagger.hilt.android.lifecycle.HiltViewModel
import eo.ScreenState
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import np.isExcludedLocation
import se.torlenor.android.apollo.type.BrokerAgencySorting
import se.torlenor.android.apollo.type.BrokerSorting
import se.torlenor.android.brokersearch.model.BrokerAgencySearchListSource
import se.torlenor.android.brokersearch.model.BrokerSearchListSource
import se.torlenor.android.broker.search.tracking.SnowPlowBrokerSearchTracker
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.analytics.ga4.model.BrokerSearchData
import se.torlenor.android.common.analytics.ga4.model.BrokerSearchPage
import se.torlenor.android.common.analytics.ga4.model.BrokerSearchScreenPage
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.kotlin.extensions.toArrayList
import se.torlenor.android.domain.dtos.Location
import sm.BrokerSearchGraph
import sm.BrokerSearchMetadataGraph
import um.BrokerAgencySearchItem
import um.BrokerSearchItem
import unnamed.BrokerSearchMetadata
import um.Marker
import wm.Ga4Tracker

/**
 * Hilt injects the metadata and search services plus both analytics trackers; state lives only as
 * long as this ViewModel's viewModelScope.
 */
@HiltViewModel
class BrokerSearchViewModel @Inject constructor(
    private val brokerSearchMetadataService: BrokerSearchMetadataGraph,
    private val brokerSearchService: BrokerSearchGraph,
    private val snowPlowBrokerSearchTracker: SnowPlowBrokerSearchTracker,
    private val ga4Tracker: Ga4Tracker,
) : ViewModel() {

    // -------------------------------------------------------------------------
    // State Flows
    // -------------------------------------------------------------------------
    private val _brokerSearchMetadataUiStateFlow = MutableStateFlow<ScreenState>(ScreenState.Loading)
    /**
     * Empty titles until updateSearchHeader fills them from successful metadata.
     */
    private val _searchHeaderFlow = MutableStateFlow(SearchHeaderInfo())
    private val _brokerSortingFlow = MutableStateFlow(BrokerSorting.LAST_SALE)
    private val _agencySortingFlow = MutableStateFlow(BrokerAgencySorting.LAST_SALE)
    /**
     * Starts as Loading with no paging flow; a flow is attached only by getBrokerList after
     * metadata succeeds.
     */
    private val _brokersResultListFlow = MutableStateFlow(BrokersListState(ScreenState.Loading, null))
    private val _agenciesResultListFlow = MutableStateFlow(AgenciesListState(ScreenState.Loading, null))
    private val _isBrokersRefreshingFlow = MutableStateFlow(false)
    private val _isAgenciesRefreshingFlow = MutableStateFlow(false)
    /**
     * Set from metadata in updateSearchHeader and then overwritten by the total each broker batch
     * reports; the agency total comes from metadata only.
     */
    private val _totalBrokersFlow = MutableStateFlow(0)
    private val _totalAgenciesFlow = MutableStateFlow(0)

    // -------------------------------------------------------------------------
    // Derived Flows
    // -------------------------------------------------------------------------
    private val _totalsFlow: Flow<CombinedTotals> = combine(_totalBrokersFlow, _totalAgenciesFlow) { totalBrokers, totalAgencies ->
        CombinedTotals(
            totalBrokers,
            totalAgencies,
        )
    }

    /**
     * Each flag is set true by a pull-to-refresh and set back to false by the next batch for that
     * list or by a failed metadata fetch.
     */
    private val _pullToRefreshFlow = combine(_isBrokersRefreshingFlow, _isAgenciesRefreshingFlow) { isBrokersRefreshing, isAgenciesRefreshing ->
        CombinedPullToRefresh(
            isBrokersRefreshing,
            isAgenciesRefreshing,
        )
    }

    /**
     * The paging source factories read the two source flows' current values, so a sort only
     * reaches the list once a new source is built.
     */
    private val _sortingFlow = combine(_brokerSortingFlow, _agencySortingFlow) { brokerSorting, agencySorting ->
        CombinedSorting(
            brokerSorting,
            agencySorting,
        )
    }

    /**
     * Merges five flows into one UI snapshot; the initial value matches the sources' own starting
     * values, so collectors see the same state before and after the first combined emission.
     */
    val searchMetadata = combine(
        _brokerSearchMetadataUiStateFlow,
        _searchHeaderFlow,
        _pullToRefreshFlow,
        _totalsFlow,
        _sortingFlow,
    ) { searchMetadataUiState, searchHeader, pullToRefresh, totals, sorting ->
        SearchMetadata(
            searchMetadataUiState,
            searchHeader,
            pullToRefresh,
            totals,
            sorting,
        )
    }.stateIn(
        scope = viewModelScope,
        started = configurationChangeCompatibleSharingStarted,
        initialValue = SearchMetadata(
            ScreenState.Loading,
            SearchHeaderInfo(),
            CombinedPullToRefresh(
                false,
                false,
            ),
            CombinedTotals(0, 0),
            CombinedSorting(BrokerSorting.LAST_SALE, BrokerAgencySorting.LAST_SALE),
        ),
    )

    /**
     * Holds both list states together, so a screen can render either tab from one collected value.
     */
    val searchResultLists = combine(_brokersResultListFlow, _agenciesResultListFlow) { brokersResultList, agenciesResultList ->
        SearchResultLists(brokersResultList, agenciesResultList)
    }.stateIn(
        scope = viewModelScope,
        started = configurationChangeCompatibleSharingStarted,
        initialValue = SearchResultLists(
            BrokersListState(
                ScreenState.Loading,
                null,
            ),
            AgenciesListState(ScreenState.Loading, null),
        ),
    )
    // -------------------------------------------------------------------------
    // Properties
    // -------------------------------------------------------------------------
    private var locationIds: List<String> = mutableListOf()
    /**
     * Only the latest metadata request is kept; fetchBrokerSearch cancels the previous one so a
     * slow, stale response cannot overwrite a newer search.
     */
    private var metadataJob: Job? = null

    /**
     * Both pages are null from clearPages until the metadata result arrives, and sort, impression,
     * click and search tracking all skip GA4 while they are null.
     */
    private var brokerSearchPage: BrokerSearchScreenPage? = null
    private var agencySearchPage: BrokerSearchScreenPage? = null

    /**
     * Always the last source built by the pager factory; invalidate() on it makes the Pager call
     * the factory again, which rereads locationIds and the current sorting.
     */
    private var agenciesPagingSource: PagingSource<Int, BrokerAgencySearchItem>? = null
    private var brokersPagingSource: PagingSource<Int, BrokerSearchItem>? = null

    private val trackingState: Marker = Marker()
    /**
     * Keyed by the caller's item hash and shared by both lists; cleared on every fetch and by
     * resetImpressions, so each item is reported at most once per search.
     */
    private val seenMap: SparseBooleanArray = SparseBooleanArray()

    private var _isInView = false
    private var searchFromBottomNavigation = false

    /**
     * Either BROKERS_TAB or AGENCIES_TAB in normal use; other values make tracking and
     * getShownLocations do nothing.
     */
    var currentActiveTab = BROKERS_TAB
        private set

    // -------------------------------------------------------------------------
    // Public Methods
    // -------------------------------------------------------------------------
    fun initialize(ids: List<String>) {
        // locationIds must be assigned before fetching, because the fetch and both pager factories
        // read the field rather than the argument.
        trackingState.onInitialize()

        locationIds = ids
        clearPages()
        resetResultState()
        fetchBrokerSearch(locationIds)
    }

    fun initFromFilterSearch(locations: List<Location>) {
        trackingState.onFilterSearch()

        // Locations without an id are dropped, so the search runs on the remaining ids only.
        locationIds = getLocationIds(locations)
        clearPages()
        resetResultState()
        fetchBrokerSearch(locationIds)
    }

    /**
     * Selecting the already active tab is a no-op, which keeps a repeated selection from sending a
     * second screen view.
     */
    fun setCurrentActiveTab(tab: Int) {
        if (currentActiveTab != tab) {
            trackingState.onTabChanged(tab)

            currentActiveTab = tab
            trackScreenView()
        }
    }

    /**
     * Unlike initialize, the list states are not reset to Loading; they stay as they are until the
     * new metadata replaces the pagers.
     */
    fun retryRefreshView() {
        clearPages()
        fetchBrokerSearch(locationIds)
    }

    fun resetImpressions() {
        seenMap.clear()
    }

    fun isInView(isVisible: Boolean) {
        _isInView = isVisible
    }

    /**
     * Builds fallback pages from the location ids alone (the flag marks agencies) so tracking can
     * still run after the metadata request fails.
     */
    fun onMetadataFailed() {
        trackingState.onMetadataFailed()

        brokerSearchPage = BrokerSearchScreenPage(BrokerSearchData.fromLocationIds(false, locationIds), _brokerSortingFlow.value.rawValue)
        agencySearchPage = BrokerSearchScreenPage(BrokerSearchData.fromLocationIds(true, locationIds), _agencySortingFlow.value.rawValue)
    }

    /**
     * Pages are built before getBrokerList so that batch callbacks arriving from the new pagers
     * find them set; the lists are created even when the screen is hidden, and only the search
     * event is skipped.
     */
    fun onMetadataSuccess(brokerSearchMetadata: BrokerSearchMetadata) {
        brokerSearchPage = BrokerSearchScreenPage(brokerSearchMetadata.brokers.searchData, _brokerSortingFlow.value.rawValue)
        agencySearchPage = BrokerSearchScreenPage(brokerSearchMetadata.agencies.searchData, _agencySortingFlow.value.rawValue)

        trackingState.onMetadataLoaded(brokerSearchMetadata)
        getBrokerList()

        if (!_isInView) {
            return
        }

        when (currentActiveTab) {
            BROKERS_TAB -> trackBrokerSearchEvent(false)
            AGENCIES_TAB -> trackBrokerSearchEvent(true)
            else -> { /* No action needed here */ }
        }
    }

    /**
     * Called from the paging source callbacks; the refresh flag is cleared for the reporting list
     * even off screen, and a result event is sent only for the active tab, so an agency batch that
     * arrives while the brokers tab is shown is recorded but not tracked.
     */
    fun onBatchResult(isAgencies: Boolean, batchSize: Int, batchOffset: Int, upgradedCount: Int) {
        if (isAgencies) {
            _isAgenciesRefreshingFlow.value = false
        } else {
            _isBrokersRefreshingFlow.value = false
        }

        trackingState.recordBatch(isAgencies, batchSize, batchOffset, upgradedCount)

        if (!_isInView) {
            return
        }

        when (currentActiveTab) {
            BROKERS_TAB -> if (!isAgencies) trackBrokerSearchResultEvent(false)
            AGENCIES_TAB -> if (isAgencies) trackBrokerSearchResultEvent(true)
        }
    }

    /**
     * With no paging source yet (metadata never succeeded or the list was never collected), a full
     * metadata fetch runs instead of a source invalidation.
     */
    fun pullToRefreshAgencies() {
        trackingState.onAgenciesRefresh()

        _isAgenciesRefreshingFlow.value = true
        agenciesPagingSource?.invalidate() ?: fetchBrokerSearch(locationIds)
        trackBrokerSearchEvent(true, isPullToRefresh = true)
    }

    fun pullToRefreshBrokers() {
        trackingState.onBrokersRefresh()

        _isBrokersRefreshingFlow.value = true
        // Either way the refresh flag stays true until a broker batch arrives or the fetch fails.
        brokersPagingSource?.invalidate() ?: fetchBrokerSearch(locationIds)
        trackBrokerSearchEvent(false, isPullToRefresh = true)
    }

    /**
     * The sort event is sent while the page still holds the previous sorting, and only then is the
     * page updated.
     */
    fun sortListAccordingSortingOption(index: Int, sorting: BrokerSorting) {
        trackingState.onBrokersSort()

        brokerSearchPage?.let { ga4Tracker.trackSortEvent(false, index, sorting.rawValue, it) }

        // The flow must change before invalidate(), because the factory reads
        // _brokerSortingFlow.value when it builds the replacement source.
        _brokerSortingFlow.value = sorting
        brokerSearchPage?.updateSorting(_brokerSortingFlow.value.rawValue)

        brokersPagingSource?.invalidate()
        trackBrokerSearchEvent(false)
    }

    /**
     * Same order as the broker sort: track, update flow and page, then invalidate so the new
     * source uses the chosen sorting.
     */
    fun sortAgencyListAccordingToSortingOption(index: Int, sorting: BrokerAgencySorting) {
        trackingState.onAgenciesSort()
        agencySearchPage?.let { ga4Tracker.trackSortEvent(true, index, sorting.rawValue, it) }

        _agencySortingFlow.value = sorting
        agencySearchPage?.updateSorting(_agencySortingFlow.value.rawValue)

        agenciesPagingSource?.invalidate()
        trackBrokerSearchEvent(true)
    }

    /**
     * A hash is marked seen only when a page exists, so an impression reported before metadata
     * arrives is dropped and can still be sent later; for example hash 42 sent once with a page
     * returns early on every later call until seenMap is cleared.
     */
    fun trackBrokerImpression(brokerData: BrokerData, index: Int, hash: Int) {
        if (seenMap.get(hash)) {
            return
        }

        brokerSearchPage?.let {
            seenMap.put(hash, true)
            ga4Tracker.trackImpression(brokerData, index, it)
        }
    }

    /**
     * Uses the same seenMap as broker impressions, so a hash already marked in either list is not
     * tracked again.
     */
    fun trackAgencyImpression(brokerData: BrokerData, index: Int, hash: Int) {
        if (seenMap.get(hash)) {
            return
        }

        agencySearchPage?.let {
            seenMap.put(hash, true)
            ga4Tracker.trackImpression(brokerData, index, it)
        }
    }

    /**
     * The SnowPlow click is always sent with the current location ids, while the GA4 click needs a
     * broker page.
     */
    fun trackBrokerItemClick(index: Int, isBottomNavigationSearch: Boolean, brokerData: BrokerData) {
        snowPlowBrokerSearchTracker.trackBrokerCardClick(brokerData, locationIds)
        brokerSearchPage?.let {
            ga4Tracker.trackBrokerItemClick(brokerData, index, it)
        }
    }

    fun trackAgencyItemClick(index: Int, isBottomNavigationSearch: Boolean, brokerData: BrokerData) {
        snowPlowBrokerSearchTracker.trackAgencyCardClick(brokerData, locationIds)
        agencySearchPage?.let {
            ga4Tracker.trackAgencyItemClick(brokerData, index, it)
        }
    }

    fun setSearchIsAccessedFromBottomNavigation(isFromBottomNav: Boolean) {
        searchFromBottomNavigation = isFromBottomNav
    }

    /**
     * Returns an empty list when metadata is not a successful BrokerSearchMetadata or the tab is
     * unknown; otherwise the active tab's locations, minus those isExcludedLocation matches, in a
     * new ArrayList.
     */
    fun getShownLocations():ArrayList<Location> {
        val currentState = _brokerSearchMetadataUiStateFlow.value

        val brokerSearchMetadata = (currentState as? ScreenState.Success)?.data as? BrokerSearchMetadata ?: return arrayListOf()
        val temp = when (currentActiveTab) {
            BROKERS_TAB -> brokerSearchMetadata.brokers.locations.filterNot { it.isExcludedLocation() }
            AGENCIES_TAB -> brokerSearchMetadata.agencies.locations.filterNot { it.isExcludedLocation() }
            else -> return arrayListOf()
        }

        return temp.toArrayList()
    }

    /**
     * Each screen view is followed by a search event for that tab, which itself tries a result
     * event.
     */
    fun trackScreenView() {
        when (currentActiveTab) {
            BROKERS_TAB -> trackBrokerScreenView()
            AGENCIES_TAB -> trackAgencyScreenView()
        }
    }

    /**
     * Only the two lists become Failure; the metadata state and header are left unchanged.
     */
    fun handleError() {
        _brokersResultListFlow.value = BrokersListState(ScreenState.Failure(null), null)
        _agenciesResultListFlow.value = AgenciesListState(ScreenState.Failure(null), null)
    }

    /**
     * Puts both lists back to Loading and drops their paging flows, the same as resetResultState.
     */
    fun loading() {
        _brokersResultListFlow.value = BrokersListState(ScreenState.Loading, null)
        _agenciesResultListFlow.value = AgenciesListState(ScreenState.Loading, null)
    }

    // -------------------------------------------------------------------------
    // Private Methods
    // -------------------------------------------------------------------------
    private fun clearPages() {
        // Clearing the pages pauses page-based tracking until the next metadata result creates new
        // ones.
        brokerSearchPage = null
        agencySearchPage = null
        trackingState.clearSession()
    }

    /**
     * Impressions are cleared first, so every item can be reported again for the new search.
     */
    private fun fetchBrokerSearch(ids: List<String>) {
        resetImpressions()
        trackingState.onFetchStart()
        _brokerSearchMetadataUiStateFlow.value = ScreenState.Loading
        metadataJob?.cancel()
        metadataJob = viewModelScope.launch {
            // runCatching also catches coroutine cancellation, so it is rethrown below; otherwise
            // a fetch replaced by a newer one would show Failure.
            runCatching { brokerSearchMetadataService.getMetadataForBrokerSearch(ids) }
                .onSuccess { brokerSearchMetadata ->
                    _brokerSearchMetadataUiStateFlow.value = ScreenState.Success(brokerSearchMetadata)
                    // Success state is published before the pagers and header are built, so the UI
                    // may briefly show Success with the old lists and titles.
                    onMetadataSuccess(brokerSearchMetadata)
                    updateSearchHeader(brokerSearchMetadata)
                }.onFailure {
                    if (it is CancellationException) throw it
                    // No batch will arrive after a failed fetch, so both refresh flags are cleared
                    // here.
                    _isBrokersRefreshingFlow.value = false
                    _isAgenciesRefreshingFlow.value = false
                    _brokerSearchMetadataUiStateFlow.value = ScreenState.Failure()
                    onMetadataFailed()
                }
        }
    }

    /**
     * Each Pager loads 30 items first and per page and prefetches when 10 items remain, with
     * placeholders for unloaded rows.
     */
    private fun getAgenciesListPager(): Pager<Int, BrokerAgencySearchItem> {
        trackingState.onAgenciesPagerCreated()
        return Pager(
            config = PagingConfig(
                pageSize = PAGING_LIMIT,
                prefetchDistance = PREFETCH_DISTANCE,
                enablePlaceholders = true,
                initialLoadSize = PAGING_LIMIT,
            ),
            pagingSourceFactory = {
                agenciesPagingSource = BrokerAgencySearchListSource(locationIds, _agencySortingFlow.value, brokerSearchService) { batchSize, upgradedCount, batchOffset ->
                    onBatchResult(isAgencies = true, batchSize, batchOffset, upgradedCount)
                }
                agenciesPagingSource!!
            },
        )
    }

    /**
     * Every call builds new Pagers and replaces both flows, so collectors must switch to the new
     * flow; the lists are marked Success before any page has loaded.
     */
    private fun getBrokerList() {
        getBrokersListPager()
            .also {
                _brokersResultListFlow.value = BrokersListState(ScreenState.Success(null), it.flow)
            }

        getAgenciesListPager()
            .also {
                _agenciesResultListFlow.value = AgenciesListState(ScreenState.Success(null), it.flow)
            }
    }

    /**
     * Same config as the agency pager; the broker callback also reports the total, which replaces
     * the metadata total in _totalBrokersFlow.
     */
    private fun getBrokersListPager(): Pager<Int, BrokerSearchItem> {
        trackingState.onBrokersPagerCreated()
        return Pager(
            config = PagingConfig(
                pageSize = PAGING_LIMIT,
                prefetchDistance = PREFETCH_DISTANCE,
                enablePlaceholders = true,
                initialLoadSize = PAGING_LIMIT,
            ),
            pagingSourceFactory = {
                brokersPagingSource = BrokerSearchListSource(locationIds, _brokerSortingFlow.value, brokerSearchService) { totalBrokers, batchSize, upgradedCount, batchOffset ->
                    _totalBrokersFlow.value = totalBrokers
                    onBatchResult(isAgencies = false, batchSize, batchOffset, upgradedCount)
                }
                brokersPagingSource!!
            },
        )
    }

    private fun resetResultState() {
        _brokersResultListFlow.value = BrokersListState(ScreenState.Loading, null)
        _agenciesResultListFlow.value = AgenciesListState(ScreenState.Loading, null)
    }

    /**
     * Sends the agency screen view and then the agency search event.
     */
    private fun trackAgencyScreenView() {
        ga4Tracker.trackScreenView(BrokerSearchPage.Agency)
        trackBrokerSearchEvent(true)
    }

    private fun trackBrokerScreenView() {
        ga4Tracker.trackScreenView(BrokerSearchPage.Broker)
        trackBrokerSearchEvent(false)
    }

    /**
     * The search event needs the matching page and marks the search as tracked in trackingState;
     * the result event is attempted in either case.
     */
    private fun trackBrokerSearchEvent(isAgencies: Boolean, isPullToRefresh: Boolean = false) {
        if (isAgencies) {
            agencySearchPage?.let {
                ga4Tracker.trackSearchEvent(true, isPullToRefresh, trackingState.sessionId(), it)
                snowPlowBrokerSearchTracker.trackAgencySearchEvent(locationIds)
                trackingState.markSearchTracked()
            }
        } else {
            brokerSearchPage?.let {
                ga4Tracker.trackSearchEvent(false, isPullToRefresh, trackingState.sessionId(), it)
                snowPlowBrokerSearchTracker.trackBrokerSearchEvent(locationIds)
                trackingState.markSearchTracked()
            }
        }

        trackBrokerSearchResultEvent(isAgencies)
    }

    /**
     * Sent only when trackingState returns batch data for that list and the page exists; otherwise
     * nothing is tracked.
     */
    private fun trackBrokerSearchResultEvent(isAgencies: Boolean) {
        if (isAgencies) {
            trackingState.agenciesBatchData()?.let { batchData ->
                agencySearchPage?.let { page ->
                    ga4Tracker.trackResultEvent(true, batchData, page)
                }
            }
        } else {
            trackingState.brokersBatchData()?.let { batchData ->
                brokerSearchPage?.let { page ->
                    ga4Tracker.trackResultEvent(false, batchData, page)
                }
            }
        }
    }

    /**
     * Totals are published here as well as the header, so the counts match the metadata until
     * broker batches report their own total.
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
        )
    }

    /**
     * Keeps ids in input order and skips null or empty ones; for ids "a", "" and "b" the result is
     * ["a", "b"].
     */
    private fun getLocationIds(locations: List<Location>): List<String> {
        val locationIds = mutableListOf<String>()

        for (location in locations) {
            // Only keep locations that have an id
            if (location.id.isNotNullNorEmpty()) {
                locationIds.add(location.id)
            }
        }
        return locationIds
    }

    /**
     * The tab values are compared against currentActiveTab; PAGING_LIMIT and PREFETCH_DISTANCE are
     * counts of items.
     */
    companion object {
        const val BROKERS_TAB = 0
        const val AGENCIES_TAB = 1
        const val DEFAULT_PAGE = 0
        const val PAGING_LIMIT = 30
        const val PREFETCH_DISTANCE = 10
    }

    /**
     * One snapshot of everything the header and controls need, rebuilt whenever any source flow
     * changes.
     */
    data class SearchMetadata(
        val searchMetadataUiState: ScreenState,
        val searchHeader: SearchHeaderInfo,
        val pullToRefresh: CombinedPullToRefresh,
        val totals: CombinedTotals,
        val sorting: CombinedSorting,
    )

    data class CombinedPullToRefresh(
        val isBrokersRefreshing: Boolean,
        val isAgenciesRefreshing: Boolean,
    )

    data class CombinedTotals(
        val totalBrokers: Int,
        val totalAgencies: Int,
    )

    data class CombinedSorting(
        val brokerSorting: BrokerSorting,
        val agencySorting: BrokerAgencySorting,
    )

    data class SearchResultLists(
        val brokersResultList: BrokersListState,
        val agenciesResultList: AgenciesListState,
    )

    /**
     * brokers is null while the state is Loading or Failure and holds the Pager flow once metadata
     * has succeeded.
     */
    data class BrokersListState(
        val screenState: ScreenState,
        val brokers: Flow<PagingData<BrokerSearchItem>>?,
    )

    data class AgenciesListState(
        val screenState: ScreenState,
        val brokerAgencies: Flow<PagingData<BrokerAgencySearchItem>>?,
    )

    /**
     * All fields default to empty strings, which the screen shows until metadata arrives.
     */
    data class SearchHeaderInfo(
        val brokerSearchTitle: String = "",
        val brokerVerboseTitle: String = "",
        val brokerVerboseDescription: String = "",
        val agenciesSearchTitle: String = "",
        val agenciesVerboseTitle: String = "",
        val agenciesVerboseDescription: String = "",
    )
}
