/*
 * Runs the paged for-sale result list. Each filter emitted by searchFilterRepository starts a
 * fresh search from offset 0. requestNextBatch loads the following pages, and refresh reloads page
 * one. Every response passes through loadPreviousSearches and then handleSearchResult. That method
 * updates the paging state (listings, currentPage, totalPages, searchListingsResult) and builds a
 * new row list from section helpers, placing sorting header, listings, banners, tips,
 * recommendations, ads, sold-by-us and search history in a fixed order. The view receives rows and
 * one-off commands through the events LiveEvent. Only one search job runs at a time, because each
 * new request cancels currentJob before launching.
 */
package se.torlenor.android.resultlist.forsale

import android.app.Application
import android.content.Context
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import article.ArticlesItem
import brokersearch.BrokerSearchEntryPointGraph
import brokertips.BrokerTipsHelper
import buildconfig.BuildConfigProvider
import cardtracking.Ga4CardsTracker
import contract.ForSaleListContract
import dagger.hilt.android.lifecycle.HiltViewModel
import daysonhemnet.DaysOnTorlenorHelper
import se.torlenor.android.core.debug.DebugOptions
import emptyview.EmptyViewSectionHelper
import feedback.FeedbackBannerItem
import feedback.FeedbackBannerRepository
import feedback.FeedbackBannerSectionHelper
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listing.BrokerTip
import listing.Listing
import listing.ListingListItem
import listing.RegularListing
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.core.network.dtos.TopListing
import se.torlenor.android.domain.models.ListItem
import listitem.ListingItem
import logging.ErrorLogger
import pagination.PaginationSpinnerState
import se.torlenor.android.recommendations.list.RecommendationItem
import recommendation.SearchHeaderItem
import res.R
import se.torlenor.android.core.network.dtos.Recommendation
import savedstate.PropertySavedStateRepository
import se.torlenor.android.apollo.type.ListingSearchForSaleSorting
import se.torlenor.android.common.analytics.ga4.model.ListingCardContext
import se.torlenor.android.common.analytics.ga4.model.ListingClickEvent
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent
import se.torlenor.android.common.analytics.ga4.model.SearchResultPage
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.ga4.model.SoldListingClickEvent
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.core.config.RemoteConfigManager
import se.torlenor.android.core.config.User
import se.torlenor.android.core.feedbackbanner.FeedbackBanner
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.core.models.SearchFilter
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.domain.dtos.Article
import se.torlenor.android.domain.dtos.isProject
import se.torlenor.android.resultlist.ads.AdsViewModelImpl
import se.torlenor.android.resultlist.data.ResultListEntry
import se.torlenor.android.resultlist.data.ResultListService
import se.torlenor.android.resultlist.forsale.recommendations.RecommendationsViewModelImpl
import se.torlenor.android.resultlist.forsale.searchhistory.SearchHistoryViewModelImp
import se.torlenor.android.resultlist.tracking.Ga4ResultListTracker
import se.torlenor.android.resultlist.tracking.SnowplowResultListTracker
import se.torlenor.android.resultlist.tracking.util.SearchResultScreen
import se.torlenor.android.resultlist.ui.soldbyus.SoldByUsSectionViewModelImpl
import se.torlenor.android.resultlist.ui.upcominglink.UpcomingPropertiesLinkItem
import se.torlenor.android.search.history.SearchHistory
import searchfilter.SearchFilterRepository
import searchinfo.SearchPageInfo
import soldbyus.SoldByUsSection
import se.torlenor.android.sbu.tracking.Ga4SoldByUsTracker
import soldbyustracking.SnowplowSoldByUsTracker
import sortingheader.SortingHeaderSectionHelper
import sortinglabel.SortingTypeLabel
import toplisting.TopListingHelper

/**
 * View model behind the for-sale result list. It exposes paging, click handling, tracking and
 * list-building calls to the view, and forwards most section building to the helper instances
 * declared below.
 */
@HiltViewModel
class ForSaleListViewModel @Inject constructor(
    private val resultListService: ResultListService,
    val searchFilterRepository: SearchFilterRepository,
    val searchHistory: SearchHistory,
    val user: User,
    val app: Application,
    val debugOptions: DebugOptions,
    val remoteConfigManager: RemoteConfigManager,
    val snowplowTracker: SnowplowResultListTracker,
    val ga4Tracker: Ga4ResultListTracker,
    propertySavedStateRepository: PropertySavedStateRepository,
    val buildConfigProvider: BuildConfigProvider,
    val brokerSearchEntryPointService: BrokerSearchEntryPointGraph,
    val ga4SoldByUsTracker: Ga4SoldByUsTracker,
    val snowplowSoldByUsTracker: SnowplowSoldByUsTracker,
    val ga4CardsTracker: Ga4CardsTracker,
    private val feedbackBannerRepository: FeedbackBannerRepository
) : ViewModel(), ForSaleListContract {

    /**
     * Section helpers. The public populate and track methods further down forward to these, so the
     * order in which populateSearchResults calls those methods sets the order of sections in the
     * list.
     */
    private val adsDelegate = AdsViewModelImpl(app, debugOptions)
    private val brokerTipsDelegate = BrokerTipsHelper(snowplowTracker)
    private val feedbackBannerDelegate = FeedbackBannerSectionHelper()
    private val daysOnTorlenorDelegate = DaysOnTorlenorHelper(user, app)
    private val recommendationsDelegate = RecommendationsViewModelImpl()
    private val emptyViewDelegate = EmptyViewSectionHelper()
    private val searchHistoryDelegate = SearchHistoryViewModelImp()
    private val sortingHeaderDelegate = SortingHeaderSectionHelper()

    private val soldByUsDelegate = SoldByUsSectionViewModelImpl()

    /**
     * One-based number of the last page loaded, from offset / pageSize + 1. It is 0 after
     * resetList or after an empty result. With 20 per page, a response at offset 40 sets it to 3.
     */
    private var currentPage = 0
    /**
     * Page count rounded up from totalCount / pageSize. For example, 45 results at 20 per page
     * give 3.
     */
    private var totalPages = 0
    private var totalSearchResultCount = 0
    /**
     * Set when the feedback banner is added and cleared when it is closed. While set, broker tips
     * are inserted at index 2 instead of 1 so they land below the banner.
     */
    private var feedbackBannerVisible = false
    /**
     * Default filter used until the repository emits its first filter.
     */
    private var searchFilter = SearchFilter(ListingSearch(), "", SearchResultEvent.SearchType.START, isSavedSearch = false)

    /**
     * Last response handled. Null means nothing has been handled since the last reset, which
     * batchesAvailable treats as "first page still to load".
     */
    private var searchListingsResult: ResultListEntry? = null
    /**
     * Becomes true when any loaded listing has a broker logotype. It is cleared only when a batch
     * starts from offset 0, so it covers every page of the current search.
     */
    private var hasBrokerLogotype = false
    /**
     * Keeps its previous value when a response leaves listings empty.
     */
    private var lastPropertyInList: Listing? = null
    /**
     * Impression flags, so each section is tracked once. Only sbuImpressionTracked is cleared by
     * resetList; the other two stay set for the life of the view model.
     */
    private var recommendationImpressionTracked = false
    private var sbuImpressionTracked = false
    private var searchHistoryImpressionTracked = false

    @VisibleForTesting
    val searchLimit: Int = buildConfigProvider.searchLimit()

    @VisibleForTesting
    val listings = mutableSetOf<Listing>()

    /**
     * Bottom pagination spinner state. It is null after a reset, Loading while a page is fetched,
     * and Idle afterwards (see showSpinner).
     */
    val slidePaginationSpinner = MutableLiveData<PaginationSpinnerState>()
    val showSpinner = MutableLiveData(false)

    val showErrorView = MutableLiveData(false)
    val refreshing = MutableLiveData(false)

    private val topListingDelegate = TopListingHelper(snowplowTracker)


    /**
     * Swipe-to-refresh hook; it forwards straight to refresh().
     */
    val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        refresh()
    }
    /**
     * Ids of project listings already reported, so each project impression is sent once per view
     * model.
     */
    private var projectListingImpressions = mutableSetOf<String>()

    @VisibleForTesting
    var isLoading = false

    /**
     * The running search, whether started by requestBatch or refresh. Each new request cancels it
     * first, so a slower older response can never overwrite a newer one.
     */
    private var currentJob: Job? = null

    @VisibleForTesting
    var items: MutableList<ListItem> = ArrayList()

    private val _brokerProfileUrls: MutableLiveData<List<String>> = LiveEvent()
    private val _locationIds: MutableLiveData<List<String>> = LiveEvent()
    /**
     * Public alias of the same LiveEvent instance, filled by getBrokerSearchAd.
     */
    val locationIds: MutableLiveData<List<String>> = _locationIds

    /**
     * One-off commands for the view: navigation, list updates, loading and error signals.
     */
    val events = LiveEvent<ViewEvent>()

    init {
        // collectLatest cancels only its own block when a new filter arrives. requestBatch
        // launches a separate job, so it is requestBatch's own cancel of currentJob that stops the
        // older search.
        viewModelScope.launch {
            searchFilterRepository.filters().collectLatest { filter ->
                searchFilter = filter
                requestBatch()
            }
        }
        viewModelScope.launch {
            // setLoggedInState is passed as the callback for when the saved state has loaded.
            propertySavedStateRepository.loadSavedState(::setLoggedInState)
        }
    }

    @VisibleForTesting
    fun containsNewSearchResult(resultListings: List<Listing>): Boolean {
        if (resultListings.size != listings.size) {
            return true
        }
        listings.forEachIndexed { index, listing ->
            val containsItem = resultListings.getOrNull(index)
            if (listing.id != containsItem?.id) {
                return true
            }
        }
        return false
    }


    /**
     * Returns null when property is null and Unit otherwise. The GA4 click is sent only when a
     * response with a searchResultPage exists. The position is the row's index in
     * filterOutPropertyList, or -1 if it is not in the current items. The project click and
     * navigation happen regardless.
     */
    fun onListItemClick(property: ListingItem?): Unit? = property?.let {
        val position = filterOutPropertyList().indexOf(property)
        searchListingsResult?.let { resultListResponse ->
            resultListResponse.searchResultPage?.let { searchResultsPage ->
                ga4Tracker.trackListingClick(
                    listing = property,
                    position = position,
                    isFavouriteClicked = false,
                    searchResultPage = searchResultsPage
                )
            }
        }

        property.takeIf(ListingItem::isProject)
            ?.id
            ?.let(snowplowTracker::trackListingItemClick)

        events.value = ViewEvent.ShowPropertyDetails(property.id)
    }

    /**
     * The GA4 call depends on the concrete type. RegularListing rows are tracked as cards, with
     * extra Snowplow events for top listings and broker tips. SaleCard rows are tracked as sold
     * cards. All of this runs only when a response with a searchResultPage exists, while the
     * project click and navigation always run.
     */
    fun onListItemClick(listing: ListingListItem) {
        searchListingsResult?.let { resultListResponse ->
            resultListResponse.searchResultPage?.let { searchResultsPage ->
                val position = filterOutPropertyList().indexOf(listing)
                if (listing is RegularListing) {
                    ga4CardsTracker.trackCardClick(
                        listing = listing,
                        position = position,
                        cardContext = ListingCardContext.RESULT_LIST,
                        clickEvent = ListingClickEvent.Card.Default,
                        searchResultPage = searchResultsPage
                    )

                    if (listing is TopListing) {
                        snowplowTracker.trackTopListingClick(listing)
                    }

                    if (listing is BrokerTip) {
                        snowplowTracker.trackBrokerTipClick(
                            listing.id,
                            listing.brokerTipId
                        )
                    }
                } else if (listing is SaleCard) {
                    ga4CardsTracker.trackSoldCardClick(
                        soldCard = listing,
                        position = position,
                        cardContext = SoldListingClickEvent.SoldListingCardContext.RESULT_LIST,
                        searchResultPage = searchResultsPage
                    )
                }

            }
        }
        if (listing is Listing && listing.isProject) {
            snowplowTracker.trackListingItemClick(listing.id)
        }

        events.value = ViewEvent.ShowPropertyDetails(listing.id)
    }

    /**
     * Decides whether requestNextBatch may load more. With listings and a response present, it
     * compares pages, so currentPage 2 with totalPages 3 gives true. With no response yet it gives
     * true. A response that left listings empty gives false.
     */
    private fun batchesAvailable(): Boolean {
        return if (listings.isNotEmpty() && searchListingsResult != null) {
            currentPage < totalPages
        } else {
            searchListingsResult == null
        }
    }

    /**
     * Because currentPage is one-based, currentPage * searchLimit is the start of the next page.
     * With page 1 loaded and a limit of 20 this gives 20. Once a response exists, the value is
     * capped at the start of the last page: page 3 of 3 gives 60, capped to 40.
     */
    private fun getSearchOffset(): Int {
        var searchOffset = currentPage * searchLimit
        if (searchListingsResult != null && searchOffset > (totalPages - 1) * searchLimit) {
            searchOffset = (totalPages - 1) * searchLimit
        }

        return searchOffset
    }

    val listingSearch: ListingSearch
        get() = searchFilter.listingSearch

    /**
     * Articles page in steps of ARTICLES_LIMIT (5) per page, so page 2 gives article offset 10.
     */
    private fun getArticlesOffset(): Int = currentPage * ARTICLES_LIMIT

    /**
     * Fetches the broker search entry point for the current location ids and publishes its profile
     * URLs and location ids. A failed fetch is only logged.
     */
    internal fun getBrokerSearchAd() {
        viewModelScope.launch {
            runCatching {
                val locationIds = listingSearch.locationIds
                brokerSearchEntryPointService.getBrokerSearchEntryPoint(locationIds)
            }.onSuccess { brokerSearchEntry ->
                _brokerProfileUrls.value = brokerSearchEntry.profileUrls
                _locationIds.value = brokerSearchEntry.locationIds
            }.onFailure { e ->
                ErrorLogger.log(e)
            }
        }
    }
    internal fun editSearchFilter() {
        events.value = ViewEvent.OpenSearchFilter(listingSearch)
    }

    /**
     * Reduces items to the rows that can be clicked as listings. Recommendation rows are unwrapped
     * to their listing, so indexOf finds the object a recommendation click passes in.
     */
    private fun filterOutPropertyList(): List<ListItem> = items.mapNotNull { item ->
        when (item) {
            is ListingItem -> item
            is RecommendationItem -> item.listing
            is ListingListItem -> item
            else -> null
        }
    }

    // Loads previous searches when the result does not fill a whole page.
    private suspend fun loadPreviousSearches(result: ResultListEntry): ResultListEntry {
        // A full page is returned unchanged. With pageSize 20, 20 listings skip the lookup, while
        // 7 or 0 listings ask the search history for NUMBER_OF_SEARCHES (3) earlier searches.
        if (result.listings.isNotEmpty() && result.listings.size >= result.pageSize) {
            return result
        }
        val previousSearches = searchHistory.getPreviousSearches(searchFilter.listingSearch, NUMBER_OF_SEARCHES)
        return result.copy(previousSearches = previousSearches)
    }

    @VisibleForTesting
    fun handleSearchResult(result: ResultListEntry) {
        // Despite its name this is the one-based page number: offset 40 with pageSize 20 gives 1 +
        // 2 = 3. An empty result gives 0.
        val offset = if (result.totalCount == 0) 0 else (1 + (result.offset / result.pageSize))
        // Ceiling division. 45 results at 20 per page give 2 + 1 = 3; exactly 40 give 2; pageSize
        // 0 gives 0.
        val numberOfPages = if (result.pageSize > 0) result.totalCount / result.pageSize + if (result.totalCount % result.pageSize == 0) 0 else 1 else 0

        // An empty result also counts as a first page, so the view gets it as a fresh list.
        val isFirstPage = offset == FIRST_RESULT_PAGE || result.totalCount == 0

        // Must run before the new listings are added: resetList clears listings and the paging
        // fields and sends ClearAdapter.
        if (result.totalCount == 0 || offset == FIRST_RESULT_PAGE) {
            resetList()
        }

        searchListingsResult = result
        listings.addAll(result.listings)
        currentPage = offset
        totalPages = numberOfPages
        totalSearchResultCount = result.totalCount


        items = ArrayList()

        // The sorting header goes in before the results, so it is the first row of every batch.
        populateSortingHeaderSection(items, ::onOpenSearchFilterClicked)

        populateSearchResults(items, result)

        // The previous value is kept when no listings are loaded.
        lastPropertyInList = if (listings.isNotEmpty()) {
            listings.last()
        } else {
            lastPropertyInList
        }

        events.postValue(ViewEvent.ShowItems(items = items, isFirstPage = isFirstPage))
    }

    /**
     * Populate the List with the Items in the Search Result.
     * @param items The list of items to fill.
     * @param result The search result.
     */
    private fun populateSearchResults(items: MutableList<ListItem>, result: ResultListEntry) {
        if (result.listings.isNotNullNorEmpty()) {
            populateTopListing(items, result.topListing)
            populateListings(items, result.listings)
            populateDaysOnTorlenorHeader(items)
        } else if (result.totalCount == 0) {
            populateEmptyViewSection(items, ::editSearchFilter)
        }

        showFeedbackBannerSection(items)

        populateBrokerTips(items, if (feedbackBannerVisible) 2 else 1, result.brokerTips)

        populateRecommendations(
            items,
            result.recommendations,
            { recommendation, trackingName ->
                val position = filterOutPropertyList().indexOf(recommendation)
                ga4CardsTracker.trackCardClick(
                    listing = recommendation,
                    position = position,
                    cardContext = ListingCardContext.RESULT_LIST,
                    clickEvent = ListingClickEvent.Card.Tracked(trackingName),
                    searchResultPage = result.searchResultPage,
                )
                events.value = ViewEvent.ShowPropertyDetails(recommendation.id)
            },
            result.searchResultPage
        )

        val mobileAdUnit = app.resources.getString(R.string.ad_unit_ma_p_search)

        val bannerAdIndices = remoteConfigManager.getPropertyListBannerAdIndices()
        val nativeAdIndex = remoteConfigManager.getPropertyListNativeAdIndex()
        val articles = result.articles
        // Sold-by-us appears only on the first page (currentPage 0 or 1), and only when the
        // section has a broker agency.
        val showSoldByUs = result.soldByUs?.brokerAgency != null && currentPage <= FIRST_RESULT_PAGE

        populateAds(
            items,
            getSearchOffset() - searchLimit,
            result.adTargeting,
            mobileAdUnit,
            bannerAdIndices,
            nativeAdIndex,
            articles,
            { article, position -> openUrl(article.url); ga4Tracker.trackArticleClick(article.url, article.title, position) },
            { soldByUsIndex ->
                populateSoldByMeSection(
                    items,
                    result.soldByUs,
                    soldByUsIndex,
                    { fromSoldByUs ->
                        result.soldByUs?.brokerAgency?.id?.let { brokerAgencyId ->
                            events.value = ViewEvent.OpenBrokerAgencyPage(brokerAgencyId, fromSoldByUs)
                        }
                    },
                    { itemIndex -> ga4SoldByUsTracker.trackSaleItemClick(itemIndex) },
                    { snowplowSoldByUsTracker.trackCarouselSwipe() },
                    { snowplowSoldByUsTracker.trackCarouselSwipeEnd() },
                    {
                        if (!sbuImpressionTracked) {
                            sbuImpressionTracked = true
                            ga4SoldByUsTracker.trackImpression()
                        }
                    }
                )
            },
            showSoldByUs
        )

        // isLastBatch returns a nullable Boolean, so it is compared with true. An empty result
        // counts as the last batch, since currentPage and totalPages are both 0.
        if (isLastBatch() == true && shouldShowUpcomingPropertiesLink(app)) {
            items.add(UpcomingPropertiesLinkItem())
        }

        // Only non-null when loadPreviousSearches found a short or empty page.
        val searchHistory = result.previousSearches
        val searchHistoryTitle = app.resources.getString(R.string.search_history_listings_title)

        populateSearchHistory(searchHistoryTitle, items, searchHistory)
    }

    /**
     * Null before any response has been handled; otherwise true once the loaded page equals the
     * page count.
     */
    private fun isLastBatch() = when (searchListingsResult) {
        null -> null
        else -> currentPage == totalPages
    }

    private fun populateListings(
        items: MutableList<ListItem>,
        resultListings: List<Listing>
    ) {
        resultListings.forEach { listing ->
            items.add(listing)
            // Only ever sets the flag, never clears it; requestBatch resets it for a new search.
            listing.brokerLogotype?.let { hasBrokerLogotype = true }
        }
    }

    private fun showFeedbackBannerSection(items: MutableList<ListItem>) {
        // Shows the remote-config banner unless its id matches the one the user dismissed.
        remoteConfigManager.getFeedbackBannerDetails()
            ?.takeIf { getFeedbackBanner ->
                getFeedbackBanner.id != feedbackBannerRepository.dismissedBannerId()
            }?.let { getFeedbackBanner ->
                feedbackBannerVisible = true
                populateFeedbackBannerSection(
                    items = items,
                    feedbackBannerIndex = 1,
                    feedbackBanner = getFeedbackBanner,
                    onFeedbackLinkClick = ::onFeedbackBannerLinkClicked,
                    onFeedbackBannerCloseClick = ::onFeedbackBannerCloseClicked
                )
            }
    }

    /**
     * The dismissed id is stored, so later rebuilds skip this banner. The view is told to remove
     * the row it already has.
     */
    private fun onFeedbackBannerCloseClicked(item: FeedbackBannerItem) {
        feedbackBannerRepository.dismiss(item.banner.id)
        feedbackBannerVisible = false
        events.value = ViewEvent.NotifyItemRemoved(item)
    }

    private fun onFeedbackBannerLinkClicked(url: String) {
        openUrl(url)
    }

    /**
     * The upcoming-properties link is left out on tablets.
     */
    private fun shouldShowUpcomingPropertiesLink(context: Context) = !context.isRunningOnTablet()

    /**
     * Returns true only when a request was started. It returns false while a request is running or
     * when no pages remain.
     */
    fun requestNextBatch(): Boolean {
        if (!isLoading && batchesAvailable()) {
            requestBatch(getSearchOffset(), getArticlesOffset())
            return true
        }

        return false
    }


    internal fun onOpenSearchFilterClicked() {
        events.value = ViewEvent.OpenSortingOrderLink
    }

    private fun openUrl(url: String) {
        events.value = ViewEvent.OpenUrl(url)
    }

    /**
     * Anonymous users are sent to login instead. The page view is tracked in both cases.
     */
    fun openSavedSearch() {
        if (user.isLoggedIn) {
            events.value = ViewEvent.OpenSavedSearch
        } else {
            events.value = ViewEvent.OpenLogin
        }
        ga4Tracker.trackPage(SimplePage(Ga4Screen.FOR_SALE_LIST))
    }

    fun openSortDropDownList() {
        events.value = ViewEvent.OpenSortDropDownList
    }

    @VisibleForTesting
    fun getSortOption(selectedSortingType: String): ListingSearchForSaleSorting {
        var homes = ListingSearchForSaleSorting.safeValueOf(selectedSortingType)
        if (homes != ListingSearchForSaleSorting.UNKNOWN__) {
            user.selectedSortingType = homes.rawValue
        } else {
            // Unknown sorting type: report an error and fall back to the default sorting order.
            events.value = ViewEvent.Error
            homes = ListingSearchForSaleSorting.NEWEST
            user.selectedSortingType = homes.rawValue
        }
        return homes
    }

    /**
     * Always reloads from offset 0 as a pull-to-refresh search. Unlike requestBatch, it does not
     * set isLoading, show the spinners or clear the list up front. A running request it cancels
     * has its loading state and spinner cleared.
     */
    fun refresh() {
        currentJob?.cancel()
        if (isLoading) {
            isLoading = false
            showSpinner(false, isListAdapterEmpty = false)
        }

        currentJob = viewModelScope.launch {
            // Captured once, so the request and its GA4 tracking use the same search even if a new
            // filter replaces searchFilter meanwhile.
            val listingSearch = listingSearch
            runCatching {
                resultListService.search(
                    listingSearch = listingSearch,
                    searchType = SearchResultEvent.SearchType.PULL_TO_REFRESH,
                    limit = searchLimit,
                    offset = 0,
                    articleOffset = 0,
                    sortOption = getSortOption(user.selectedSortingType),
                    includeProjectDetails = true,
                    includeNativeDisplayAds = true
                )
            }.onSuccess { entry ->
                val resultListResponse = loadPreviousSearches(entry)

                showErrorView.value = false
                // Refreshing(false) is sent on success and on non-cancellation failure, but not
                // when the refresh itself is cancelled.
                events.value = ViewEvent.Refreshing(false)

                ga4Tracker.trackSearchResult(
                    suggestionsId = resultListResponse.trackingId,
                    pageInfo = SearchPageInfo(
                        position = resultListResponse.sortingInfo,
                        searchResultPage = resultListResponse.searchResultPage,
                    ),
                    searchFilter = listingSearch,
                    searchContext = searchFilter.searchContext
                )

                // The list is rebuilt only if something differs. Since the response is at offset
                // 0, handleSearchResult treats it as page 1 and drops any later pages already
                // loaded. If nothing differs, the existing list and paging state stay as they are.
                if (listings.isEmpty() || isTopListingChanged(resultListResponse.topListing) || containsNewSearchResult(resultListResponse.listings)) {
                    handleSearchResult(resultListResponse)
                }
            }.onFailure { exception ->
                if (exception !is CancellationException) {
                    ErrorLogger.log(exception)
                    events.value = ViewEvent.Refreshing(false)
                }
            }
        }
    }

    /**
     * Clears paging state back to "nothing loaded". It does not touch items; that list is replaced
     * on the next handleSearchResult.
     */
    private fun resetList() {
        searchListingsResult = null
        listings.clear()
        currentPage = 0
        totalPages = 0
        resetTopListing()
        events.value = ViewEvent.ClearAdapter
        slidePaginationSpinner.value = null
        sbuImpressionTracked = false
    }

    /**
     * Offset 0 means a new search: the list is reset first, and project details and native display
     * ads are requested only then. Later pages pass the offsets from getSearchOffset and
     * getArticlesOffset.
     */
    fun requestBatch(searchOffset: Int = 0, articlesOffset: Int = 0) {
        when (searchOffset) {
            0 -> {
                resetList()
            }
        }
        val fetchFreshCopy = searchOffset == 0

        isLoading = true
        events.value = ViewEvent.Loading(true)
        showErrorView.value = false
        // The logotype flag is cleared only for a new search, so later pages keep what earlier
        // pages found.
        hasBrokerLogotype = if (searchOffset != 0) hasBrokerLogotype else false

        // Cancels any running request, including a refresh, before this one starts.
        currentJob?.cancel()

        currentJob = viewModelScope.launch {
            val listingSearch = listingSearch
            runCatching {
                resultListService.search(
                    listingSearch = listingSearch,
                    searchType = searchFilter.searchType,
                    limit = searchLimit,
                    offset = searchOffset,
                    articleOffset = articlesOffset,
                    sortOption = getSortOption(user.selectedSortingType),
                    includeProjectDetails = fetchFreshCopy,
                    includeNativeDisplayAds = fetchFreshCopy
                )
            }.onSuccess { entry ->
                val resultListResponse = loadPreviousSearches(entry)
                // Loading state is cleared before the result is handled, so requestNextBatch can
                // run again right after.
                isLoading = false
                showSpinner(false, isListAdapterEmpty = false)

                // always track what is on page
                ga4Tracker.trackSearchResult(
                    suggestionsId = resultListResponse.trackingId,
                    pageInfo = SearchPageInfo(
                        position = resultListResponse.sortingInfo,
                        searchResultPage = resultListResponse.searchResultPage,
                    ),
                    searchFilter = listingSearch,
                    searchContext = searchFilter.searchContext
                )

                handleSearchResult(resultListResponse)
            }.onFailure { e ->
                if (e !is CancellationException) {
                    ErrorLogger.log(e)
                    isLoading = false
                    showSpinner(false, isListAdapterEmpty = false)
                    // Shown only for real failures; the next requestBatch hides it again.
                    showErrorView.value = true
                }
            }
        }
    }

    // When no user is logged in, clear the saved state of all listings so that properties saved by a previous user are not shown.
    fun setLoggedInState() {
        if (!user.isLoggedIn) {
            listings.forEach { it.isSaved = false }
        }
    }

    fun changeToMap() {
        events.value = ViewEvent.ChangeToMap
    }

    fun setSearchModeToMap() {
        user.visibleSearchMode = 50
    }

    fun sortingOptionChanged(selectedSortingType: String) {
        // setSortingLabel runs first. Its getSortOption call stores the new type on the user,
        // which requestBatch(0) then reads when building the request.
        if (selectedSortingType != user.selectedSortingType) {
            setSortingLabel(selectedSortingType)
            requestBatch(0)
        }
    }

    fun setSortingLabel(selectedSortingType: String = user.selectedSortingType) {
        events.value = ViewEvent.SortingTypeString(SortingTypeLabel.of(getSortOption(selectedSortingType)))
    }

    fun showRefreshing(show: Boolean) {
        refreshing.value = show
    }

    fun showSaveSearchTooltip(): Boolean {
        return if (!user.isLoggedIn
            && searchHistory.recentSearches.isNotEmpty()
            && user.showSaveSearchTooltip
            && !user.showMyHomeTooltip
            && remoteConfigManager.showSaveSearchTooltip()) {
                true
            } else {
                false
            }
    }

    /**
     * Clearing this user flag makes showSaveSearchTooltip return false from then on.
     */
    fun updateSaveSearchTooltipStatus() {
        user.showSaveSearchTooltip = false
    }

    fun populateSortingHeaderSection(items: MutableList<ListItem>, onSortingHeaderClick: () -> Unit) {
        sortingHeaderDelegate.populate(items, onSortingHeaderClick)
    }

    /**
     * Commands for the view, emitted once each through events.
     */
    sealed class ViewEvent {

        data object Error : ViewEvent()

        data object ClearAdapter : ViewEvent()

        data object ScrollList : ViewEvent()

        data object OpenLogin : ViewEvent()

        data object OpenSavedSearch : ViewEvent()

        data object ChangeToMap : ViewEvent()

        data class Loading(val loading: Boolean) : ViewEvent()

        data class Refreshing(val refreshing: Boolean) : ViewEvent()

        data class NotifyDataChanged(val listingItem: ListItem) : ViewEvent()

        data class NotifyItemRemoved(val listingItem: ListItem) : ViewEvent()

        data class OpenUrl(val url: String) : ViewEvent()

        data class ShowPropertyDetails(val id: String) : ViewEvent()

        data class OpenSearchFilter(val listingSearch: ListingSearch) : ViewEvent()

        data class SortingTypeString(@StringRes val label: Int) : ViewEvent()

        data object OpenSortDropDownList : ViewEvent()

        data object OpenSortingOrderLink : ViewEvent()

        /**
         * Carries only the rows built from one response. isFirstPage is true for page 1 or an
         * empty result.
         */
        data class ShowItems(val items: List<ListItem>, val isFirstPage: Boolean) : ViewEvent()

        data class OpenBrokerAgencyPage(val brokerAgencyId: String, val fromSoldByUs: Boolean) : ViewEvent()
    }

    /**
     * Contract implementation that forwards to the ads helper. populateSearchResults passes the
     * remote-config native ad index as sbuIndex, and onPopulateNativeAds receives the index where
     * the sold-by-us section is built.
     */
    override fun populateAds(
        items: MutableList<ListItem>,
        batchOffset: Int,
        adTargeting: String?,
        adUnit: String,
        bannerAdIndices: IntArray,
        sbuIndex: Int?,
        articles: List<Article>,
        onArticleClicked: (Article, Int) -> Unit,
        onPopulateNativeAds: (Int) -> Unit,
        soldByUsAvailable: Boolean
    ) {
        adsDelegate.populateAds(
            items,
            batchOffset,
            adTargeting,
            adUnit,
            bannerAdIndices,
            sbuIndex,
            articles,
            onArticleClicked,
            onPopulateNativeAds,
            soldByUsAvailable
        )
    }

    fun populateTopListing(items: MutableList<ListItem>, topListing: TopListing?) =
        topListingDelegate.populate(items, topListing)

    fun trackTopListingImpression(topListingId: String, adId: String?) =
        topListingDelegate.trackImpression(topListingId, adId)

    fun resetTopListing() = topListingDelegate.reset()

    /**
     * Used by refresh to decide whether a changed top listing alone is reason to rebuild the list.
     */
    fun isTopListingChanged(listing: TopListing?) = topListingDelegate.isChanged(listing)

    fun populateSearchHistory(
        title: String,
        items: MutableList<ListItem>,
        previousSearches: List<ListingSearch>?
    ) =
        searchHistoryDelegate.populateSearchHistory(title, items, previousSearches)

    /**
     * No request starts here. A new search runs only when searchFilterRepository.filters() emits,
     * and the collector in init then calls requestBatch.
     */
    fun onSearchHistoryClick(item: ListingSearch) {
        val searchFilter = SearchFilter(item, "", SearchResultEvent.SearchType.SEARCH_HISTORY, isSavedSearch = false)

        searchFilterRepository.save(searchFilter)
        events.value = ViewEvent.ScrollList
    }

    fun trackScreenView() {
        ga4Tracker.trackScreenView(SearchResultScreen.FOR_SALE_LIST)
    }

    fun populateFeedbackBannerSection(
        items: MutableList<ListItem>,
        feedbackBannerIndex: Int,
        feedbackBanner: FeedbackBanner,
        onFeedbackLinkClick: (url: String) -> Unit,
        onFeedbackBannerCloseClick: (FeedbackBannerItem) -> Unit
    ) {
        feedbackBannerDelegate.populate(
            items,
            feedbackBannerIndex,
            feedbackBanner,
            onFeedbackLinkClick,
            onFeedbackBannerCloseClick
        )
    }

    fun populateDaysOnTorlenorHeader(items: MutableList<ListItem>) = daysOnTorlenorDelegate.populate(items)

    fun populateEmptyViewSection(items: MutableList<ListItem>, onOpenSearchFilterClicked: () -> Unit) =
        emptyViewDelegate.populate(items, onOpenSearchFilterClicked)

    fun populateRecommendations(
        items: MutableList<ListItem>,
        recommendations: List<Recommendation>?,
        onRecommendationClick: (listing: Listing, trackingName: String) -> Unit,
        searchResultPage: SearchResultPage
    ) {
        recommendationsDelegate.populateRecommendations(
            items,
            recommendations,
            onRecommendationClick,
            searchResultPage
        )
    }

    fun populateBrokerTips(items: MutableList<ListItem>, brokerTipsIndex: Int, brokerTips: List<BrokerTip>?) {
        brokerTipsDelegate.populate(items, brokerTipsIndex, brokerTips)
    }

    fun trackListingItemVisibleFromBottom(listItem: ListItem?) {
        // Plain listing, search header and article rows are ignored. Search history rows
        // (ListingSearch) and recommendation rows each send one impression per view model
        // lifetime.
        if (listItem == null || listItem is ListingItem || listItem is SearchHeaderItem || listItem is ArticlesItem) return
        when (listItem) {
            is ListingSearch -> {
                if (!searchHistoryImpressionTracked) {
                    searchHistoryImpressionTracked = true
                    ga4Tracker.trackSearchHistoryImpression(SimplePage(Ga4Screen.FOR_SALE_LIST))
                }
            }

            is RecommendationItem -> {
                if (!recommendationImpressionTracked) {
                    recommendationImpressionTracked = true
                    ga4Tracker.trackRecommendationImpression(listItem, SimplePage(Ga4Screen.FOR_SALE_LIST))
                }
            }
        }
    }

    fun trackToggleFavourite(statusChecked: Boolean) {
        ga4Tracker.trackFavouriteToggle(statusChecked, page = SimplePage(Ga4Screen.FOR_SALE_LIST))
    }

    fun trackOpenSortingOrderLinkClicked(linkUrl: String) {
        ga4Tracker.trackSortingOrderLinkClick(
            linkUrl = linkUrl,
            resultListContext = Ga4ResultListTracker.ResultListContext.FOR_SALE,
            page = SimplePage(Ga4Screen.FOR_SALE_LIST)
        )
    }

    /**
     * Sends each project impression once per listing id.
     */
    fun trackProjectListingImpression(listingId: String) {
        if (!projectListingImpressions.contains(listingId)) {
            snowplowTracker.trackProjectImpression(listingId)
            projectListingImpressions.add(listingId)
        }
    }

    /**
     * While showing, a non-empty list gets the bottom pagination spinner and an empty list gets
     * the full spinner. Hiding changes a Loading pagination spinner to Idle and sends ScrollList,
     * and always hides the full spinner.
     */
    fun showSpinner(show: Boolean, isListAdapterEmpty: Boolean = false) {
        if (show) {
            if (!isListAdapterEmpty) {
                slidePaginationSpinner.value = PaginationSpinnerState.Loading
            } else {
                showSpinner.value = true
            }
        } else {
            if (slidePaginationSpinner.value != null) {
                if (slidePaginationSpinner.value == PaginationSpinnerState.Loading) {
                    slidePaginationSpinner.value = PaginationSpinnerState.Idle
                    events.value = ViewEvent.ScrollList
                }
            }
            showSpinner.value = false
        }
    }

    /**
     * Forwards to the sold-by-us helper. The section is placed at nativeAdIndex, which here is the
     * index the ads helper hands to the onPopulateNativeAds callback.
     */
    fun populateSoldByMeSection(
        items: MutableList<ListItem>,
        soldByUs: SoldByUsSection?,
        nativeAdIndex: Int?,
        onBrokerAgencyClick: (fromSoldByUs: Boolean) -> Unit,
        onSaleItemClick: (itemIndex: Int) -> Unit,
        onSalesCarouselSwipe: () -> Unit,
        onSalesCarouselSwipeEnd: () -> Unit,
        onImpression: () -> Unit
    ) {
        soldByUsDelegate.populateSoldByMeSection(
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

    companion object {
        /**
         * Articles per page, used for the article offset.
         */
        private const val ARTICLES_LIMIT = 5
        /**
         * Page numbers are one-based, so 1 is the first page.
         */
        private const val FIRST_RESULT_PAGE = 1
        /**
         * How many earlier searches are requested for a short page.
         */
        private const val NUMBER_OF_SEARCHES = 3
    }
}
