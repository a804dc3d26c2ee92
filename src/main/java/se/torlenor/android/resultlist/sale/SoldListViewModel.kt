/*
 * Drives a paged list of sold listings. It reacts to search-filter changes, fetches batches from
 * the search service in coroutines, and turns each result into list items: selling-price overview,
 * sorting header, listings, ads, a sold-by-us section, a broker entry point, an end marker or an
 * empty view. Paging state (current page, total pages, accumulated cards) is written by
 * handleSearchResult and cleared by resetList. getSearchOffset and batchesAvailable read that
 * state to pick the next request. One currentJob is cancelled before each new fetch, and the view
 * observes the LiveData flags and SoldListEvent values and calls back with refresh, paging,
 * spinner and click handlers.
 */
package se.torlenor.android.resultlist.sale

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.lifecycle.HiltViewModel
import unnamed.ErrorLogger
import unnamed.PerformedSearch
import sellingprice.SellingPriceOverviewHelper
import emptyview.EmptyViewSectionHelper
import sectionhelpers.BrokerSearchEntryPointHelper
import sectionhelpers.SortingHeaderSectionHelper
import se.torlenor.android.core.debug.DebugOptions
import pagination.PaginationSpinnerState
import searchresults.SearchSoldListings
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.domain.models.ListItem
import listitems.ListingItem
import listfooter.EndOfListItem
import se.torlenor.android.R.string as ResourceIds
import cardtracking.Ga4CardsTracker
import se.torlenor.android.sbu.tracking.Ga4SoldByUsTracker
import soldbyustracking.SnowplowSoldByUsTracker
import searchfilter.SearchFilterRepository
import buildconfig.BuildConfigProvider
import se.torlenor.android.v2.resultlist.forsale.ads.AdsViewModel
import soldbyusdata.SoldByUsSection
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import se.torlenor.android.apollo.type.SaleSearchSorting
import se.torlenor.android.apollo.type.SoldByUsMatchType
import se.torlenor.android.common.analytics.ga4.model.ItemImpressionEvent
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent.SearchType
import se.torlenor.android.common.analytics.ga4.model.SoldListingClickEvent
import se.torlenor.android.common.analytics.ga4.model.sbu.SoldByUsData
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.core.config.RemoteConfigManager
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.core.models.SearchFilter
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.domain.dtos.SellingPriceOverviewResult
import se.torlenor.android.resultlist.ads.AdsViewModelImpl
import se.torlenor.android.resultlist.data.SearchSoldListService
import se.torlenor.android.resultlist.tracking.Ga4ResultListTracker
import se.torlenor.android.resultlist.tracking.util.SearchResultScreen
import se.torlenor.android.resultlist.ui.soldbyus.SoldByUsSectionViewModelImpl

/**
 * Hilt supplies every constructor dependency; the AdsViewModel members are delegated to an
 * AdsViewModelImpl built from the same application and debug options.
 */
@HiltViewModel
class SoldListViewModel @Inject constructor(
    private val searchService: SearchSoldListService,
    searchFilterRepository: SearchFilterRepository,
    val buildConfigProvider: BuildConfigProvider,
    private val ga4Tracker: Ga4ResultListTracker,
    private val ga4CardsTracker: Ga4CardsTracker,
    val ga4SoldByUsTracker: Ga4SoldByUsTracker,
    val snowplowSoldByUsTracker: SnowplowSoldByUsTracker,
    val app: Application,
    val debugOptions: DebugOptions,
    val remoteConfigManager: RemoteConfigManager
) : ViewModel(),
    AdsViewModel by AdsViewModelImpl(app, debugOptions) {

    /**
     * Each helper is stateless here and receives the caller's item list; the populate wrappers
     * further down forward to them.
     */
    private val emptyViewSectionHelper = EmptyViewSectionHelper()
    private val sellingPriceOverviewHelper = SellingPriceOverviewHelper()
    private val sortingHeaderSectionHelper = SortingHeaderSectionHelper()
    private val brokerSearchEntryPointHelper = BrokerSearchEntryPointHelper()
    private val soldByUsSectionViewModel = SoldByUsSectionViewModelImpl()

    /**
     * The single in-flight search; requestBatch and refresh both cancel it before launching, so a
     * newer request supersedes an older one.
     */
    private var currentJob: Job? = null
    /**
     * Set once the user pages past the last batch so the end is recorded only once; resetList
     * clears it.
     */
    private var listEndReached: Boolean = false
    /**
     * True from the start of a requestBatch call until it succeeds or fails; requestNextBatch
     * checks it so paging requests do not stack.
     */
    private var isLoading: Boolean = false

    /**
     * currentPage is the 1-based page of the latest result, or 0 before any result and for an
     * empty result; totalPages is the total divided by the page size, rounded up.
     */
    private var currentPage = 0
    private var totalPages = 0
    /**
     * Kept across resetList, so containsNewSearchResult compares a refreshed total against the
     * previous search's total.
     */
    private var totalSearchResultCount = 0

    /**
     * Makes the sold-by-us impression report once per filter; cleared whenever a different filter
     * arrives.
     */
    private var sbuImpressionTracked = false

    val events = LiveEvent<SoldListEvent>()

    val showSpinner = MutableLiveData(false)
    val showErrorView = MutableLiveData(false)
    val refreshing = MutableLiveData(false)
    /**
     * Null after a reset, then Visible or Hidden while a next page loads under an already filled
     * list.
     */
    val slidePaginationSpinner = MutableLiveData<PaginationSpinnerState?>()

    /**
     * Page size for every request, and the unit for offset, page and last-page arithmetic.
     */
    val searchLimit = buildConfigProvider.searchLimit()
    @VisibleForTesting
    internal var listingSearch: ListingSearch = ListingSearch()
    @VisibleForTesting
    internal var searchFilter = SearchFilter(ListingSearch(), "", SearchType.START)
    private var searchResult: SearchSoldListings? = null
    /**
     * Cards from all loaded pages in insertion order; being a set, a card already present is not
     * added twice.
     */
    private var listingItems = mutableSetOf<SaleCard>()

    init {
        viewModelScope.launch {
            // collectLatest drops work for a stale emission; a changed filter resets impression
            // tracking and starts a fresh search at offset 0, which clears the list.
            searchFilterRepository.searchFilterFlow().collectLatest { newFilter ->
                if (searchFilter != newFilter) {
                    searchFilter = newFilter
                    listingSearch = newFilter.listingSearch
                    sbuImpressionTracked = false
                    requestBatch()
                }
            }
        }
    }

    /**
     * Offset is currentPage times searchLimit, pulled back to the start of the last page once a
     * result exists. With limit 20 and totalPages 3, currentPage 2 gives 40; currentPage 3 gives
     * 60, clamped to 40.
     */
    private fun getSearchOffset(): Int {
        var offset = currentPage * searchLimit

        // Correct offset size if it's greater than available items
        if (searchResult != null && offset > (totalPages - 1) * searchLimit) {
            offset = (totalPages - 1) * searchLimit
        }
        return offset
    }

    /**
     * With no result yet this returns true so the first batch can load; with a result but no cards
     * it returns false; otherwise more pages remain while currentPage < totalPages. For 45 hits at
     * limit 20 (3 pages) it is true after page 2 and false after page 3.
     */
    private fun batchesAvailable(): Boolean {
        return if (listingItems.isEmpty() || searchResult == null) {
            searchResult == null
        } else {
            currentPage < totalPages
        }
    }

    /**
     * Returns true when the total changed or any accumulated card's id differs from the card at
     * the same index in the fresh result. Cards past the fresh result's length compare with null,
     * so after two pages of 20, a refresh returning 20 listings counts as new.
     */
    private fun containsNewSearchResult(searchSoldListings: SearchSoldListings): Boolean {
        if (totalSearchResultCount != searchSoldListings.total) return true

        listingItems.forEachIndexed { index, item ->
            if (item.id != searchSoldListings.listings.getOrNull(index)?.id) return true
        }

        return false
    }

    val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        refresh()
    }

    /**
     * Hides a pending loading state, then fetches offset 0 as a pull-to-refresh without clearing
     * the list first. The list is rebuilt only when it is empty or the result differs, so an
     * unchanged refresh leaves it in place. A failure logs and stops the refresh indicator but,
     * unlike requestBatch, shows no error view.
     */
    fun refresh() {
        currentJob?.cancel()
        if (isLoading) {
            isLoading = false
            events.value = SoldListEvent.LoadingEvent(false)
        }
        currentJob = viewModelScope.launch {
            val request = listingSearch

            // runCatching also catches the cancellation raised when a newer request cancels this
            // job; the onFailure check keeps that case from logging or touching the UI.
            runCatching {
                searchService.searchSoldListings(request, SearchType.PULL_TO_REFRESH, searchLimit, 0, SaleSearchSorting.NEWEST, isNewSearch = true)
            }.onSuccess { result ->
                showErrorView.value = false
                events.value = SoldListEvent.RefreshingEvent(false)

                ga4Tracker.trackSearchResult(result.trackingInfo, PerformedSearch(result.searchId, result.page), request)
                if (listingItems.isEmpty() || containsNewSearchResult(result)) {
                    handleSearchResult(result)
                }

            }.onFailure { error ->
                if (error !is CancellationException) {
                    ErrorLogger.logError(error)
                    events.value = SoldListEvent.RefreshingEvent(false)
                }
            }
        }
    }

    private fun onOpenSearchFilterClicked() {
        events.value = SoldListEvent.OpenSortingOrderLinkEvent
    }

    /**
     * Offset 0 means a new search: the list is reset and the adapter told to clear before the
     * fetch, and isNewSearch is passed to the service. Any other offset appends the next page
     * using the filter's own search type.
     */
    fun requestBatch(offset: Int = 0) {
        if (offset == 0) {
            resetList()
        }
        isLoading = true
        val isNewSearch = offset == 0
        events.value = SoldListEvent.LoadingEvent(true)
        showErrorView.value = false
        currentJob?.cancel()
        currentJob = viewModelScope.launch {
            // Read once so the same search object goes to the service and to result tracking.
            val request = listingSearch

            runCatching {
                searchService.searchSoldListings(request, searchFilter.searchType, searchLimit, offset, SaleSearchSorting.NEWEST, isNewSearch = isNewSearch)
            }.onSuccess { result ->
                isLoading = false
                events.value = SoldListEvent.LoadingEvent(false)

                ga4Tracker.trackSearchResult(result.trackingInfo, PerformedSearch(result.searchId, result.page), request)
                handleSearchResult(result)

            }.onFailure { error ->
                if (error !is CancellationException) {
                    ErrorLogger.logError(error)
                    isLoading = false
                    events.value = SoldListEvent.LoadingEvent(false)
                    showErrorView.value = true
                }
            }
        }
    }

    /**
     * Clears paging state and the pagination spinner and tells the adapter to drop its items;
     * totalSearchResultCount is left as is.
     */
    private fun resetList() {
        searchResult = null
        listingItems.clear()
        currentPage = 0
        totalPages = 0
        events.value = SoldListEvent.ClearAdapterEvent
        slidePaginationSpinner.value = null
        listEndReached = false
    }

    @VisibleForTesting
    fun handleSearchResult(result: SearchSoldListings) {
        val newPage = if (result.total == 0) 0 else ((result.offset / result.limit) + 1)
        val newTotalPages = (result.total / result.limit) + (if (result.total % result.limit == 0) 0 else 1)

        if (result.total == 0 || newPage == 1) {
            resetList()
        }

        searchResult = result
        listingItems.addAll(result.listings)
        currentPage = newPage
        totalPages = newTotalPages
        totalSearchResultCount = result.total
        // Uses searchLimit: offset 40 with total 45 gives 60 >= 45, so this is the last page.
        val lastPage = isLastPage(result.offset, result.total)

        val list = mutableListOf<ListItem>()
        populateSearchResults(list, result, lastPage)

        val isFirstPage = newPage == 1 || result.total == 0
        if (isFirstPage) {
            // The broker entry point appears only on a first or empty page; its click reads
            // searchResult when tapped, and opens broker search only when that page has location
            // ids.
            result.brokerSearch?.let { response ->
                populateBrokerSearchEntryPoint(list, response.profileImages) {
                    val brokerPage = searchResult?.page
                    brokerPage?.let { page ->
                        trackBrokerSearchAdClicked(page)
                        brokerPage.locationIds?.let { locationIds ->
                            events.value = SoldListEvent.OpenBrokerSearchEvent(locationIds)
                        }
                    }
                }
            }
        }

        events.postValue(SoldListEvent.ShowItemsEvent(list, isFirstPage))
    }

    /**
     * Builds one batch's items: overview (first page only), sorting header, listings, banner ads,
     * sold-by-us and the end marker, in that order. itemOffset starts at 2 and grows by one when
     * the overview is added; it shifts the sold-by-us position relative to the first banner ad
     * index.
     */
    private fun populateSearchResults(items: MutableList<ListItem>, result: SearchSoldListings, isLastPage: Boolean) {
        if (result.listings.isNotNullNorEmpty()) {
            var itemOffset = 2
            if (currentPage == 1 || totalPages == 0) {
                populateSellingPriceOverview(items, result.sellingPriceOverview)
                itemOffset++
            }
            populateSortingHeaderSection(items) { onOpenSearchFilterClicked() }
            items.addAll(result.listings)

            // bannerAdIndices[0] is read whenever the sold-by-us section is added, so remote
            // config must supply at least one index in that case.
            val bannerAdIndices = remoteConfigManager.soldPropertyListBannerAdIndices
            populateAds(
                items = items,
                batchOffset = 0,
                adTargeting = result.adTargeting,
                adUnit = app.resources.getString(ResourceIds.ad_unit_ma_p_search_sold),
                bannerAdIndices = bannerAdIndices
            )

            // Sold-by-us needs the remote flag, a broker agency in the result, and the first page.
            if (remoteConfigManager.showSBUinSaleList()) {
                if (result.soldByUs?.brokerAgency != null && currentPage <= 1) {
                    populateSoldByUs(
                        items = items,
                        result = result,
                        firstAdIndex = bannerAdIndices[0] + itemOffset
                    )
                }
            }
            // The end marker is added only on the last page once some cards have been accumulated.
            if (isLastPage && listingItems.isNotEmpty()) {
                items.add(EndOfListItem)
            }
        } else {
            // An empty listings list with a nonzero total adds nothing; only a zero total gets the
            // empty view and, if allowed, sold-by-us with base index 2.
            if (result.total == 0) {
                populateEmptyViewSection(items) { editSearchFilter() }

                if (remoteConfigManager.showSBUinSaleList()) {
                    if (result.soldByUs?.brokerAgency != null) {
                        populateSoldByUs(
                            items = items,
                            result = result,
                            firstAdIndex = 2
                        )
                    }
                }
            }
        }
    }

    /**
     * Reports the section as shown, builds one tracking snapshot shared by every callback, and
     * picks the insert position. With firstAdIndex 5 and 30 items the section goes at 7; with 4
     * items it goes at the end, index 4.
     */
    private fun populateSoldByUs(
        items: MutableList<ListItem>,
        result: SearchSoldListings,
        firstAdIndex: Int
    ) {
        val soldByUs = result.soldByUs
        soldByUs?.brokerAgency?.id?.let {
            snowplowSoldByUsTracker.trackSectionShown(it)
        }
        val brokerAgencyId = soldByUs?.brokerAgency?.id
        val brokerAgencyName = soldByUs?.brokerAgency?.name
        val title = soldByUs?.title
        // Only the MY_HOME match type counts as a high-value match; a missing section gives false.
        val fromHighValueMatch = soldByUs?.matchType == SoldByUsMatchType.MY_HOME
        // A missing sales list counts as zero items.
        val currentItemCount = soldByUs?.sales?.size ?: 0

        val trackingData =
            SoldByUsData(brokerAgencyId, brokerAgencyName, fromHighValueMatch, title, currentItemCount)

        val itemCount = items.size
        populateSoldByMeSection(
            items = items,
            soldByUs = soldByUs,
            // Two positions after the first ad when the list reaches past it, otherwise at the end
            nativeAdIndex = if ((itemCount > firstAdIndex) || firstAdIndex + 2 < itemCount) {
                firstAdIndex + 2
            } else {
                itemCount
            },
            onBrokerAgencyClick = { isHeader ->
                ga4SoldByUsTracker.trackBrokerAgencyClick(
                    agency = if (isHeader) {
                        // A header tap is reported with the read-more text as the agency label;
                        // other taps use the agency name, or an empty string when it is missing.
                        app.resources.getString(ResourceIds.sold_by_us_read_more)
                    } else {
                        soldByUs?.brokerAgency?.name ?: ""
                    },
                    trackingData = trackingData,
                    fromHeader = isHeader,
                    resultListPage = result.page
                )
                soldByUs?.brokerAgency?.id?.let {
                    snowplowSoldByUsTracker.trackBrokerAgencyClick(it)
                    events.value = SoldListEvent.OpenBrokerAgencyPageEvent(
                        brokerAgencyId = it,
                        fromSoldByUs = true
                    )
                }
            },
            onSaleItemClick = { itemIndex: Int ->
                ga4SoldByUsTracker.trackSaleItemClick(
                    position = itemIndex + 1,
                    trackingData = trackingData,
                    resultListPage = result.page
                )
            },
            onSalesCarouselSwipe = {
                ga4SoldByUsTracker.trackSalesCarouselSwipe(
                    trackingData = trackingData,
                    resultListPage = result.page
                )
            },
            onSalesCarouselSwipeEnd = {
                ga4SoldByUsTracker.trackSalesCarouselSwipeEnd(
                    trackingData = trackingData,
                    resultListPage = result.page
                )
            },
            onImpression = {
                if (!sbuImpressionTracked) {
                    ga4SoldByUsTracker.trackImpression(
                        trackingData = trackingData,
                        itemContext = ItemImpressionEvent.ItemContext.LISTING_SEARCH,
                        resultListPage = result.page
                    )
                    sbuImpressionTracked = true
                }
            }
        )
    }

    @VisibleForTesting
    fun isLastPage(offset: Int, total: Int): Boolean {
        return (offset + searchLimit) >= total
    }

    /**
     * The index is the card's position across all loaded pages, or -1 if it is not in the set.
     * Navigation is emitted first; tracking is skipped until a result with a page exists.
     */
    fun onListItemClick(card: SaleCard) {
        val indexOfSaleCard =
            listingItems.indexOf(card)

        events.value = SoldListEvent.ShowPropertyDetailsEvent(card.id)

        val page = searchResult?.page
        page?.let {
            ga4CardsTracker.trackSoldListingClick(card, indexOfSaleCard, SoldListingClickEvent.SoldListingCardContext.RESULT_LIST, page)
        }
    }

    /**
     * These populate methods only forward to the matching helper, passing the caller's list and
     * callbacks unchanged.
     */
    fun populateBrokerSearchEntryPoint(
        items: MutableList<ListItem>,
        profileImages: List<String>?,
        onClick: () -> Unit
    ) {
        brokerSearchEntryPointHelper.populateBrokerSearchEntryPoint(items, profileImages, onClick)
    }

    fun populateEmptyViewSection(
        items: MutableList<ListItem>,
        onOpenSearchFilterClicked: () -> Unit
    ) {
        emptyViewSectionHelper.populateEmptyViewSection(items, onOpenSearchFilterClicked)
    }

    fun populateSellingPriceOverview(
        items: MutableList<ListItem>,
        overviewResult: SellingPriceOverviewResult?
    ) {
        sellingPriceOverviewHelper.populateSellingPriceOverview(items, overviewResult)
    }

    fun populateSoldByMeSection(
        items: MutableList<ListItem>,
        soldByUs: SoldByUsSection?,
        nativeAdIndex: Int?,
        onBrokerAgencyClick: (Boolean) -> Unit,
        onSaleItemClick: (Int) -> Unit,
        onSalesCarouselSwipe: () -> Unit,
        onSalesCarouselSwipeEnd: () -> Unit,
        onImpression: () -> Unit
    ) {
        soldByUsSectionViewModel.populateSoldByMeSection(
            items,
            soldByUs,
            nativeAdIndex,
            onBrokerAgencyClick,
            onSaleItemClick,
            onSalesCarouselSwipe,
            onSalesCarouselSwipeEnd,
            onImpression
        )
    }

    fun populateSortingHeaderSection(
        items: MutableList<ListItem>,
        onSortingHeaderClick: () -> Unit
    ) {
        sortingHeaderSectionHelper.populateSortingHeaderSection(items, onSortingHeaderClick)
    }

    /**
     * Called while scrolling: fetches the next page when idle and pages remain; once none remain,
     * records the end of the list. While a page is loading and more exist, nothing happens.
     */
    fun requestNextBatch() {
        if (!isLoading && batchesAvailable()) {
            requestBatch(getSearchOffset())
        } else if (!listEndReached && !batchesAvailable()) {
            trackReachedEndOfList(totalSearchResultCount)
        }
    }

    /**
     * Only sets listEndReached; later calls do nothing until resetList clears the flag.
     */
    private fun trackReachedEndOfList(foundListings: Int) {
        if (!listEndReached && !batchesAvailable()) {
            listEndReached = true
        }
    }

    /**
     * The full-screen spinner is for an empty adapter, the pagination spinner for an appended
     * page. Hiding a visible pagination spinner also emits ScrollListEvent, and the full spinner
     * is always hidden.
     */
    fun showSpinner(show: Boolean, isListAdapterEmpty: Boolean) {
        if (show) {
            if (isListAdapterEmpty) {
                showSpinner.value = show
            } else {
                slidePaginationSpinner.value = PaginationSpinnerState.Visible
            }
        } else {
            if (slidePaginationSpinner.value == PaginationSpinnerState.Visible) {
                slidePaginationSpinner.value = PaginationSpinnerState.Hidden
                events.value = SoldListEvent.ScrollListEvent
            }
            showSpinner.value = show
        }
    }

    fun showRefreshing(show: Boolean) {
        refreshing.value = show
    }

    /**
     * Opens the filter with the current query; the empty view uses this as its action.
     */
    internal fun editSearchFilter() {
        events.value = SoldListEvent.OpenSearchFilterEvent(listingSearch)
    }

    fun trackOpenSortingOrderLinkClicked(linkUrl: String) {
        // Tracking is skipped until a result with a page exists.
        val page = searchResult?.page
        page?.let {
            ga4Tracker.trackOpenSortingOrderLinkClick(
                url = linkUrl,
                context = Ga4ResultListTracker.ResultListContext.SOLD,
                page = it
            )
        }
    }

    private fun trackBrokerSearchAdClicked(page: Page) {
        ga4Tracker.trackBrokerSearchAdClick(page)
    }

    fun trackScreenView() {
        ga4Tracker.trackScreenView(SearchResultScreen.SALE_LIST)
    }

    /**
     * Events for the view; toString is overridden for short labels, and each object overrides
     * equals so it matches itself or any instance of its type.
     */
    sealed class SoldListEvent {
        data class LoadingEvent(val loading: Boolean) : SoldListEvent() {
            override fun toString(): String {
                return "Loading(loading=$loading)"
            }
        }

        data class RefreshingEvent(val refreshing: Boolean) : SoldListEvent() {
            override fun toString(): String {
                return "Refreshing(refreshing=$refreshing)"
            }
        }

        data class ShowItemsEvent(val items: List<ListItem>, val isFirstPage: Boolean) : SoldListEvent() {
            override fun toString(): String {
                return "ShowItems(items=$items, isFirstPage=$isFirstPage)"
            }
        }

        object OpenSortingOrderLinkEvent : SoldListEvent() {
            override fun equals(other: Any?): Boolean {
                return this === other || other is OpenSortingOrderLinkEvent
            }

            override fun hashCode(): Int {
                return 466827222
            }

            override fun toString(): String {
                return "OpenSortingOrderLink"
            }
        }

        data class ShowPropertyDetailsEvent(val propertyId: String) : SoldListEvent() {
            override fun toString(): String {
                return "ShowPropertyDetails(propertyId=$propertyId)"
            }
        }

        /**
         * url is lateinit: equals, hashCode and toString throw
         * UninitializedPropertyAccessException until it is set.
         */
        class OpenUrlEvent : SoldListEvent() {
            lateinit var url: String

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OpenUrlEvent) return false
                return url == other.url
            }

            override fun hashCode(): Int {
                return url.hashCode()
            }

            override fun toString(): String {
                return "OpenUrl(url=$url)"
            }
        }

        /**
         * listingItem must be set before equals, hashCode or toString are used, as with
         * OpenUrlEvent.
         */
        class NotifyDataChangedEvent : SoldListEvent() {
            lateinit var listingItem: ListingItem

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is NotifyDataChangedEvent) return false
                return listingItem == other.listingItem
            }

            override fun hashCode(): Int {
                return listingItem.hashCode()
            }

            override fun toString(): String {
                return "NotifyDataChanged(listingItem=$listingItem)"
            }
        }

        data class OpenSearchFilterEvent(val listingSearch: ListingSearch) : SoldListEvent() {
            override fun toString(): String {
                return "OpenSearchFilter(listingSearch=$listingSearch)"
            }
        }

        data class OpenBrokerSearchEvent(val locationIds: List<String>) : SoldListEvent() {
            override fun toString(): String {
                return "OpenBrokerSearch(locationIds=$locationIds)"
            }
        }

        data class OpenBrokerAgencyPageEvent(
            val brokerAgencyId: String,
            val fromSoldByUs: Boolean
        ) : SoldListEvent() {
            override fun toString(): String {
                return "OpenBrokerAgencyPage(brokerAgencyId=$brokerAgencyId, fromSoldByUs=$fromSoldByUs)"
            }
        }

        object ScrollListEvent : SoldListEvent() {
            override fun equals(other: Any?): Boolean {
                return this === other || other is ScrollListEvent
            }

            override fun hashCode(): Int {
                return -1623818957
            }

            override fun toString(): String {
                return "ScrollList"
            }
        }

        object ClearAdapterEvent : SoldListEvent() {
            override fun equals(other: Any?): Boolean {
                return this === other || other is ClearAdapterEvent
            }

            override fun hashCode(): Int {
                return -1642038678
            }

            override fun toString(): String {
                return "ClearAdapter"
            }
        }
    }

    companion object {
        private const val FIRST_RESULT_PAGE = 1
    }
}
