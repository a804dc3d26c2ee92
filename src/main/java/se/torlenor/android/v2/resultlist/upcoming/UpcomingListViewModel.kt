/*
 * Drives a paged list of upcoming property listings. Each search filter emitted by the filter
 * subscription replaces listingSearch and starts requestBatch from offset 0; requestBatch cancels
 * any running job and launches a coroutine against the search service. handleSearchResult derives
 * the page and page count, resets state on a first or empty page, and builds list items (listings,
 * an article section or an empty state) that it sends as a ShowItems event. The pagination state
 * (currentPage, totalPages, searchListingsResult, upcomingProperties) is shared by
 * batchesAvailable, getSearchOffset and requestNextBatch, while refresh re-fetches offset 0.
 * Saved-state changes update matching items in place.
 */
package se.torlenor.android.v2.resultlist.upcoming

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import se.torlenor.android.apollo.fragment.GraphArticle
import se.torlenor.android.apollo.type.PackagePurchase
import se.torlenor.android.common.bindingadapters.SlideDirection
import se.torlenor.android.common.extensions.loadImagesV2
import se.torlenor.android.common.extensions.graph.toDtoArticles
import se.torlenor.android.common.extensions.graph.toDtoCustomDimensions
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.ui.recyclerview.OnNestedListEndReached
import se.torlenor.android.common.ui.recyclerview.OnNestedListItemClicked
import se.torlenor.android.common.utils.RemoteConfigManager
import se.torlenor.android.core.config.TorlenorBuildConfigProvider
import se.torlenor.android.core.config.User
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.core.models.SearchFilter
import se.torlenor.android.core.models.SearchHits
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.core.network.dtos.Recommendation
import se.torlenor.android.core.rx.DefaultObserver
import se.torlenor.android.core.viewmodel.InteractorViewModel
import se.torlenor.android.domain.deprecated.core.models.SearchType
import se.torlenor.android.domain.dtos.Article
import se.torlenor.android.domain.dtos.CustomDimension
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.domain.models.PropertyListingItem
import se.torlenor.android.domain.propertydetails.ListingPageType
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.main.interactors.GetSearchFilterSubscription
import se.torlenor.android.main.interactors.GetSearchHitsSubscription
import se.torlenor.android.property.PropertySavedStateChanges
import se.torlenor.android.v2.data.SearchUpcomingListService
import se.torlenor.android.v2.model.SearchListingsResult
import se.torlenor.android.v2.resultlist.forsale.emptystate.EmptyStateViewModel
import se.torlenor.android.v2.resultlist.forsale.emptystate.EmptyStateViewModelImpl
import se.torlenor.android.v2.resultlist.sections.articles.ArticlesSection
import se.torlenor.android.v2.resultlist.tracker.ResultListTracker

@HiltViewModel
class UpcomingListViewModel @Inject constructor(
    private val searchService: SearchUpcomingListService,
    val getSearchFilterSubscription: GetSearchFilterSubscription,
    val getSearchHitsSubscription: GetSearchHitsSubscription,
    val user: User,
    val remoteConfigManager: RemoteConfigManager,
    val resultListTracker: ResultListTracker,
    val propertySavedStateChanges: PropertySavedStateChanges,
    val buildConfigProvider: TorlenorBuildConfigProvider
) : InteractorViewModel(), EmptyStateViewModel by EmptyStateViewModelImpl() {

    /**
     * One-shot messages to the view, sent through the events LiveEvent.
     */
    sealed class Event {
        data class Loading(val loading: Boolean) : Event()
        data class Refreshing(val refreshing: Boolean) : Event()
        data class NotifyDataChanged(val listingItem: PropertyListingItem) : Event()
        data class OpenUrl(val url: String) : Event()
        data class ShowItems(val items: List<ListItem>, val isFirstPage: Boolean) : Event()
        object ScrollList : Event()
        object ClearAdapter : Event()
        data class ShowPropertyDetails(
            val propertyDetailsSource: PropertyDetailsSource,
            val propertyId: String,
            val type: ListingPageType?
        ) : Event()

        data class OpenSearchFilter(val listingSearch: ListingSearch) : Event()
        object ChangeToMap : Event()
    }

    companion object {
        private const val FIRST_RESULT_PAGE = 1
    }

    /**
     * Makes reachedEndOfList fire once per list; resetList clears it.
     */
    private var listEndReached: Boolean = false
    /**
     * The single search in flight; each new request or refresh cancels it before launching
     * another.
     */
    private var currentJob: Job? = null
    /**
     * 1-based page of the last handled result; 0 before any result and after an empty one.
     */
    private var currentPage: Int = 0
    private var totalPages: Int = 0
    private var totalSearchResultCount: Int = 0
    private var searchListingsResult: SearchListingsResult? = null
    @VisibleForTesting
    val searchLimit: Int = buildConfigProvider.searchLimit
    val events = LiveEvent<Event>()
    var listingSearch = ListingSearch()
        private set

    private val availableRecommendationCollectionTypes = ArrayList<Recommendation.Type>()
    private var searchResultCustomDimensions: List<CustomDimension>? = null
    /**
     * Last listing of the most recent non-empty page; propertyItemVisible compares against it to
     * detect the list end.
     */
    private var lastPropertyInList: PropertyListingItem? = null
    /**
     * Unlike the counters below, this flag is not cleared by resetList; requestBatch clears it
     * when a search starts at offset 0.
     */
    private var hasBrokerLogotype: Boolean = false
    private var brokerLogotypeCount: Int = 0
    private var plusListingCount: Int = 0
    private var premiumListingCount: Int = 0
    @VisibleForTesting
    var isLoading: Boolean = false
    @VisibleForTesting
    var items: MutableList<ListItem> = mutableListOf()
    @VisibleForTesting
    var upcomingProperties: MutableSet<PropertyListingItem> = mutableSetOf()
    @VisibleForTesting
    val propertySubject: BehaviorSubject<List<PropertyListingItem>> = BehaviorSubject.create()
    val slidePaginationSpinner = MutableLiveData<SlideDirection?>()
    val showSpinner = MutableLiveData(false)
    val showErrorView = MutableLiveData(false)
    /**
     * Lets the swipe gesture call refresh directly.
     */
    val refreshListener = SwipeRefreshLayout.OnRefreshListener { refresh() }
    val refreshing = MutableLiveData(false)

    init {
        addInteractorDisposable(
            getSearchFilterSubscription.execute(
                null,
                object : DefaultObserver<SearchFilter>() {
                    override fun onNext(result: SearchFilter) {
                        super.onNext(result)
                        listingSearch = result.listingSearch
                        requestBatch()
                    }
                })
        )

        // Kept with the other interactor disposables so it shares their lifetime.
        addInteractorDisposable(propertySubject.loadImagesV2())

        updateFavoriteUpcomingProperty()
    }

    /**
     * Before any result (null) it returns true so the first request can run. After a result with
     * listings it is true only while pages remain: total 45, limit 20 gives totalPages 3, so after
     * page 2 it is true and after page 3 false. After a result with no stored listings it is
     * false.
     */
    private fun batchesAvailable(): Boolean = if (
        upcomingProperties.isEmpty().not() && searchListingsResult != null
    ) {
        searchListingsResult != null && currentPage < totalPages
    } else {
        searchListingsResult == null
    }

    internal fun editSearchFilter() {
        events.value = Event.OpenSearchFilter(listingSearch)
    }

    // Never goes past the offset of the last page
    private fun getSearchOffset(): Int {
        // Pages are 1-based, so this is the start of the next page: with page 1 loaded and limit
        // 20 it is offset 20. If currentPage were 3 of 3, 60 would exceed the last page's 40 and
        // be clamped to 40.
        val theoreticalSearchOffset = currentPage * searchLimit
        return if (searchListingsResult != null && theoreticalSearchOffset > (totalPages - 1) * searchLimit) {
            (totalPages - 1) * searchLimit
        } else theoreticalSearchOffset
    }

    private fun openUrl(url: String) {
        events.value = Event.OpenUrl(url)
    }

    /**
     * Remote config gives a list of indices, and the native index picks which entry becomes the
     * article section's position. Nothing is added if there are no articles, no native index, or
     * the index is outside that list.
     */
    private fun populateBannerAds(items: MutableList<ListItem>, result: SearchListingsResult) {
        val bannerAdsIndices = remoteConfigManager.getPropertyListBannerAdIndices()
        val nativeAdIndex = remoteConfigManager.getPropertyListNativeAdIndex()
        if (nativeAdIndex != null && result.articles.isEmpty().not()) {
            bannerAdsIndices
                .getOrNull(nativeAdIndex)
                ?.let { populateNativeAds(items, result.articles, it) }
        }
    }

    /**
     * Appends each listing and counts broker logos and PLUS/PREMIUM packages. These counts add up
     * across pages until resetList clears them.
     */
    private fun populateProperties(items: MutableList<ListItem>, result: SearchListingsResult) {
        result.listings.forEach { item: PropertyListingItem ->
            items.add(item)

            if (item.brokerLogoUrl != null) {
                hasBrokerLogotype = true
                brokerLogotypeCount++
            }

            item.packagePurchase?.run {
                if (this == PackagePurchase.PLUS) plusListingCount++
                if (this == PackagePurchase.PREMIUM) premiumListingCount++
            }
        }
    }

    /**
     * The article section goes in only on the first page (or when no page count exists). The
     * empty-state section goes in only when the total is 0; empty listings with a non-zero total
     * add nothing.
     */
    private fun populateSearchResults(items: MutableList<ListItem>, result: SearchListingsResult) {
        if (result.listings.isNotNullNorEmpty()) {
            populateProperties(items, result)

            if (currentPage == FIRST_RESULT_PAGE || totalPages == 0)
                populateBannerAds(items, result)
        } else if (result.total == 0) {
            populateEmptyViewSection(items, ::editSearchFilter)
        }
    }

    /**
     * Clears pagination and counters and tells the view to clear its adapter. It leaves items,
     * hasBrokerLogotype, lastPropertyInList and totalSearchResultCount as they are.
     */
    @SuppressLint("NullSafeMutableLiveData")
    private fun resetList() {
        this.searchListingsResult = null
        upcomingProperties.clear()
        currentPage = 0
        totalPages = 0
        events.value = Event.ClearAdapter
        slidePaginationSpinner.value = null
        brokerLogotypeCount = 0
        plusListingCount = 0
        premiumListingCount = 0
        listEndReached = false
    }

    /**
     * Reports the current page and the counts gathered since the last reset; top and upcoming
     * listing counts are always sent as 0.
     */
    private fun trackSearchResult() {
        resultListTracker.searchResultVisible(
            totalResults = totalSearchResultCount,
            sortingOption = user.selectedSortingType,
            hasBrokerLogo = hasBrokerLogotype,
            brokerLogoCount = brokerLogotypeCount,
            listingSearch = listingSearch,
            topListingCount = 0,
            page = currentPage,
            availableRecommendationTypes = availableRecommendationCollectionTypes,
            searchResultCustomDimensions = searchResultCustomDimensions,
            plusListingCount = plusListingCount,
            premiumListingCount = premiumListingCount,
            upcomingListingCount = 0,
            label = "Kommandelista"
        )
    }

    fun changeToMap() {
        resultListTracker.changeToMapClicked(listingSearch)
        events.value = Event.ChangeToMap
    }

    @VisibleForTesting
    fun containsNewSearchResult(resultListings: List<PropertyListingItem>): Boolean =
        if (resultListings.size != upcomingProperties.size) {
            true
        } else {
            upcomingProperties.forEachIndexed { index, item ->
                if (item.id != resultListings.getOrNull(index)?.id) {
                    return true
                }
            }
            false
        }

    @VisibleForTesting
    fun handleSearchResult(result: SearchListingsResult) {
        // Page from offset: offset 40 with limit 20 gives page 3; a zero total gives 0.
        val calculatedResultPage = result.takeIf { it.total != 0 }?.run {
            offset / limit + 1
        } ?: 0

        // Ceiling division: total 45 and limit 20 give 2 + 1 = 3 pages; total 40 gives exactly 2.
        val calculatedTotalPages = result.run {
            total / limit + (if (total % limit == 0) 0 else 1)
        }

        // Resetting before storing the result makes a first page replace the list, while later
        // pages append to upcomingProperties and the counters.
        if (result.total == 0 || calculatedResultPage == FIRST_RESULT_PAGE) {
            resetList()
        }

        this.searchListingsResult = result
        upcomingProperties.addAll(result.listings)
        propertySubject.onNext(result.listings)
        this.currentPage = calculatedResultPage
        this.totalPages = calculatedTotalPages
        this.totalSearchResultCount = result.total
        this.searchResultCustomDimensions = result.gaPageViewCustomDimensions.toDtoCustomDimensions()
        // Only this page's items go into ShowItems; isFirstPage marks whether they begin a new
        // list.
        this.items = mutableListOf()

        populateSearchResults(items, result)
        // An empty page keeps the previous last property so the end-of-list check still has a
        // target.
        if (result.listings.isEmpty().not()) {
            lastPropertyInList = result.listings.lastOrNull()
        }

        getSearchHitsSubscription.emitSearchHitsCount(
            SearchHits(totalSearchResultCount, SearchType.Upcoming)
        )
        trackSearchResult()
        events.value = Event.ShowItems(
            items = items,
            isFirstPage = calculatedResultPage == FIRST_RESULT_PAGE || result.total == 0
        )
    }

    /**
     * Only property rows take part in end-of-list tracking; other list items are ignored.
     */
    fun listItemBecameVisibleFromBottom(listItem: ListItem?) {
        if (listItem is PropertyListingItem) {
            propertyItemVisible(listItem)
        }
    }

    @VisibleForTesting
    fun onArticleListItemClicked(article: Article) {
        openUrl(article.absoluteUrl)
    }

    /**
     * Returns null without opening details or tracking when no property is given; position is
     * passed on only to the click tracker.
     */
    fun onListItemClick(
        property: PropertyListingItem?,
        position: Int
    ): Unit? = property?.run {
        events.value = Event.ShowPropertyDetails(PropertyDetailsSource.ORGANIC, this.id, this.listingType)
        resultListTracker.trackPropertyItemClick(this, listingSearch, position)
    }

    @VisibleForTesting
    fun populateNativeAds(items: MutableList<ListItem>, articles: List<GraphArticle>?, defaultIndex: Int): Unit? =
        articles?.let {
            var position = defaultIndex
            var isSmall = false
            if (position > items.size) {
                position = items.size
                isSmall = true
            }
            val shouldReduceTopMargin = position == 0

            items.add(
                position,
                ArticlesSection(
                    articles = it.toDtoArticles(),
                    isFirstItem = shouldReduceTopMargin,
                    isLastItem = isSmall,
                    onListItemClicked = object : OnNestedListItemClicked {
                        // Nested items are cast to Article, and a click opens that article's
                        // absoluteUrl through an OpenUrl event.
                        override fun <T> onItemClicked(item: T, adapterPosition: Int) {
                            onArticleListItemClicked(item as Article)
                        }
                    },
                    onListEndReached = object : OnNestedListEndReached {
                        override fun <T : ListItem> onEndReached(listItem: T) {
                        }
                    }
                )
            )
        }

    /**
     * Fires the end-of-list event once, only when no more pages can be fetched and the visible row
     * is the last stored listing.
     */
    fun propertyItemVisible(propertyItem: PropertyListingItem) {
        if (listEndReached.not() && batchesAvailable().not() && propertyItem == lastPropertyInList) {
            resultListTracker.reachedEndOfList(
                totalResults = totalSearchResultCount,
                sortingOption = user.selectedSortingType,
                hasBrokerLogo = hasBrokerLogotype,
                brokerLogoCount = brokerLogotypeCount,
                topListingCount = 0,
                plusListingCount = plusListingCount,
                premiumListingCount = premiumListingCount,
                upcomingListingCount = 0
            )
            listEndReached = true
        }
    }

    fun refresh() {
        showErrorView.value = false

        resultListTracker.performedSearch(
            listingSearch = listingSearch,
            searchMethod = "Dra för att uppdatera",
            screen = "Kommandelista"
        )

        // The running request is cancelled first, so an older response cannot land after this one
        // and overwrite it. A page request cancelled here leaves its loading state to this call.
        currentJob?.cancel()
        isLoading = false
        events.value = Event.Loading(false)
        // Always fetches offset 0. Refreshing(false) is sent on success and on every failure,
        // including cancellation, and no error view is shown on failure.
        currentJob = viewModelScope.launch {
            runCatching {
                searchService.searchUpcomingListings(
                    searchInput = listingSearch.toGraphListingSearchUpcomingInput(),
                    limit = searchLimit,
                    offset = 0
                )
            }.onSuccess { result ->
                events.value = Event.Refreshing(false)
                // With unchanged ids the current list and pagination state are kept as they are.
                if (containsNewSearchResult(result.listings)) {
                    handleSearchResult(result)
                }
            }.onFailure {
                events.value = Event.Refreshing(false)
            }
        }
    }

    /**
     * Offset 0 means a new search, so the list is reset before the request rather than when the
     * result arrives.
     */
    fun requestBatch(offset: Int = 0) {
        if (offset == 0) {
            resetList()
        }

        isLoading = true
        events.value = Event.Loading(true)
        showErrorView.value = false
        // Cleared for a new search and kept for later pages, so it stays true if any page loaded
        // so far had a broker logo.
        hasBrokerLogotype = offset != 0 && hasBrokerLogotype

        resultListTracker.performedSearch(
            listingSearch = listingSearch,
            searchMethod = "Dra för att uppdatera",
            screen = "Kommandelista"
        )

        currentJob?.cancel()
        currentJob = viewModelScope.launch {
            runCatching {
                searchService.searchUpcomingListings(
                    searchInput = listingSearch.toGraphListingSearchUpcomingInput(),
                    limit = searchLimit,
                    offset = offset
                )
            }.onSuccess { result ->
                isLoading = false
                events.value = Event.Loading(false)
                handleSearchResult(result)
            }.onFailure {
                // runCatching also catches cancellation. Returning here leaves the loading state
                // and error view to the request that replaced this one.
                if (it is CancellationException) return@onFailure
                isLoading = false
                events.value = Event.Loading(false)
                showErrorView.value = true
            }
        }
    }

    /**
     * The isLoading guard stops a second page request while one is still running, and
     * batchesAvailable stops requests past the last page.
     */
    fun requestNextBatch() {
        if (!isLoading && batchesAvailable()) {
            requestBatch(getSearchOffset())
        }
    }

    fun setSearchModeToMap() {
        user.visibleSearchMode = 50
    }

    fun showRefreshing(show: Boolean) {
        refreshing.value = show
    }

    /**
     * With items already shown, the sliding pagination spinner is used; with an empty adapter, the
     * full spinner is used instead. On hide, a raised pagination spinner slides down and the list
     * is asked to scroll.
     */
    fun showSpinner(spinnerVisible: Boolean, isListAdapterEmpty: Boolean) {
        if (spinnerVisible) {
            if (!isListAdapterEmpty) {
                slidePaginationSpinner.value = SlideDirection.Up
            } else {
                showSpinner.value = spinnerVisible
            }
        } else {
            if (slidePaginationSpinner.value == SlideDirection.Up) {
                slidePaginationSpinner.value = SlideDirection.Down
                events.value = Event.ScrollList
            }
            showSpinner.value = spinnerVisible
        }
    }

    /**
     * The search result is re-tracked only after a result with a non-zero total has been handled.
     */
    fun trackScreenView() {
        resultListTracker.screenView(listingSearch, "Kommandelista")
        if (totalSearchResultCount != 0) {
            trackSearchResult()
        }
    }

    @VisibleForTesting
    fun updateFavoriteUpcomingProperty() {
        addInteractorDisposable(
            propertySavedStateChanges.execute(
                null,
                object : DefaultObserver<PropertySavedStateChanges.State>() {
                    override fun onNext(result: PropertySavedStateChanges.State) {
                        super.onNext(result)
                        this@UpcomingListViewModel.items.forEach {
                            if ((it as? PropertyListingItem)?.let { listingItem -> listingItem.id == result.propertyId } == true) {
                                (it as PropertyListingItem).apply {
                                    this.isSaved = result.isSaved
                                    this@UpcomingListViewModel.events.value =
                                        Event.NotifyDataChanged(this)
                                }
                            }
                        }
                    }
                })
        )
    }
}
