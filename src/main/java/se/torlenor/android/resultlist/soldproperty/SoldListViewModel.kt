/*
 * Drives a paged list of sold listings: every distinct filter from SearchFilterRepository starts
 * loadPage at offset 0, and each result from searchService.searchSold goes through applyResult.
 * applyResult recomputes the page counters, rebuilds the list items and emits them through events.
 * Scrolling calls loadMoreIfNeeded, which uses computeOffset to load the next page, and the swipe
 * listener calls refresh, which re-queries the first page. Both loading paths share searchJob, so
 * starting one cancels the search still running. The paths also share soldListings, lastResult and
 * the counters, which resetState clears before a new first page is applied.
 */
package se.torlenor.android.resultlist.soldproperty

import ads.AdItemsHelper
import ads.AdsLoader
import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import articles.ArticleItem
import config.BuildConfigProvider
import config.RemoteConfigManager
import dagger.hilt.android.lifecycle.HiltViewModel
import se.torlenor.android.core.debug.DebugOptions
import events.EventChannel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listheaders.BrokerSearchHelper
import listheaders.SortingHeaderHelper
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.domain.models.PropertyListingItem
import listitems.SummaryItem
import loading.LoadingSpinner
import logging.ErrorLogger
import pagestate.PageState
import priceoverview.PriceOverviewHelper
import resources.R
import search.SearchService
import searchfilter.SearchFilterRepository
import searchfilterheader.SearchFilterHeaderHelper
import se.torlenor.android.apollo.type.SaleSearchSorting
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent
import se.torlenor.android.core.models.SearchFilter
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.domain.dtos.SellingPriceOverviewResult
import se.torlenor.android.resultlist.tracker.Ga4ResultListTracker
import se.torlenor.android.resultlist.tracker.util.SearchResultScreen
import soldlistings.SearchSoldListings
import tracking.SearchResultTrackingInfo
import util.isNotNullOrEmpty

@HiltViewModel
internal class SoldListViewModel @Inject constructor(
    private val searchService: SearchService,
    searchFilterRepository: SearchFilterRepository,
    private val buildConfigProvider: BuildConfigProvider,
    private val ga4Tracker: Ga4ResultListTracker,
    private val app: Application,
    private val debugOptions: DebugOptions,
    private val remoteConfigManager: RemoteConfigManager
) : ViewModel(), AdsLoader {

    /**
     * Blocks loadMoreIfNeeded from starting another page while one is loading. loadPage sets it,
     * and a success or a failure other than cancellation clears it.
     */
    private var searchInProgress: Boolean = false
    /**
     * Holds the only running search. loadPage and refresh cancel it before launching, so a stale
     * response cannot be applied over a newer one.
     */
    private var searchJob: Job? = null

    private var totalPages: Int = 0
    private var currentPage: Int = 0
    private var totalItems: Int = 0
    /**
     * Set by requestLoadMore once no further page exists, so the request is recorded only once per
     * search. resetState clears it.
     */
    private var pageLoadRequested: Boolean = false
    /**
     * Null means nothing has loaded since the last reset. isNextPageAvailable then reports a page
     * as available, and click and link tracking is skipped.
     */
    private var lastResult: SearchSoldListings? = null

    private val searchFilterHeaderHelper = SearchFilterHeaderHelper()
    private val priceOverviewHelper = PriceOverviewHelper()
    private val sortingHeaderHelper = SortingHeaderHelper()
    private val brokerSearchHelper = BrokerSearchHelper()
    private val adItemsHelper: AdItemsHelper = AdItemsHelper(app, debugOptions)

    val events: EventChannel<UiEvent> = EventChannel()

    val loading = MutableLiveData(false)
    val refreshing = MutableLiveData(false)
    val pendingState = MutableLiveData(false)

    val pageState = MutableLiveData<PageState?>()

    val pageSize = buildConfigProvider.searchPageSize()

    private var listingSearch: ListingSearch = ListingSearch()
    private var searchFilter: SearchFilter = SearchFilter(
        ListingSearch(),
        "",
        SearchResultEvent.SearchType.START,
        isSavedSearch = false
    )

    /**
     * mutableSetOf keeps insertion order across pages, so indexOf in onItemClicked gives the
     * overall position. An item equal to one already held is not added twice.
     */
    private val soldListings: MutableSet<SummaryItem> = mutableSetOf()

    val onRefreshListener: SwipeRefreshLayout.OnRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        refresh()
    }

    init {
        viewModelScope.launch {
            searchFilterRepository.watch()
                .collectLatest {
                    // Ignores repeated emissions of the filter already in use. The initial
                    // placeholder filter makes the first real emission trigger a load.
                    if (searchFilter != it) {
                        searchFilter = it
                        listingSearch = it.listingSearch
                        loadPage()
                    }
                }
        }
    }

    @VisibleForTesting
    fun applyResult(result: SearchSoldListings) {
        // Derives a 1-based page from offset and limit; for example, offset 40 with limit 20 gives
        // page 3, and an empty result gives page 0. result.limit() must be non-zero or the
        // division throws.
        val page = if (result.totalCount() == 0) 0 else result.offset() / result.limit() + 1
        // Rounds up: 45 results at limit 20 give 2 + 1 = 3 pages, and 40 give exactly 2.
        val pages = (result.totalCount() / result.limit()) +
            (if (result.totalCount() % result.limit() == 0) 0 else 1)

        // Clears accumulated listings before a first page or empty result is applied. refresh
        // depends on this because, unlike loadPage(0), it does not reset beforehand.
        if (result.totalCount() == 0 || page == 1) {
            resetState()
        }

        lastResult = result
        soldListings.addAll(result.listings())

        currentPage = page
        totalPages = pages
        totalItems = result.totalCount()

        val lastPage = isLastPage(result.offset(), result.totalCount())

        val items = mutableListOf<ListItem>()
        // addResultItems reads currentPage and totalPages, so they must be assigned before this
        // call.
        addResultItems(items, result, lastPage)

        val isFirstPage = page == 1 || result.totalCount() == 0
        // Broker search items appear only on the first page. The click handler reads lastResult
        // when clicked, so it tracks whichever result is current at that moment.
        if (isFirstPage && result.brokerSearch() != null) {
            addBrokerSearchItems(items, result.brokerSearch().locationIds()) {
                lastResult?.resultPage()?.let { resultPage ->
                    trackPage(resultPage)
                    resultPage.locationIds()?.let {
                        events.post(UiEvent.OpenBrokerSearch(it))
                    }
                }
            }
        }

        events.set(UiEvent.ShowItems(items, isFirstPage))
    }

    @VisibleForTesting
    fun isLastPage(offset: Int, total: Int): Boolean = offset + pageSize >= total

    fun onItemClicked(listingItem: SummaryItem) {
        // Gives -1 when the item is not in soldListings, and that value is still passed to the
        // tracker.
        val index = soldListings.indexOf(listingItem)
        events.post(UiEvent.ShowPropertyDetails(listingItem.listingId()))

        lastResult?.resultPage()?.let {
            ga4Tracker.trackListingClicked(listingItem, index, it)
        }
    }

    private fun onOpenSearchFilterClicked() = events.post(UiEvent.OpenSearchFilterPage)

    sealed class UiEvent {
        data class ShowPropertyDetails(val propertyId: String) : UiEvent()
        data class OpenUrl(val url: String) : UiEvent()
        data class ShowItems(val items: List<ListItem>, val isFirstPage: Boolean) : UiEvent()
        data class Refreshing(val refreshing: Boolean) : UiEvent()
        data class Loading(val loading: Boolean) : UiEvent()
        data class NotifyDataChanged(val listingItem: PropertyListingItem) : UiEvent()
        data class OpenBrokerSearch(val locationIds: List<String>) : UiEvent()
        data class OpenSearchFilter(val listingSearch: ListingSearch) : UiEvent()
        object OpenSearchFilterPage : UiEvent()

        object ScrollToTop : UiEvent()
        object Reset : UiEvent()
    }

    open fun addBrokerSearchItems(
        items: MutableList<ListItem>,
        locationIds: List<String>?,
        onClick: () -> Unit
    ) {
        brokerSearchHelper.addItems(items, locationIds, onClick)
    }

    open fun addSearchFilterItems(items: MutableList<ListItem>, onOpenSearchFilterClicked: () -> Unit) {
        searchFilterHeaderHelper.addItems(items, onOpenSearchFilterClicked)
    }

    /**
     * Builds the items in this order: price overview on the first page, then the sorting header,
     * the listings, ads and the trailing spinner. A result with no listings and a zero total
     * instead gets the search filter header. No listings with a non-zero total adds nothing.
     */
    internal fun addResultItems(items: MutableList<ListItem>, result: SearchSoldListings, isLastPage: Boolean) {
        if (result.listings().isNotNullOrEmpty()) {
            // totalPages is 0 here only if the result reported no total, so that case is treated
            // like the first page.
            if ((currentPage == 1) || (totalPages == 0)) {
                addPriceOverview(items, result.sellingPriceOverview())
            }

            addSortingHeader(items, ::onOpenSearchFilterClicked)

            items.addAll(result.listings())

            // The parameters not passed here use the defaults declared by AdsLoader, since an
            // override cannot declare defaults.
            this.loadBatchAds(
                items = items,
                batchOffset = 0,
                adTargeting = result.adTargeting(),
                adUnit = app.resources.getString(R.string.ad_unit_ma_p_search_sold),
                bannerAdIndices = remoteConfigManager.bannerAdIndices(),
            )

            // The spinner is the marker for more content and is left out on the last page.
            if (!isLastPage && soldListings.isNotEmpty()) {
                items.add(LoadingSpinner)
            }
        } else if (result.totalCount() == 0) {
            addSearchFilterItems(items, ::editSearchFilter)
        }
    }

    open fun addPriceOverview(
        items: MutableList<ListItem>,
        result: SellingPriceOverviewResult?,
    ) {
        priceOverviewHelper.addItems(items, result)
    }

    open fun addSortingHeader(items: MutableList<ListItem>, onSortingHeaderClick: () -> Unit) {
        sortingHeaderHelper.addItems(items, onSortingHeaderClick)
    }

    private fun refresh() {
        // Always queries offset 0 with the pull-to-refresh search type, and passes true in the
        // same position loadPage uses for skipImpressions.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val search = listingSearch
            runCatching {
                searchService.searchSold(
                    search,
                    SearchResultEvent.SearchType.PULL_TO_REFRESH,
                    pageSize,
                    0,
                    SaleSearchSorting.NEWEST,
                    true
                )
            }.onSuccess { result ->
                refreshing.postValue(false)
                events.post(UiEvent.Refreshing(false))
                ga4Tracker.trackSearchResult(
                    result.trackingEvent(),
                    SearchResultTrackingInfo(result.trackingData(), result.resultPage()),
                    search
                )
                // Keeps the pages already shown when the fresh first page matches them. Otherwise
                // applyResult sees page 1 and resets, which drops any later pages.
                if (soldListings.isEmpty() || hasSearchChanged(result)) {
                    applyResult(result)
                }
            }.onFailure { e ->
                if (e !is CancellationException) {
                    ErrorLogger.log(e)
                    events.post(UiEvent.Refreshing(false))
                }
            }
        }
    }

    fun loadPage(offset: Int = 0) {
        // Offset 0 means a new search, so state is cleared and impressions are skipped. Later
        // pages report impressions.
        if (offset == 0) {
            resetState()
        }
        searchInProgress = true
        val skipImpressions = offset == 0
        events.post(UiEvent.Loading(true))
        refreshing.postValue(false)
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Captures the search before suspending, so tracking reports the same search that was
            // queried even if the filter changes meanwhile.
            val search = listingSearch
            runCatching {
                searchService.searchSold(
                    search,
                    searchFilter.searchType,
                    pageSize,
                    offset,
                    SaleSearchSorting.NEWEST,
                    skipImpressions
                )
            }.onSuccess { result ->
                searchInProgress = false
                events.post(UiEvent.Loading(false))
                ga4Tracker.trackSearchResult(
                    result.trackingEvent(),
                    SearchResultTrackingInfo(result.trackingData(), result.resultPage()),
                    search
                )
                applyResult(result)
            }.onFailure { e ->
                if (e !is CancellationException) {
                    ErrorLogger.log(e)
                    searchInProgress = false
                    events.post(UiEvent.Loading(false))
                    refreshing.postValue(true)
                }
            }
        }
    }

    fun loadMoreIfNeeded() {
        // For example, with currentPage 2 of 3 and no search running, this loads offset 40 for
        // pageSize 20. If no page remains, the request is only recorded.
        if (!searchInProgress && isNextPageAvailable()) {
            loadPage(computeOffset())
        } else if (!pageLoadRequested && !isNextPageAvailable()) {
            requestLoadMore(totalItems)
        }
    }

    /**
     * totalItems is left as is, and the next applyResult overwrites it. Posting Reset and clearing
     * pageState lets the view start over.
     */
    fun resetState() {
        lastResult = null
        soldListings.clear()
        currentPage = 0
        totalPages = 0
        events.post(UiEvent.Reset)
        pageState.postValue(null)
        pageLoadRequested = false
    }

    fun setPendingState(pendingState: Boolean) {
        this.pendingState.postValue(pendingState)
    }

    /**
     * While searching and not scrolled to the bottom, only Pending is posted and loading is left
     * unchanged. When the search ends after Pending, the state becomes Idle and the list scrolls
     * to the top.
     */
    fun setSearchInProgress(searchInProgress: Boolean, hasUserScrolledAtBottom: Boolean) {
        if (searchInProgress) {
            if (!hasUserScrolledAtBottom) {
                pageState.postValue(PageState.Pending)
                return
            }
        } else if (pageState.value != null && pageState.value == PageState.Pending) {
            pageState.postValue(PageState.Idle)
            events.post(UiEvent.ScrollToTop)
        }
        loading.postValue(searchInProgress)
    }

    private fun trackPage(page: Page) {
        ga4Tracker.trackPage(page)
    }

    fun trackLinkClicked(linkUrl: String) {
        lastResult?.resultPage()?.let {
            ga4Tracker.trackLinkClicked(linkUrl, Ga4ResultListTracker.ResultListContext.SOLD, it)
        }
    }

    fun requestLoadMore(remaining: Int) {
        // remaining is not read. Only the first call after the last page sets the flag.
        if (!pageLoadRequested && !isNextPageAvailable()) {
            pageLoadRequested = true
        }
    }

    override fun loadBatchAds(
        items: MutableList<ListItem>,
        batchOffset: Int,
        adTargeting: String?,
        adUnit: String,
        bannerAdIndices: IntArray,
        nativeAdIndex: Int?,
        articles: List<ArticleItem>,
        onArticleClicked: (url: String, text: String, position: Int) -> Unit,
        onPopulateNativeAds: (offset: Int) -> Unit,
        soldByUsAvailable: Boolean,
    ) {
        adItemsHelper.addAdItems(
            items = items,
            batchOffset = batchOffset,
            adTargeting = adTargeting,
            adUnit = adUnit,
            bannerAdIndices = bannerAdIndices,
            nativeAdIndex = nativeAdIndex,
            articles = articles,
            onArticleClicked = onArticleClicked,
            onPopulateNativeAds = onPopulateNativeAds,
            soldByUsAvailable = soldByUsAvailable,
        )
    }

    /**
     * Case by case: listings with a result compare the page counters, no result yet means a first
     * page is available, and a result with no listings means nothing more.
     */
    fun isNextPageAvailable() = when {
        soldListings.isNotEmpty() && lastResult != null -> {
            currentPage < totalPages
        }
        lastResult == null -> {
            true
        }
        else -> {
            false
        }
    }

    private fun hasSearchChanged(searchSoldListings: SearchSoldListings): Boolean {
        if (totalItems != searchSoldListings.totalCount()) {
            return true
        }

        // Compares ids position by position against the fresh first page. With 40 held items and
        // 20 returned, index 20 finds null and counts as a change.
        soldListings.forEachIndexed { index: Int, summaryItem: SummaryItem ->
            if (summaryItem.listingId() != searchSoldListings.listings().getOrNull(index)?.listingId()) {
                return true
            }
        }
        return false
    }

    internal fun editSearchFilter() {
        events.post(UiEvent.OpenSearchFilter(listingSearch))
    }

    fun trackScreenView() {
        ga4Tracker.trackScreenView(
            SearchResultScreen.SALE_LIST
        )
    }

    fun computeOffset(): Int {
        // Offset of the next page, capped at the offset of the last page
        var offset = currentPage * pageSize

        lastResult?.let {
            // For example, currentPage 2 with pageSize 20 gives 40. If totalPages is 2 this is
            // capped to 20, so the last page is re-requested instead of an offset past the end.
            // With no result, the offset is simply currentPage * pageSize.
            if (offset > (totalPages - 1) * pageSize) {
                offset = (totalPages - 1) * pageSize
            }
        }
        return offset
    }

    companion object
}
