/*
 * Runs the for-sale search result list. Each search filter from the filter subscription replaces
 * the current search and loads the first page. Later pages are requested as the user scrolls, and
 * pull-to-refresh reloads the first page. Searches run in coroutines against the search service,
 * and handleSearchResult turns each response into paging state, running tracking counters and list
 * rows. These reach the screen as one-shot Event values, next to spinner and error LiveData. Only
 * one search job is kept; starting another cancels it.
 */
package se.torlenor.android.v2.resultlist.forsale

import android.annotation.SuppressLint
import android.app.Application

import androidx.annotation.StringRes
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

import se.torlenor.android.apollo.type.ListingSearchForSaleSorting
import se.torlenor.android.apollo.type.PackagePurchase
import se.torlenor.android.common.bindingadapters.SlideDirection
import se.torlenor.android.common.extensions.loadImagesV2
import se.torlenor.android.common.extensions.graph.toDtoCustomDimensions
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.utils.RemoteConfigManager
import se.torlenor.android.core.config.TorlenorBuildConfigProvider
import se.torlenor.android.core.config.User
import se.torlenor.android.core.consent.ConsentSettingsRepository
import se.torlenor.android.core.debug.DebugOptions
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.core.logger.Logger
import se.torlenor.android.core.models.SearchFilter
import se.torlenor.android.core.models.SearchHits
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.core.network.dtos.Recommendation
import se.torlenor.android.core.rx.DefaultObserver
import se.torlenor.android.core.viewmodel.InteractorViewModel
import se.torlenor.android.domain.deprecated.core.models.SearchType
import se.torlenor.android.domain.dtos.CustomDimension
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.domain.models.PropertyListingItem
import se.torlenor.android.domain.propertydetails.ListingPageType
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.main.interactors.GetSearchFilterSubscription
import se.torlenor.android.main.interactors.GetSearchHitsSubscription
import se.torlenor.android.property.PropertySavedStateChanges
import se.torlenor.android.recommendations.RecommendationsTracker
import se.torlenor.android.recommendations.list.search.SearchRecommendationsItem
import se.torlenor.android.search.history.SearchHistory
import se.torlenor.android.v2.data.SearchForSaleService
import se.torlenor.android.v2.model.BrokerTipPropertyListingItem
import se.torlenor.android.v2.model.SearchListingsResult
import se.torlenor.android.v2.resultlist.forsale.ads.AdsViewModel
import se.torlenor.android.v2.resultlist.forsale.ads.AdsViewModelImpl
import se.torlenor.android.v2.resultlist.forsale.brokertips.BrokerTipsSectionViewModel
import se.torlenor.android.v2.resultlist.forsale.brokertips.BrokerTipsSectionViewModelImpl
import se.torlenor.android.v2.resultlist.forsale.daysheader.DaysHeaderViewModel
import se.torlenor.android.v2.resultlist.forsale.daysheader.DaysHeaderViewModelImpl
import se.torlenor.android.v2.resultlist.forsale.emptystate.EmptyStateViewModel
import se.torlenor.android.v2.resultlist.forsale.emptystate.EmptyStateViewModelImpl
import se.torlenor.android.v2.resultlist.forsale.recommendations.RecommendationsViewModel
import se.torlenor.android.v2.resultlist.forsale.recommendations.RecommendationsViewModelImpl
import se.torlenor.android.v2.resultlist.forsale.sort.ForSaleSortingOptions
import se.torlenor.android.v2.resultlist.forsale.toplisting.TopListingSectionViewModel
import se.torlenor.android.v2.resultlist.forsale.toplisting.TopListingSectionViewModelImpl
import se.torlenor.android.v2.resultlist.sections.articles.ArticlesSection
import se.torlenor.android.v2.resultlist.sections.articles.ListArticlesTracker
import se.torlenor.android.v2.resultlist.sections.recommendations.listingrecoms.ListingRecommendationsSection
import se.torlenor.android.v2.resultlist.tracker.ResultListTracker

/**
 * The section interfaces are implemented by delegation to objects built from the same constructor
 * arguments, so their populate and track methods are called here as if they were members.
 */
@HiltViewModel
class ForSaleListViewModel @Inject constructor(
    private val searchService: SearchForSaleService,
    val getSearchFilterSubscription: GetSearchFilterSubscription,
    val getSearchHitsSubscription: GetSearchHitsSubscription,
    val searchHistory: SearchHistory,
    val user: User,
    val app: Application,
    val debugOptions: DebugOptions,
    val remoteConfigManager: RemoteConfigManager,
    val tracker: ResultListTracker,
    var recommendationsTracker: RecommendationsTracker,
    val articlesTracker: ListArticlesTracker,
    val propertySavedStateChanges: PropertySavedStateChanges,
    val consentSettingsRepository: ConsentSettingsRepository,
    val buildConfigProvider: TorlenorBuildConfigProvider
) : InteractorViewModel(),
    BrokerTipsSectionViewModel by BrokerTipsSectionViewModelImpl(tracker),
    TopListingSectionViewModel by TopListingSectionViewModelImpl(tracker),
    DaysHeaderViewModel by DaysHeaderViewModelImpl(user, app),
    AdsViewModel by AdsViewModelImpl(
        user = user,
        app = app,
        debugOptions = debugOptions,
        remoteConfigManager = remoteConfigManager,
        consentSettingsRepository = consentSettingsRepository,
        articlesTracker = articlesTracker
    ),
    RecommendationsViewModel by RecommendationsViewModelImpl(recommendationsTracker),
    EmptyStateViewModel by EmptyStateViewModelImpl() {

    /**
     * Holds the one search in flight. Both refresh and requestBatch cancel it before launching
     * another, so a superseded request's response is not handled.
     */
    private var currentJob: Job? = null
    /**
     * Set when requestBatch starts, and cleared when it succeeds, fails or is superseded by
     * refresh. requestNextBatch does nothing while it is true.
     */
    @VisibleForTesting
    var isLoading: Boolean = false

    /**
     * Page size, sent as the limit of each request and multiplied by the page number to get the
     * next offset.
     */
    @VisibleForTesting
    val searchLimit = buildConfigProvider.searchLimit
    /**
     * One-based page of the last handled result. Both this and totalPages are zero before any
     * result and after resetList.
     */
    private var currentPage = 0
    private var totalPages = 0
    /**
     * Replaced on every search filter emission. Every request, tracking call and search-filter
     * event reads it.
     */
    var listingSearch = ListingSearch()
        private set
    val events = LiveEvent<Event>()
    private var totalSearchResultCount = 0
    /**
     * Last listing of the most recent non-empty batch. The end-of-list impression fires when this
     * listing becomes visible and no batches are left.
     */
    private var lastPropertyInList: PropertyListingItem? = null
    /**
     * These counters add up over all batches since the last reset and are sent with each tracking
     * call. resetList zeroes the counts, but hasBrokerLogotype is cleared only by requestBatch at
     * offset zero.
     */
    private var hasBrokerLogotype = false
    private var brokerLogotypeCount = 0
    private var plusListingCount = 0
    private var premiumListingCount = 0
    private var searchResultCustomDimensions: List<CustomDimension>? = null
    private var searchListingsResult: SearchListingsResult? = null

    /**
     * Keeps reachedEndOfList to at most one report per loaded list. resetList clears it.
     */
    private var listEndReached = false

    /**
     * Rows built from the latest handled result only; handleSearchResult replaces this list on
     * every batch.
     */
    @VisibleForTesting
    var items: MutableList<ListItem> = arrayListOf()
    /**
     * Every listing loaded since the last reset, in insertion order. It drives paging decisions
     * and change detection on refresh.
     */
    @VisibleForTesting
    var properties: MutableSet<PropertyListingItem> = mutableSetOf()
    /**
     * Each batch's listings are pushed here, and the loadImagesV2 subscription made in init loads
     * their images.
     */
    @VisibleForTesting
    val propertySubject = BehaviorSubject.create<List<PropertyListingItem>>()

    /**
     * Up while the pagination spinner shows below a non-empty list, Down once it has been hidden,
     * and null after a reset.
     */
    val slidePaginationSpinner = MutableLiveData<SlideDirection>()
    val showSpinner = MutableLiveData(false)
    val showErrorView = MutableLiveData(false)
    val refreshing = MutableLiveData(false)

    /**
     * Bound to the swipe-to-refresh layout, so pulling the list runs refresh.
     */
    val refreshListener = SwipeRefreshLayout.OnRefreshListener { refresh() }

    init {
        addInteractorDisposable(
            getSearchFilterSubscription.execute(
                null,
                object :
                    DefaultObserver<SearchFilter>() {
                    override fun onNext(value: SearchFilter) {
                        super.onNext(value)
                        // The new search must be stored before requestBatch, whose default offset
                        // of zero resets the list and requests the first page for it.
                        listingSearch = value.listingSearch
                        requestBatch()
                    }
                })
        )
        addInteractorDisposable(propertySubject.loadImagesV2())
        updateFavoriteIcons()
    }

    /**
     * Once a result with listings exists, batches remain while the current page is below the page
     * count: page 2 of 3 gives true, page 3 of 3 gives false. Before any result it returns true,
     * so the first request can go out. A result with no listings returns false.
     */
    private fun batchesAvailable(): Boolean {
        return if (properties.isEmpty().not() && searchListingsResult != null) {
            currentPage < totalPages
        } else {
            searchListingsResult == null
        }
    }

    /**
     * The offset is the current page times the page size, capped at the start of the last page
     * once a result exists. With a size of 20 and 3 pages, page 2 gives 40, and page 3 would give
     * 60, which is capped to 40.
     */
    private fun getSearchOffset(): Int {
        val offset = currentPage * searchLimit

        return if (searchListingsResult == null || offset <= (totalPages - 1) * searchLimit) {
            offset
        } else {
            (totalPages - 1) * searchLimit
        }
    }

    fun openSortDropDownList() {
        events.value = Event.OpenSortDropDownList
    }

    /**
     * Logged-out users are sent to login instead of saved search.
     */
    fun openSavedSearch() {
        if (user.isLoggedIn()) {
            events.value = Event.OpenSavedSearch
        } else {
            events.value = Event.OpenLogin
        }
    }

    /**
     * Reloads the first page with broker tips and top listing. The list is rebuilt only when the
     * top listing changed or the listings differ from everything loaded, so an identical response
     * leaves the shown list and paging state as they are. Example: after three pages of 20, a
     * fresh first page of 20 no longer matches the 60 loaded listings, so the list goes back to
     * page one.
     */
    fun refresh() {
        showErrorView.value = false
        tracker.performedSearch(
            listingSearch,
            "Dra för att uppdatera",
            "Sökresultatlista"
        )

        // Cancels any search or refresh still running before starting this one. A batch cancelled
        // here leaves its loading state set, so it is cleared here.
        currentJob?.cancel()
        if (isLoading) {
            isLoading = false
            showSpinner(false)
        }
        currentJob = viewModelScope.launch {
            runCatching {
                val searchSort = getSortOption(user.selectedSortingType)
                searchService.searchForSaleListings(
                    searchInput = listingSearch.toGraphListingSearchForSaleInput(),
                    limit = searchLimit,
                    offset = 0,
                    sortingOptions = searchSort,
                    withBrokerTips = true,
                    withTopListing = true
                )
            }.onSuccess { result ->
                events.value = Event.Refreshing(false)
                // handleSearchResult treats offset zero as page one, so it resets the list itself
                // before adding the fresh listings.
                if (isTopListingChanged(result.topListing) || containsNewSearchResult(result.listings)) {
                    handleSearchResult(result)
                }
            }.onFailure { e ->
                Logger.e(e)
                // Any failure, including cancellation by a newer request, only ends the refresh
                // indicator. The error view stays hidden.
                events.value = Event.Refreshing(false)
            }
        }
    }

    /**
     * Returns null when no listing is given. Top listings take their own click path. Other
     * listings are tracked either as a project or as an ordinary item with its position, then open
     * details as an organic result.
     */
    fun onListItemClick(property: PropertyListingItem?, position: Int): Unit? {
        return property?.let { listing ->
            when {
                listing.isTopListing -> {
                    onTopListingItemClick(property)
                }
                else -> {
                    if (property.isProject) {
                        tracker.trackNewConstructionProjectClicked(property.id)
                    } else {
                        tracker.trackPropertyItemClick(
                            property,
                            listingSearch,
                            position
                        )
                    }
                    events.value = Event.ShowPropertyDetails(PropertyDetailsSource.ORGANIC, property.id, property.listingType)
                }
            }
        }
    }

    /**
     * Offset zero means a new search: the list is reset, the search is pushed to history, and
     * broker tips and top listing are requested with it. Other offsets add a page without them.
     */
    fun requestBatch(offset: Int = 0) {
        if (offset == 0) {
            resetList()
        }

        val resetSuggestions = offset == 0

        isLoading = true
        events.value = Event.Loading(true)

        showErrorView.value = false
        // hasBrokerLogotype carries over between pages and is cleared here for a new search,
        // because resetList does not touch it.
        hasBrokerLogotype = if (offset != 0) hasBrokerLogotype else false
        tracker.performedSearch(
            listingSearch,
            "Dra för att uppdatera",
            "Sökresultatlista"
        )

        if (resetSuggestions) {
            searchHistory.push(listingSearch)
        }

        // Starting a batch cancels any running refresh or batch, so only the latest request's
        // result is handled.
        currentJob?.cancel()
        currentJob = viewModelScope.launch {
            runCatching {
                val searchSort = getSortOption(user.selectedSortingType)
                searchService.searchForSaleListings(
                    searchInput = listingSearch.toGraphListingSearchForSaleInput(),
                    limit = searchLimit,
                    offset = offset,
                    sortingOptions = searchSort,
                    withBrokerTips = resetSuggestions,
                    withTopListing = resetSuggestions
                )
            }.onSuccess { result ->
                isLoading = false
                showSpinner(false)
                handleSearchResult(result)
            }.onFailure { e ->
                if (e is CancellationException) return@onFailure
                // A cancelled batch returns early above, which leaves the loading state and error
                // view to the request that cancelled it. Real failures end loading and show the
                // error view.
                Logger.e(e)
                isLoading = false
                showSpinner(false)
                showErrorView.value = true
            }
        }
    }

    /**
     * Checks a stored sorting name and writes the result back to user.selectedSortingType as a
     * side effect. An unknown name emits Event.Error and falls back to NEWEST, which is then
     * stored, so later requests also use NEWEST.
     */
    @VisibleForTesting
    fun getSortOption(selectedSortingType: String): ListingSearchForSaleSorting {
        val searchSort = ListingSearchForSaleSorting.safeValueOf(selectedSortingType)
        return if (searchSort != ListingSearchForSaleSorting.UNKNOWN__) {
            user.selectedSortingType = searchSort.rawValue
            searchSort
        } else {
            events.value = Event.Error
            val defaultSortSearch = ListingSearchForSaleSorting.NEWEST
            user.selectedSortingType = defaultSortSearch.rawValue
            defaultSortSearch
        }
    }

    /**
     * Derives paging from the response. Offset 40 with limit 20 is page 40/20+1 = 3. Total 45 with
     * limit 20 gives 45/20 = 2 pages plus 1 for the remainder, so 3 pages. A zero total gives page
     * 0, and a zero limit gives zero pages.
     */
    @VisibleForTesting
    fun handleSearchResult(result: SearchListingsResult) {
        val page = if (result.total == 0) {
            0
        } else {
            result.offset / result.limit + 1
        }
        val pages = if (result.limit > 0) {
            result.total / result.limit +
                (if (result.total % result.limit == 0) 0 else 1)
        } else {
            0
        }

        // The first page or an empty result replaces everything loaded so far; this is how both
        // refresh and a new search clear old listings.
        if (result.total == 0 || page == 1) {
            resetList()
        }

        this.searchListingsResult = result
        properties.addAll(result.listings)
        propertySubject.onNext(result.listings)
        // currentPage and totalPages must be set before populateSearchResults, which reads them to
        // decide whether ads are added.
        currentPage = page
        totalPages = pages
        totalSearchResultCount = result.total
        searchResultCustomDimensions = result.gaPageViewCustomDimensions.toDtoCustomDimensions()

        // A fresh row list is built per batch. ShowItems carries only this batch's rows plus
        // whether they start a new list.
        items = arrayListOf()
        populateSearchResults(items, result)
        // An empty batch keeps the previous last listing, so the end-of-list check still has a
        // target.
        lastPropertyInList = if (result.listings.isEmpty().not()) {
            result.listings.lastOrNull()
        } else {
            lastPropertyInList
        }

        // Publishes the total hit count, tagged with the for-sale search type, through the hits
        // subscription.
        getSearchHitsSubscription.emitSearchHitsCount(
            SearchHits(
                totalSearchResultCount,
                SearchType.ForSale
            )
        )

        trackSearchResult()

        events.value = Event.ShowItems(items, page == 1 || result.total == 0)
    }

    /**
     * With listings, the calls run in this order: top listing, listings, ads (only on the first
     * page or when there are no pages), then the days header. With no listings and a zero total,
     * only the empty state is added, and its action opens the search filter. Broker tips and
     * recommendations are offered on every batch, with this view model's navigation methods as
     * click handlers.
     */
    private fun populateSearchResults(items: MutableList<ListItem>, searchListingsResult: SearchListingsResult) {
        if (searchListingsResult.listings.isNotNullNorEmpty()) {
            populateTopListing(items, searchListingsResult)
            populateProperties(items, searchListingsResult)
            if (currentPage == 1 || totalPages == 0) {
                populateAds(items, searchListingsResult.adTargeting, searchListingsResult.articles) { url -> openUrl(url) }
            }
            populateDaysOnTorlenorHeader(items)
        } else if (searchListingsResult.total == 0) {
            populateEmptyViewSection(items) { editSearchFilter() }
        }
        populateBrokerTips(items, searchListingsResult) { item, position -> onBrokerTipItemClicked(item, position) }
        populateRecommendations(items, searchListingsResult.recommendations,
            openRecommendation = { recommendation, type -> openRecommendation(recommendation, type) },
            openListingPage = { source, id, type -> openListingPage(source, id, type) }
        )
    }

    internal fun openListingPage(source: PropertyDetailsSource, propertyId: String, type: ListingPageType?) {
        events.value = Event.ShowPropertyDetails(source, propertyId, type)
    }

    internal fun openRecommendation(recommendation: Recommendation, type: Recommendation.Type) {
        events.value = Event.ShowRecommendationDetails(recommendation, type)
    }

    internal fun openUrl(url: String) {
        events.value = Event.OpenUrl(url)
    }

    /**
     * Opens details with the broker-tip source and tracks the click with both the property id and
     * the tip id.
     */
    internal fun onBrokerTipItemClicked(item: BrokerTipPropertyListingItem, position: Int) {
        events.value = Event.ShowPropertyDetails(PropertyDetailsSource.BROKER_TIP, item.propertyId, item.listingType)
        tracker.trackBrokerTipClick(item.propertyId, item.id)
    }

    /**
     * Adds each listing as a row and raises the running counters: one per listing with a broker
     * logo URL, and one per PLUS or PREMIUM package purchase. Listings with no package purchase
     * count for neither.
     */
    private fun populateProperties(items: MutableList<ListItem>, searchListingsResult: SearchListingsResult) {
        searchListingsResult.listings.forEach {
            items.add(it)

            if (it.brokerLogoUrl != null) {
                hasBrokerLogotype = true
                brokerLogotypeCount++
            }

            it.packagePurchase?.let { packagePurchase ->
                if (packagePurchase == PackagePurchase.PLUS) {
                    plusListingCount++
                }
                if (packagePurchase == PackagePurchase.PREMIUM) {
                    premiumListingCount++
                }
            }
        }
    }

    /**
     * Does nothing if the choice equals the stored type. setSortingLabel must run before
     * requestBatch, because getSortOption stores the new type in user.selectedSortingType, which
     * the request reads for its sort.
     */
    fun sortingOptionChanged(selectedSortingType: String, selectedSortOptionTitle: String) {
        if (selectedSortingType != user.selectedSortingType) {
            setSortingLabel(selectedSortingType)
            requestBatch(0)
            tracker.changedSortOption(
                selectedSortOptionTitle,
                listingSearch
            )
        }
    }

    /**
     * Ignored while a batch is loading or when no pages remain. Otherwise it requests the
     * following page at the offset from getSearchOffset.
     */
    fun requestNextBatch() {
        if (isLoading.not()) {
            if (batchesAvailable()) {
                requestBatch(getSearchOffset())
            }
        }
    }

    /**
     * Defaults to the stored sorting type. The value passes through getSortOption, which checks
     * and stores it, so an unknown value shows the NEWEST label and emits Event.Error.
     */
    fun setSortingLabel(
        selectedSortingType: String = user.selectedSortingType
    ) {
        events.value = Event.SortingTypeString(
            ForSaleSortingOptions.convertToSortingTypeDisplayString(
                getSortOption(selectedSortingType)
            )
        )
    }

    /**
     * Reports the running counters, the stored sorting type and the current page; the zeros and
     * the label are fixed arguments.
     */
    private fun trackSearchResult() {
        tracker.searchResultVisible(
            totalSearchResultCount,
            user.selectedSortingType,
            hasBrokerLogotype,
            brokerLogotypeCount,
            listingSearch,
            0,
            currentPage,
            availableRecommendationTypes,
            searchResultCustomDimensions,
            plusListingCount,
            premiumListingCount,
            0,
            "Lista"
        )
    }

    /**
     * The search result is tracked again only when the last result had hits.
     */
    fun trackScreenView() {
        tracker.screenView(listingSearch, "Sökresultatlista")
        if (totalSearchResultCount != 0) {
            trackSearchResult()
        }
    }

    fun showRefreshing(show: Boolean) {
        refreshing.value = show
    }

    /**
     * Showing uses the slide-up pagination spinner when the list already has rows, and the full
     * spinner when it is empty. Hiding slides the pagination spinner down and emits ScrollList
     * only if it was up, and always hides the full spinner.
     */
    fun showSpinner(show: Boolean, isListAdapterEmpty: Boolean = false) {
        if (show) {
            if (isListAdapterEmpty.not()) {
                slidePaginationSpinner.value = SlideDirection.Up
            } else {
                this.showSpinner.value = show
            }
        } else {
            if (slidePaginationSpinner.value != null && slidePaginationSpinner.value == SlideDirection.Up) {
                slidePaginationSpinner.value = SlideDirection.Down
                events.value = Event.ScrollList
            }
            this.showSpinner.value = show
        }
    }

    fun editSearchFilter() {
        events.value = Event.OpenSearchFilter(listingSearch)
    }

    fun setSearchModeToMap() {
        user.visibleSearchMode = 50
    }

    fun changeToMap() {
        tracker.changeToMapClicked(listingSearch)
        events.value = Event.ChangeToMap
    }

    /**
     * Clears paging state, loaded listings, the top listing and the counters, and tells the view
     * to clear its adapter. The pagination spinner is set to null, which the lint suppression
     * covers. items, hasBrokerLogotype and recorded project impressions are left as they are.
     */
    @SuppressLint("NullSafeMutableLiveData")
    private fun resetList() {
        searchListingsResult = null
        properties.clear()
        currentPage = 0
        totalPages = 0
        resetTopListing()
        events.value = Event.ClearAdapter
        slidePaginationSpinner.value = null
        brokerLogotypeCount = 0
        plusListingCount = 0
        premiumListingCount = 0
        listEndReached = false
    }

    /**
     * Opens details with the top-listing source and tracks the click against the current search.
     */
    private fun onTopListingItemClick(property: PropertyListingItem?) {
        property?.let {
            this.events.value = Event.ShowPropertyDetails(PropertyDetailsSource.TOP_LISTING, property.id, property.listingType)
            tracker.trackTopListingClicked(
                property,
                listingSearch
            )
        }
    }

    /**
     * Each project id is tracked at most once for the life of this view model, since the set is
     * never cleared, not even by resetList.
     */
    fun trackProjectListingImpression(listingId: String) {
        if (projectListingImpressions.contains(listingId).not()) {
            tracker.trackNewConstructionProjectImpression(listingId)
            projectListingImpressions.add(listingId)
        }
    }

    private var projectListingImpressions = mutableSetOf<String>()

    /**
     * True when the response size differs from the loaded listings. For equal sizes, it is true
     * when any position holds a different id, compared in the set's insertion order. An empty
     * response with nothing loaded gives false.
     */
    @VisibleForTesting
    fun containsNewSearchResult(resultListings: List<PropertyListingItem>): Boolean {
        var containsNewSearchResult = resultListings.size != properties.size
        if (resultListings.size == properties.size) {
            properties.forEachIndexed { index, propertyListingItem ->
                if (propertyListingItem.id != resultListings.getOrNull(index)?.id) {
                    containsNewSearchResult = true
                    return@forEachIndexed
                }
            }
        }
        return containsNewSearchResult
    }

    /**
     * Reports reaching the end once per list: only when no batches remain and the visible listing
     * equals the last one loaded.
     */
    fun trackListingItemImpression(listing: PropertyListingItem) {
        if (listEndReached.not()) {
            if (batchesAvailable().not() && listing == lastPropertyInList) {
                tracker.reachedEndOfList(
                    totalSearchResultCount,
                    user.selectedSortingType,
                    hasBrokerLogotype,
                    brokerLogotypeCount,
                    0,
                    plusListingCount,
                    premiumListingCount,
                    0
                )
                listEndReached = true
            }
        }
    }

    /**
     * Sends a row that became visible from the bottom to its matching impression tracker. Other
     * row types are ignored.
     */
    fun trackListingItemVisibleFromBottom(listItem: ListItem?) {
        when (listItem) {
            is PropertyListingItem -> trackListingItemImpression(listItem)
            is ListingRecommendationsSection -> trackListingRecommendationsSectionImpression(listItem, listingSearch)
            is SearchRecommendationsItem -> trackSearchRecommendationsSectionImpression(listItem, listingSearch)
            is ArticlesSection -> trackArticlesSectionImpression(listItem, listingSearch)
        }
    }

    /**
     * items holds only the latest batch, so saved-state changes update and notify those entries
     * together with every loaded listing in properties.
     */
    @VisibleForTesting
    fun updateFavoriteIcons() {
        addInteractorDisposable(
            propertySavedStateChanges.execute(
                null,
                object : DefaultObserver<PropertySavedStateChanges.State>() {
                    // distinct drops a listing that appears in both collections, so each match is
                    // updated in place and the view is notified once.
                    override fun onNext(state: PropertySavedStateChanges.State) {
                        super.onNext(state)
                        (items.filterIsInstance<PropertyListingItem>() + properties).distinct().forEach { listItem ->
                            if (listItem is PropertyListingItem && listItem.id == state.propertyId) {
                                listItem.isSaved = state.isSaved
                                events.value = Event.NotifyDataChanged(listItem)
                            }
                        }
                    }
                }
            )
        )
    }

    /**
     * Everything the screen acts on once, such as navigation, adapter updates, loading state and
     * sort labels, is sent as one of these through events.
     */
    sealed class Event {
        object OpenSortDropDownList : Event()
        object ClearAdapter : Event()
        object OpenSavedSearch : Event()
        object OpenLogin : Event()
        object Error : Event()
        object ScrollList : Event()
        data class ShowPropertyDetails(val propertyDetailsSource: PropertyDetailsSource, val propertyId: String, val type: ListingPageType? = null) : Event()
        data class ShowRecommendationDetails(val recommendation: Recommendation, val type: Recommendation.Type) : Event()
        data class Loading(val loading: Boolean) : Event()
        data class Refreshing(val refreshing: Boolean) : Event()
        data class SortingTypeString(@StringRes val label: Int) : Event()
        data class NotifyDataChanged(val listingItem: PropertyListingItem) : Event()
        data class ShowItems(val items: List<ListItem>, val isFirstPage: Boolean) : Event()
        data class OpenSearchFilter(val listingSearch: ListingSearch) : Event()
        object ChangeToMap : Event()
        data class OpenUrl(val url: String) : Event()
    }

    companion object {
        private const val FIRST_RESULT_PAGE: Int = 1
    }
}
