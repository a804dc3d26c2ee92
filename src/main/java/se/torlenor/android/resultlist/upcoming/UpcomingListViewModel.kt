/*
 * Drives the paginated list of upcoming listings, from the search filter in effect to the items
 * the list fragment renders. A new filter from the filter repository, a pull-to-refresh or a
 * request for the next page launches a fetch through the upcoming result list service. Each fetch
 * runs in `currentJob`, and every new fetch cancels the previous one. `handleSearchResult` turns
 * each response into page counters and a fresh batch of items: sorting header, listings or empty
 * view, recommendations, then ads, articles and the sold-by-us section. The fragment gets that
 * batch through the `events` LiveEvent, along with navigation and tracking-driven actions, while
 * spinners and the error view are plain LiveData.
 */
package se.torlenor.android.resultlist.upcoming

import android.annotation.SuppressLint
import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.PerformedSearch
import listing.Listing
import unnamed.Listing2
import se.torlenor.android.domain.dtos.SaleCard
import resources.R
import savedstate.PropertySavedStateRepository
import wrapper.ListItemWrapper
import se.torlenor.android.domain.models.ListItem
import listitem.ListingItem
import searchfilter.SearchFilterRepository
import sections.ResultListSections
import se.torlenor.android.recommendations.list.RecommendationItem
import se.torlenor.android.sbu.tracking.Ga4SoldByUsTracker
import soldbyus.SnowplowSoldByUsTracker
import cards.Ga4CardsTracker
import buildconfig.BuildConfigProvider
import se.torlenor.android.core.debug.DebugOptions
import unnamed.ErrorLogger
import pagination.PaginationSpinnerState
import sortingheader.SortingHeaderSectionHelper
import emptyview.EmptyViewSectionHelper
import se.torlenor.android.common.analytics.ga4.model.ItemImpressionEvent
import se.torlenor.android.common.analytics.ga4.model.ListingCardContext
import se.torlenor.android.common.analytics.ga4.model.ListingClickEvent
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent
import se.torlenor.android.common.analytics.ga4.model.SearchResultPage
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.ga4.model.SoldListingClickEvent
import se.torlenor.android.common.analytics.ga4.model.sbu.SoldByUsData
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.core.config.RemoteConfigManager
import se.torlenor.android.core.config.User
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.core.models.SearchFilter
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.domain.dtos.Article
import se.torlenor.android.domain.dtos.isProject
import se.torlenor.android.apollo.type.SoldByUsMatchType
import se.torlenor.android.resultlist.ads.AdsViewModelImpl
import se.torlenor.android.resultlist.data.ResultListEntry
import se.torlenor.android.resultlist.data.UpcomingResultListService
import se.torlenor.android.resultlist.forsale.recommendations.RecommendationsViewModelImpl
import se.torlenor.android.resultlist.tracking.Ga4ResultListTracker
import se.torlenor.android.resultlist.tracking.SnowplowResultListTracker
import se.torlenor.android.resultlist.tracking.util.SearchResultScreen
import se.torlenor.android.resultlist.ui.soldbyus.SoldByUsSectionViewModelImpl
import fragments.SoldByUsSection
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Implements `ResultListSections` by forwarding each populate call to its own section helper, so
 * all the sections of a batch are added to the same `items` list in call order.
 */
@HiltViewModel
class UpcomingListViewModel @Inject constructor(
    private val upcomingResultListService: UpcomingResultListService,
    val searchFilterRepository: SearchFilterRepository,
    val user: User,
    val remoteConfigManager: RemoteConfigManager,
    val snowplowTracker: SnowplowResultListTracker,
    val ga4Tracker: Ga4ResultListTracker,
    propertySavedStateRepository: PropertySavedStateRepository,
    val buildConfigProvider: BuildConfigProvider,
    val ga4SoldByUsTracker: Ga4SoldByUsTracker,
    val snowplowSoldByUsTracker: SnowplowSoldByUsTracker,
    val debugOptions: DebugOptions,
    val app: Application,
    val ga4CardsTracker: Ga4CardsTracker,
) : ViewModel(), ResultListSections {

    /**
     * One-shot commands to the fragment, sent through `events` so they are not replayed like the
     * LiveData state below.
     */
    sealed class UiEvent {
        data object ScrollList : UiEvent()
        data class ShowItems(val items: List<ListItem>, val isFirstPage: Boolean) : UiEvent()
        data object ClearAdapter : UiEvent()
        data class OpenUrl(val url: String) : UiEvent()
        data class ShowPropertyDetails(val id: String) : UiEvent()
        data class Refreshing(val refreshing: Boolean) : UiEvent()
        data class Loading(val loading: Boolean) : UiEvent()
        data object OpenSortingOrderLink : UiEvent()
        data class OpenSearchFilter(val listingSearch: ListingSearch) : UiEvent()
        data object ChangeToMap : UiEvent()
        data class NotifyDataChanged(val listingItem: ListItem) : UiEvent()
        data class OpenBrokerAgencyPage(val brokerAgencyId: String, val fromSoldByUs: Boolean) :
            UiEvent()
    }

    companion object {
        /**
         * Articles are paged in steps of this size, so the next articles offset is `currentPage *
         * 5`.
         */
        private const val ARTICLES_LIMIT = 5

        /**
         * Pages are counted from 1 in `handleSearchResult`, and `currentPage` is 0 only after a
         * reset or for an empty result.
         */
        private const val FIRST_RESULT_PAGE = 1
    }

    /**
     * Null after `resetList`, and `Visible`/`Hidden` only through `showSpinner` while the adapter
     * already has rows.
     */
    val slidePaginationSpinner = MutableLiveData<PaginationSpinnerState?>()
    /**
     * Full-screen spinner, used by `showSpinner` when the adapter is still empty.
     */
    val showSpinner = MutableLiveData(false)

    /**
     * Set to true only when `requestBatch` fails for a reason other than cancellation, and cleared
     * when any batch request starts or a refresh succeeds.
     */
    val showErrorView = MutableLiveData(false)
    val refreshing = MutableLiveData(false)

    val refreshListener = SwipeRefreshLayout.OnRefreshListener { refresh() }

    private val sortingHeaderSection = SortingHeaderSectionHelper()
    private val recommendationsSection = RecommendationsViewModelImpl()
    private val emptyViewSection = EmptyViewSectionHelper()
    private val adsSection = AdsViewModelImpl(app, debugOptions)
    private val soldByUsSection = SoldByUsSectionViewModelImpl()

    private var listEndReached = false

    /**
     * Page size passed as `fetchLimit` and used as the step in `getSearchOffset`.
     */
    @VisibleForTesting
    val searchLimit = buildConfigProvider.searchResultLimit()
    /**
     * Held so that a filter emission can be compared with the last one, and only a differing
     * filter triggers a new request in `init`.
     */
    private var searchFilter = SearchFilter(
        listingSearch = ListingSearch(),
        trackingId = "",
        searchType = SearchResultEvent.SearchType.START,
        tracking = false,
    )
    /**
     * Turned on by `populateProperties` once any listing has a broker logotype, and kept by
     * `requestBatch` only for pages after the first.
     */
    private var hasBrokerLogotype = false

    val listingSearch: ListingSearch
        get() = searchFilter.listingSearch

    private var totalSearchResultCount: Int = 0

    /**
     * Null means no page has arrived since the last `resetList`, which `batchesAvailable`,
     * `getSearchOffset` and the click tracking all check.
     */
    private var searchListingsResult: ResultListEntry? = null

    /**
     * The one-based page just loaded. With `totalPages` it decides whether `requestNextBatch` may
     * fetch.
     */
    private var currentPage = 0
    private var totalPages = 0
    /**
     * Keeps its previous value when a page comes back with no listings.
     */
    private var lastListingInList: Listing2? = null
    /**
     * At most one fetch is in flight at a time, because `refresh` and `requestBatch` cancel this
     * job before launching another.
     */
    private var currentJob: Job? = null

    /**
     * Set synchronously in `requestBatch`, so repeated `requestNextBatch` calls before the
     * response arrives are ignored.
     */
    @VisibleForTesting
    var isLoading = false
    val events = LiveEvent<UiEvent>()

    @VisibleForTesting
    var items: MutableList<ListItem> = ArrayList()

    @VisibleForTesting
    var upcomingListings: MutableSet<Listing2> = LinkedHashSet()

    /**
     * Returns true when nothing has loaded yet, so the first request can go out. Once listings
     * exist it returns true only while pages remain: with 45 results at 20 per page, `totalPages`
     * is 3 and page 3 ends it. A loaded result with no listings, such as a zero count, returns
     * false.
     */
    private fun batchesAvailable(): Boolean {
        return if (upcomingListings.isNotEmpty() && searchListingsResult != null) {
            currentPage < totalPages
        } else searchListingsResult == null
    }

    private fun editSearchFilter() {
        events.setValue(UiEvent.OpenSearchFilter(listingSearch))
    }

    /**
     * Reduces the batch to listing entries only, unwrapping `ListItemWrapper`, so click positions
     * skip headers, ads and other sections. `indexOf` on the result gives -1 when the listing is
     * not in the current batch.
     */
    private fun filterOutPropertyList() =
        items.mapNotNull { listItem ->
            when (listItem) {
                is ListItemWrapper -> listItem.item
                is ListingItem, is Listing -> listItem
                else -> null
            }
        }

    private fun getArticlesOffset(): Int {
        return currentPage * ARTICLES_LIMIT
    }

    /**
     * `currentPage` is the page just loaded, so multiplying gives the next page's offset: with a
     * limit of 20 after page 2 it is 40. With `totalPages` 3 the cap is (3 - 1) * 20 = 40, so a
     * computed 60 would become 40.
     */
    private fun getSearchOffset(): Int {
        var searchOffset = currentPage * searchLimit

        // Never request beyond the last known page
        if (searchListingsResult != null) {
            if (searchOffset > (totalPages - 1) * searchLimit) {
                searchOffset = (totalPages - 1) * searchLimit
            }
        }
        return searchOffset
    }

    init {
        viewModelScope.launch {
            // A filter equal to the one held is ignored, and a new one restarts from offset 0
            // through `requestBatch`, which resets the list.
            searchFilterRepository.searchFilterFlow().collectLatest {
                if (searchFilter != it) {
                    searchFilter = it
                    requestBatch()
                }
            }
        }
        viewModelScope.launch {
            // Mirrors a favourite change made elsewhere onto every matching row in the current
            // batch. Types without an id map to null and are not matched by id.
            propertySavedStateRepository.selectionEvents().collectLatest { event ->
                items.filter {
                    when (it) {
                        is ListItemWrapper -> it.item.id
                        is ListingItem -> it.id
                        is Listing2 -> it.id
                        else -> null
                    } == event.id()
                }.forEach {
                    when (it) {
                        is ListItemWrapper -> it.item.favourite = event.selected()
                        is ListingItem -> it.favourite = event.selected()
                        is Listing2 -> it.favourite = event.selected()
                    }
                    // One notification per changed row, so the adapter can redraw only those
                    // entries.
                    events.setValue(UiEvent.NotifyDataChanged(it))
                }
            }
        }
    }

    /**
     * Passed as the sorting header's click handler, and sends `OpenSortingOrderLink`.
     */
    private fun onOpenSearchFilterClicked() {
        events.setValue(UiEvent.OpenSortingOrderLink)
    }

    fun onListItemClick(listing: Listing) {
        val position = filterOutPropertyList().indexOf(listing)

        // Click tracking needs the result page, so nothing is tracked before the first response.
        // Only `Listing2` and `SaleCard` have events, but every listing still opens its details
        // below.
        searchListingsResult?.page?.let { page ->
            if (listing is Listing2) {
                ga4CardsTracker.trackListingClick(
                    listing = listing,
                    searchResultPosition = position,
                    context = ListingCardContext.RESULT_LIST,
                    event = ListingClickEvent.ClickOrigin.Default,
                    page = page,
                )
            } else if (listing is SaleCard) {
                ga4CardsTracker.trackSoldListingClick(
                    soldListing = listing,
                    searchResultPosition = position,
                    context = SoldListingClickEvent.SoldListingCardContext.RESULT_LIST,
                    page = page,
                )
            }
        }

        if (listing is Listing2 && listing.isProject) {
            snowplowTracker.trackProjectClick(listing.id)
        }

        events.setValue(UiEvent.ShowPropertyDetails(listing.id))
    }

    fun onListItemClick(property: ListingItem) {
        // The position is within the current batch's listings, and the details event is sent
        // before the tracking call.
        val position = filterOutPropertyList().indexOf(property)

        events.setValue(UiEvent.ShowPropertyDetails(property.id))

        searchListingsResult?.page?.let { page ->
            ga4Tracker.trackPropertyClick(property, position, false, page)
        }
    }

    private fun openUrl(url: String) {
        events.setValue(UiEvent.OpenUrl(url))
    }

    /**
     * Appends the listings in response order. The logotype flag is only ever set to true here,
     * never back to false.
     */
    private fun populateProperties(items: MutableList<ListItem>, result: ResultListEntry) {
        for (listing in result.listings) {
            items.add(listing)
            if (listing.brokerLogotype != null) hasBrokerLogotype = true
        }
    }

    /**
     * Listings win. The empty view is added only for a zero total, so a page with no listings but
     * a non-zero total adds neither. Recommendations are always handed to their helper.
     */
    private fun populateSearchResults(items: MutableList<ListItem>, b: ResultListEntry) {
        if (isNotNullNorEmpty(b.listings)) {
            populateProperties(items, b)
        } else if (b.totalCount == 0) {
            populateEmptyViewSection(items, onOpenSearchFilterClicked = this::editSearchFilter)
        }

        populateRecommendations(
            items = items,
            recommendations = b.recommendations,
            onRecommendationClick = { listing, trackingName ->
                val indexOf = filterOutPropertyList().indexOf(listing)
                ga4CardsTracker.trackListingClick(
                    listing = listing,
                    searchResultPosition = indexOf,
                    context = ListingCardContext.RESULT_LIST,
                    event = ListingClickEvent.ClickOrigin.Recommendation(trackingName),
                    page = b.page,
                )

                events.setValue(UiEvent.ShowPropertyDetails(listing.id))
            },
            searchResultPage = b.page,
        )
    }

    /**
     * Compares by count first, then by id in order. Because `upcomingListings` spans every loaded
     * page, after two pages of 20 a refreshed first page of 20 differs in size and counts as new.
     */
    @VisibleForTesting
    fun containsNewSearchResult(resultListings: List<Listing2>): Boolean {
        if (resultListings.size != upcomingListings.size) {
            return true
        }
        upcomingListings.forEachIndexed { index, listing ->
            if (listing.id != resultListings.getOrNull(index)?.id) {
                return true
            }
        }
        return false
    }

    fun changeToMap() {
        events.setValue(UiEvent.ChangeToMap)
    }

    /**
     * Guards the sold-by-us impression so it is sent at most once. `resetList` does not clear it.
     */
    private var sbuImpressionTracked = false

    /**
     * Called with each successful response from `requestBatch` and, when the listings changed,
     * from `refresh`.
     */
    @VisibleForTesting
    fun handleSearchResult(result: ResultListEntry) {
        // Offset 40 with page size 20 gives page 40 / 20 + 1 = 3. `pageSize` must be non-zero, or
        // these divisions throw.
        val currentPage = if (result.totalCount == 0) 0 else result.offset / result.pageSize + 1
        // A ceiling division: 45 results at 20 per page is 2 + 1 = 3 pages, and 40 is exactly 2.
        val totalPages = (result.totalCount / result.pageSize) + if (result.totalCount % result.pageSize == 0) 0 else 1

        // `refresh` never calls `resetList`, so for a first-page response this is what drops the
        // old pages before the new state is stored.
        if (result.totalCount == 0 || currentPage == FIRST_RESULT_PAGE) {
            resetList()
        }

        searchListingsResult = result
        upcomingListings.addAll(result.listings)

        this.currentPage = currentPage
        this.totalPages = totalPages
        totalSearchResultCount = result.totalCount
        // Each batch starts empty. The fragment gets only this batch, and `isFirstPage` tells it
        // whether to replace or append.
        items = ArrayList()

        populateSortingHeaderSection(items, onSortingHeaderClick = this::onOpenSearchFilterClicked)
        populateSearchResults(items, result)

        val adUnitId = app.resources.getString(R.string.ad_unit_ma_p_search_upcoming)
        val bannerAdIndices = remoteConfigManager.upcomingPropertyListBannerAdIndices
        val nativeAdIndices = remoteConfigManager.upcomingPropertyListNativeAdIndex
        val articles = result.articles
        val soldByUs = result.soldByUs
        // The sold-by-us section is offered only on the first page, or on an empty result (page
        // 0), and only when an agency is present.
        val soldByUsAvailable = soldByUs?.brokerAgency != null && this.currentPage <= FIRST_RESULT_PAGE
        // The ads helper decides where ads and articles go. It calls `onPopulateNativeAds` with
        // the native slot index, which is where the sold-by-us section is built.
        populateAds(
            items = items,
            batchOffset = result.offset,
            adTargeting = result.adTargeting,
            adUnit = adUnitId,
            bannerAdIndices = bannerAdIndices,
            sbuIndex = nativeAdIndices,
            articles = articles,
            onArticleClicked = { article, index ->
                openUrl(article.url)
                ga4Tracker.trackArticleClick(
                    url = article.url,
                    title = article.title,
                    position = index,
                )
            },
            onPopulateNativeAds = { nativeAdIndex ->
                soldByUs?.brokerAgency?.id?.let {
                    snowplowSoldByUsTracker.trackSectionShown(it)
                }
                val soldByUsData = SoldByUsData(
                    brokerAgencyId = soldByUs?.brokerAgency?.id,
                    brokerAgencyName = soldByUs?.brokerAgency?.name,
                    isMyHomeListing = soldByUs?.matchType == SoldByUsMatchType.MY_HOME,
                    listHeadline = soldByUs?.headline,
                    listCount = soldByUs?.listings?.size ?: 0,
                )
                populateSoldByMeSection(
                    items = items,
                    soldByUs = soldByUs,
                    nativeAdIndex = nativeAdIndex,
                    onBrokerAgencyClick = { isReadMore ->
                        ga4SoldByUsTracker.trackClick(
                            name = if (isReadMore) {
                                // A read-more click is tracked under the localized label, and
                                // other clicks under the agency name, or an empty string if there
                                // is none.
                                app.resources.getString(R.string.sold_by_us_read_more)
                            } else {
                                soldByUs?.brokerAgency?.name.orEmpty()
                            },
                            data = soldByUsData,
                            isMore = isReadMore,
                            page = result.page,
                        )
                        soldByUs?.brokerAgency?.id?.let {
                            // The GA4 click above is sent even without an agency id, but
                            // navigation happens only with one.
                            snowplowSoldByUsTracker.trackBrokerAgencyClick(it)
                            events.setValue(UiEvent.OpenBrokerAgencyPage(it, true))
                        }
                    },
                    onSaleItemClick = { index ->
                        ga4SoldByUsTracker.trackItemClick(
                            id = index + 1,
                            data = soldByUsData,
                            page = result.page,
                        )
                    },
                    onSalesCarouselSwipe = {
                        ga4SoldByUsTracker.trackSwipe(
                            data = soldByUsData,
                            page = result.page,
                        )
                    },
                    onSalesCarouselSwipeEnd = {
                        ga4SoldByUsTracker.trackSwipeEnd(
                            data = soldByUsData,
                            page = result.page,
                        )
                    },
                    onImpression = {
                        if (!sbuImpressionTracked) {
                            ga4SoldByUsTracker.trackImpression(
                                data = soldByUsData,
                                context = ItemImpressionEvent.ItemContext.LISTING_SEARCH,
                                page = result.page,
                            )
                            sbuImpressionTracked = true
                        }
                    },
                )
            },
            soldByUsAvailable = soldByUsAvailable,
        )

        // Keeps the previous last listing when this page brought no listings.
        lastListingInList = if (result.listings.isNotEmpty()) result.listings.lastOrNull() else lastListingInList

        // `postValue` hands the batch to the main thread, unlike the `setValue` calls elsewhere,
        // which require being on it.
        events.postValue(UiEvent.ShowItems(items, currentPage == FIRST_RESULT_PAGE || result.totalCount == 0))
    }

    @VisibleForTesting
    fun onArticleListItemClicked(article: Article) {
        openUrl(article.url)
    }

    override fun populateAds(
        items: List<ListItem>,
        batchOffset: Int,
        adTargeting: String?,
        adUnit: String,
        bannerAdIndices: IntArray,
        sbuIndex: Int?,
        articles: List<Article>,
        onArticleClicked: (Article, Int) -> Unit,
        onPopulateNativeAds: (Int) -> Unit,
        soldByUsAvailable: Boolean,
    ) = adsSection.populateAds(
        items,
        batchOffset,
        adTargeting,
        adUnit,
        bannerAdIndices,
        sbuIndex,
        articles,
        onArticleClicked,
        onPopulateNativeAds,
        soldByUsAvailable,
    )

    fun populateEmptyViewSection(
        items: MutableList<ListItem>,
        onOpenSearchFilterClicked: () -> Unit,
    ) = emptyViewSection.populate(items, onOpenSearchFilterClicked)

    fun populateRecommendations(
        items: MutableList<ListItem>,
        recommendations: List<RecommendationItem>?,
        onRecommendationClick: (id: Listing2, trackingName: String) -> Unit,
        searchResultPage: SearchResultPage,
    ) = recommendationsSection.populateRecommendations(items, recommendations, onRecommendationClick, searchResultPage)

    fun populateSoldByMeSection(
        items: MutableList<ListItem>,
        soldByUs: SoldByUsSection?,
        nativeAdIndex: Int?,
        onBrokerAgencyClick: (isReadMore: Boolean) -> Unit,
        onSaleItemClick: (index: Int) -> Unit,
        onSalesCarouselSwipe: () -> Unit,
        onSalesCarouselSwipeEnd: () -> Unit,
        onImpression: () -> Unit,
    ) = soldByUsSection.populateSoldByMeSection(
        items,
        soldByUs,
        nativeAdIndex,
        onBrokerAgencyClick,
        onSaleItemClick,
        onSalesCarouselSwipe,
        onSalesCarouselSwipeEnd,
        onImpression,
    )

    fun populateSortingHeaderSection(
        items: MutableList<ListItem>,
        onSortingHeaderClick: () -> Unit,
    ) {
        sortingHeaderSection.populate(items, onSortingHeaderClick)
    }

    /**
     * Zeroes the paging state so that `batchesAvailable` allows the first request again and
     * offsets restart at 0. `items`, `hasBrokerLogotype` and `sbuImpressionTracked` are left as
     * they are.
     */
    @SuppressLint("NullSafeMutableLiveData")
    private fun resetList() {
        searchListingsResult = null
        upcomingListings.clear()

        currentPage = 0
        totalPages = 0

        events.setValue(UiEvent.ClearAdapter)

        slidePaginationSpinner.value = null
        listEndReached = false
    }

    fun refresh() {
        // Cancels any running batch and clears `isLoading`, so a cancelled `requestBatch` cannot
        // leave pagination blocked.
        currentJob?.cancel()
        isLoading = false
        events.setValue(UiEvent.Loading(false))
        currentJob = viewModelScope.launch {
            // The filter is read once at launch, so tracking reports the filter that was actually
            // fetched.
            val selectedFilter = listingSearch
            runCatching {
                upcomingResultListService.fetchPage(
                    searchFilter = selectedFilter,
                    requestSearchType = SearchResultEvent.SearchType.PULL_TO_REFRESH,
                    fetchLimit = searchLimit,
                    offset = 0,
                    articlesOffset = 0,
                )
            }.onSuccess { resultListEntry ->
                showErrorView.value = false
                events.setValue(UiEvent.Refreshing(false))
                ga4Tracker.trackSearch(
                    trackingId = resultListEntry.searchTrackingId,
                    performedSearch = PerformedSearch(resultListEntry.resultCount, resultListEntry.page),
                    listingSearch = selectedFilter,
                )
                // When the first page is unchanged, the list on screen is left as it is and only
                // the tracking above is sent.
                if (upcomingListings.isEmpty() || containsNewSearchResult(resultListEntry.listings)) {
                    handleSearchResult(resultListEntry)
                }
            }.onFailure {
                // `runCatching` also catches the cancellation raised when a newer request cancels
                // this job. It is skipped so a cancelled fetch does not touch the UI. A refresh
                // failure does not show the error view.
                if (it !is CancellationException) {
                    ErrorLogger.logError(it)
                    events.setValue(UiEvent.Refreshing(false))
                }
            }
        }
    }

    fun requestBatch(searchOffset: Int = 0, articlesOffset: Int = 0) {
        if (searchOffset == 0) {
            // Offset 0 means a new search, so the old pages and the adapter are cleared before
            // loading.
            resetList()
        }
        isLoading = true

        events.setValue(UiEvent.Loading(true))
        showErrorView.value = false

        // Keeps the logotype flag only when loading a later page of the same search.
        hasBrokerLogotype = searchOffset != 0 && hasBrokerLogotype

        // Cancels the earlier fetch so that its late response cannot overwrite this one's.
        currentJob?.cancel()
        currentJob = viewModelScope.launch {
            val selectedFilter = listingSearch
            runCatching {
                upcomingResultListService.fetchPage(
                    searchFilter = selectedFilter,
                    requestSearchType = searchFilter.searchType,
                    fetchLimit = searchLimit,
                    offset = searchOffset,
                    articlesOffset = articlesOffset,
                )
            }.onSuccess { resultListEntry ->
                isLoading = false
                events.setValue(UiEvent.Loading(false))
                ga4Tracker.trackSearch(
                    trackingId = resultListEntry.searchTrackingId,
                    performedSearch = PerformedSearch(resultListEntry.resultCount, resultListEntry.page),
                    listingSearch = selectedFilter,
                )

                handleSearchResult(resultListEntry)
            }.onFailure {
                if (it !is CancellationException) {
                    ErrorLogger.logError(it)
                    isLoading = false
                    events.setValue(UiEvent.Loading(false))
                    showErrorView.value = true
                }
            }
        }
    }

    fun requestNextBatch() {
        // Both guards are needed: `isLoading` stops duplicate calls while a fetch runs, and
        // `batchesAvailable` stops calls after the last page.
        if (!isLoading && batchesAvailable()) {
            requestBatch(getSearchOffset(), getArticlesOffset())
        }
    }

    fun setLoggedInState() {
        if (!user.isLoggedIn) {
            // The same `Listing2` objects were added to the batch items, so their rows see the
            // cleared flag, though no change event is sent here.
            upcomingListings.forEach { it.favourite = false }
        }
    }

    fun setSearchModeToMap() {
        user.visibleSearchMode = 50
    }

    fun showRefreshing(show: Boolean) {
        refreshing.value = show
    }

    /**
     * A non-empty list gets the sliding pagination spinner, and an empty one gets the full-screen
     * spinner.
     */
    fun showSpinner(show: Boolean, isListAdapterEmpty: Boolean) {
        if (show) {
            if (!isListAdapterEmpty) {
                slidePaginationSpinner.value = PaginationSpinnerState.Visible
            } else {
                showSpinner.value = true
            }
        } else {
            // Only a visible pagination spinner is hidden, and the `ScrollList` event follows it.
            // The full-screen spinner is always cleared.
            if (slidePaginationSpinner.value != null && slidePaginationSpinner.value == PaginationSpinnerState.Visible) {
                slidePaginationSpinner.value = PaginationSpinnerState.Hidden
                events.setValue(UiEvent.ScrollList)
            }
            showSpinner.value = false
        }
    }

    // region tracking

    fun trackOpenSortingOrderLinkClicked(linkUrl: String) {
        // Tracked only once a result page exists, since the event needs it.
        searchListingsResult?.page?.let {
            ga4Tracker.trackSortingOrderLinkClick(
                url = linkUrl,
                context = Ga4ResultListTracker.ResultListContext.UPCOMING,
                page = it,
            )
        }
    }

    fun trackScreenView() {
        ga4Tracker.trackScreenView(SearchResultScreen.UPCOMING_LIST)
    }

    fun trackToggleFavourite(statusChecked: Boolean) {
        ga4Tracker.trackToggleFavourite(
            status = statusChecked,
            element = SimplePage(Ga4Screen.UPCOMING_LIST),
        )
    }

    // endregion
}
