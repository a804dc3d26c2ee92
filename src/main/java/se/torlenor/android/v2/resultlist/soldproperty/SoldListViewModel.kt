/*
 * Drives a paged list of sold property listings. Each search filter emitted by the filter
 * subscription replaces the current search and starts requestBatch from offset 0.
 * handleSearchResult then updates the paging counters and builds the rows (selling price overview,
 * listings, ads, footer or empty state) that reach the view through the events LiveEvent.
 * requestNextBatch pages onward using getSearchOffset, while refresh reloads the first page and
 * rebuilds the list only when containsNewSearchResult reports a change. Only one network job runs
 * at a time, because starting a batch or a refresh cancels currentJob; overview, ads and
 * empty-state rows are handed to three delegate objects.
 */
package se.torlenor.android.v2.resultlist.soldproperty

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject
import se.torlenor.android.apollo.type.ListingSearchSorting
import se.torlenor.android.common.bindingadapters.SlideDirection
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.utils.RemoteConfigManager
import se.torlenor.android.core.config.TorlenorBuildConfigProvider
import se.torlenor.android.core.consent.ConsentSettingsRepository
import se.torlenor.android.core.debug.DebugOptions
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.core.models.SearchFilter
import se.torlenor.android.core.models.SearchHits
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.core.rx.DefaultObserver
import se.torlenor.android.core.viewmodel.InteractorViewModel
import se.torlenor.android.domain.deprecated.core.models.SearchType
import se.torlenor.android.domain.dtos.SellingPriceOverviewResult
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.domain.models.PropertyListingItem
import se.torlenor.android.domain.models.SoldListingItem
import se.torlenor.android.domain.propertydetails.ListingPageType
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.main.interactors.GetSearchFilterSubscription
import se.torlenor.android.main.interactors.GetSearchHitsSubscription
import se.torlenor.android.v2.data.SearchSoldListService
import se.torlenor.android.v2.model.SearchSoldListingsResult
import se.torlenor.android.v2.resultlist.forsale.emptystate.EmptyStateViewModel
import se.torlenor.android.v2.resultlist.forsale.emptystate.EmptyStateViewModelImpl
import se.torlenor.android.v2.resultlist.sections.soldfooter.SoldListFooterItem
import se.torlenor.android.v2.resultlist.soldproperty.ads.SoldAdsViewModel
import se.torlenor.android.v2.resultlist.soldproperty.ads.SoldAdsViewModelImpl
import se.torlenor.android.v2.resultlist.soldproperty.soldoverview.SellingPriceOverviewViewModel
import se.torlenor.android.v2.resultlist.soldproperty.soldoverview.SellingPriceOverviewViewModelImpl
import se.torlenor.android.v2.resultlist.tracker.SoldListTracker

@HiltViewModel
class SoldListViewModel @Inject constructor(
    private val searchService: SearchSoldListService,
    val getSearchFilterSubscription: GetSearchFilterSubscription,
    val getSearchHitsSubscription: GetSearchHitsSubscription,
    val buildConfigProvider: TorlenorBuildConfigProvider,
    private val tracker: SoldListTracker,
    val app: Application,
    val debugOptions: DebugOptions,
    val remoteConfigManager: RemoteConfigManager,
    val consentSettingsRepository: ConsentSettingsRepository,
) : InteractorViewModel(),
    EmptyStateViewModel,
    SellingPriceOverviewViewModel,
    SoldAdsViewModel {

    companion object {
        private const val FIRST_RESULT_PAGE = 1
    }

    /**
     * One-shot messages to the view, such as items to show, the loading state and navigation.
     */
    val events = LiveEvent<Event>()
    val showSpinner = MutableLiveData(false)
    val showErrorView = MutableLiveData(false)
    val refreshing = MutableLiveData(false)
    val slidePaginationSpinner = MutableLiveData<SlideDirection>()
    val searchLimit = buildConfigProvider.searchLimit

    /**
     * One-based number of the last page received; it is 0 before any result arrives or when the
     * search has no hits.
     */
    private var currentPage: Int = 0
    private var listingSearch = ListingSearch()
    private var totalSearchResultCount: Int = 0
    private var searchResult: SearchSoldListingsResult? = null
    /**
     * Accumulates the listings of every page loaded since the last reset. An item equal to one
     * already held is not added again, and insertion order is kept for the index-by-index
     * comparison in containsNewSearchResult.
     */
    private var listingItems: MutableSet<SoldListingItem> = mutableSetOf()
    private var totalPages: Int = 0
    /**
     * The single load or refresh in flight, cancelled whenever a new one starts.
     */
    private var currentJob: Job? = null
    /**
     * Stops requestNextBatch from starting a second page load while one is running.
     */
    private var isLoading = false
    /**
     * Makes the end of the list tracked only once per list; resetList clears it.
     */
    private var listEndReached = false

    val refreshListener = SwipeRefreshLayout.OnRefreshListener { refresh() }

    private val emptyStateDelegate = EmptyStateViewModelImpl()
    private val sellingPriceDelegate = SellingPriceOverviewViewModelImpl(tracker)
    private val soldAdsDelegate = SoldAdsViewModelImpl(
        app = app,
        debugOptions = debugOptions,
        remoteConfigManager = remoteConfigManager,
        consentSettingsRepository = consentSettingsRepository
    )

    /**
     * Each filter emitted by the subscription replaces the search, is tracked and reloads from
     * page one, since requestBatch() defaults to offset 0 and so resets the list.
     */
    init {
        val filterSubscriber = object : DefaultObserver<SearchFilter>() {
            override fun onNext(result: SearchFilter) {
                super.onNext(result)
                listingSearch = result.listingSearch
                tracker.performedSearch(listingSearch, result.searchMethod)
                requestBatch()
            }
        }

        val disposable: Disposable = getSearchFilterSubscription.execute(null, filterSubscriber)
        addInteractorDisposable(disposable)
    }

    /**
     * True before any result has arrived, or when listings are held and pages remain. For example,
     * currentPage 2 of totalPages 3 gives true, and page 3 of 3 gives false.
     */
    private fun batchesAvailable() =
        (listingItems.isNotEmpty() && searchResult != null && currentPage < totalPages) || searchResult == null

    /**
     * Reports a change if the total differs, or if any held item's id differs from the fetched
     * listing at the same index. Once more than one page is held, indexes past the fetched batch
     * read null from getOrNull and count as a change.
     */
    private fun containsNewSearchResult(searchSoldListings: SearchSoldListingsResult): Boolean {
        if (totalSearchResultCount != searchSoldListings.total) {
            return true
        }
        listingItems.forEachIndexed { index, listingItem ->
            if (listingItem.id != searchSoldListings.listings.getOrNull(
                    index
                )?.id
            ) {
                return true
            }
        }
        return false
    }

    internal fun editSearchFilter() {
        tracker.changeSearchFilterAfterNoResults()
        events.value = Event.OpenSearchFilter(listingSearch)
    }

    /**
     * Because currentPage is one-based, currentPage times the limit is the offset of the next
     * page: page 2 with a limit of 20 gives 40. After a result it is capped at the start of the
     * last page, so with 3 pages the offset is at most 40.
     */
    private fun getSearchOffset(): Int {
        val offset = currentPage * searchLimit
        return if (searchResult != null) {
            if (offset > (totalPages - 1) * searchLimit) {
                (totalPages - 1) * searchLimit
            } else {
                offset
            }
        } else {
            offset
        }
    }

    /**
     * The overview goes before the listings and the ads after them, and only on the first page.
     * The footer is added only on the last page. When no listings come back, the empty state is
     * shown only if the total is 0; otherwise no rows are added.
     */
    private fun populateSearchResults(
        items: MutableList<ListItem>,
        result: SearchSoldListingsResult,
        isLastPage: Boolean
    ) {
        if (result.listings.isNotNullNorEmpty()) {
            if (currentPage == FIRST_RESULT_PAGE || totalPages == 0) {
                populateSellingPriceOverview(items, result.overview)
            }
            items.addAll(result.listings)
            if (currentPage == FIRST_RESULT_PAGE || totalPages == 0) {
                populateAds(items, result.adTargeting)
            }
            if (isLastPage && listingItems.isNotEmpty()) {
                items.add(SoldListFooterItem)
            }
        } else if (result.total == 0) {
            populateEmptyViewSection(items, EditSearchFilterFunction(this))
        }
    }

    /**
     * Clears the held listings and paging state and tells the adapter to clear itself, so the next
     * page-one result starts a fresh list.
     */
    private fun resetList() {
        searchResult = null
        listingItems.clear()
        currentPage = 0
        totalPages = 0
        events.value = Event.ClearAdapter
        slidePaginationSpinner.value = null
        listEndReached = false
    }

    private fun trackReachedEndOfList(count: Int) {
        if (!listEndReached && !batchesAvailable()) {
            tracker.reachedEndOfList(count)
            listEndReached = true
        }
    }

    private fun trackSearchResultVisible() {
        tracker.searchResultVisible(
            totalSearchResultCount,
            currentPage,
            listingSearch
        )
    }

    /**
     * The page number comes from offset / limit + 1, and the page count from the total rounded up.
     * For example, offset 40, limit 20 and total 45 give page 3 of 3. On page one or a zero total,
     * the list is reset before storing the result, so the new listings replace the old ones
     * instead of being appended. The counters are updated before the rows are built because
     * populateSearchResults reads them.
     */
    @VisibleForTesting
    fun handleSearchResult(result: SearchSoldListingsResult) {
        val newPageNumber = if (result.total == 0) {
            0
        } else {
            result.offset / result.limit + 1
        }
        var newTotalPages = result.total / result.limit
        if (result.total % result.limit != 0) {
            newTotalPages += 1
        }

        if (result.total == 0 || newPageNumber == FIRST_RESULT_PAGE) {
            resetList()
        }

        searchResult = result
        listingItems.addAll(result.listings)
        currentPage = newPageNumber
        totalPages = newTotalPages
        totalSearchResultCount = result.total
        val isLastPage = isLastPage(result.offset, result.total)

        val items: MutableList<ListItem> = mutableListOf()
        populateSearchResults(items, result, isLastPage)

        // Publishes the hit count for the sold search to other subscribers of the search hits
        // subscription.
        getSearchHitsSubscription.emitSearchHitsCount(
            SearchHits(
                totalSearchResultCount,
                SearchType.Sold
            )
        )

        trackSearchResultVisible()

        events.value = Event.ShowItems(items, isFirstPage = newPageNumber == FIRST_RESULT_PAGE || result.total == 0)
    }

    @VisibleForTesting
    fun isLastPage(offset: Int, total: Int): Boolean {
        return offset + searchLimit >= total
    }

    /**
     * Returns null without emitting or tracking anything when no item is given.
     */
    fun onListItemClick(listingItem: SoldListingItem?, position: Int): Unit? = listingItem?.let {
        events.value = Event.ShowPropertyDetails(
            PropertyDetailsSource.SOLD_LIST,
            it.id,
            ListingPageType.SOLD_PROPERTY
        )
        tracker.trackPropertyItemClick(listingSearch, position)
    }

    fun refresh() {
        showErrorView.value = false
        tracker.performedSearch(
            listingSearch,
            "Dra för att uppdatera"
        )

        // Any in-flight load or refresh is cancelled first so an older response cannot overwrite a
        // newer one. A batch cancelled here leaves its loading state set, so it is cleared here.
        currentJob?.cancel()
        if (isLoading) {
            isLoading = false
            events.value = Event.Loading(false)
        }
        // Always asks for offset 0 with the overview, so a change goes through handleSearchResult
        // as page one and replaces the whole list.
        currentJob = viewModelScope.launch {
            val result = runCatching {
                searchService.searchSoldListings(
                    searchInput = listingSearch.toApolloListingSearchInput(),
                    limit = searchLimit,
                    offset = 0,
                    sortingOptions = ListingSearchSorting.NEWEST,
                    withOverview = true
                )
            }

            // The refresh indicator is turned off on both success and failure. When nothing
            // changed, the list stays as it was.
            result.onSuccess {
                events.value = Event.Refreshing(false)
                if (containsNewSearchResult(it)) {
                    handleSearchResult(it)
                }
            }

            result.onFailure {
                events.value = Event.Refreshing(false)
            }
        }
    }

    /**
     * An offset of 0 counts as a new search: the list is reset first and the selling price
     * overview is requested only then.
     */
    fun requestBatch(offset: Int = 0) {
        val isFirstPage = offset == 0
        if (isFirstPage) {
            resetList()
        }

        isLoading = true
        events.value = Event.Loading(true)

        showErrorView.value = false

        currentJob?.cancel()
        currentJob = viewModelScope.launch {
            val result = runCatching {
                searchService.searchSoldListings(
                    searchInput = listingSearch.toApolloListingSearchInput(),
                    limit = searchLimit,
                    offset = offset,
                    sortingOptions = ListingSearchSorting.NEWEST,
                    withOverview = isFirstPage
                )
            }

            result.onSuccess {
                isLoading = false
                events.value = Event.Loading(false)
                handleSearchResult(it)
            }

            result.onFailure {
                // runCatching also catches cancellation. Rethrowing it keeps a cancelled batch
                // from clearing the loading state or showing the error view. The loading state is
                // cleared by refresh when it cancels a batch, and a newer batch sets it again
                // itself.
                if (it is CancellationException) throw it
                isLoading = false
                events.value = Event.Loading(false)
                showErrorView.value = true
            }
        }
    }

    /**
     * When no load is running and pages remain, the next page is fetched. Otherwise, once no pages
     * remain, the end of the list is tracked with the total count.
     */
    fun requestNextBatch() {
        if (!isLoading && batchesAvailable()) {
            requestBatch(getSearchOffset())
        } else if (!listEndReached && !batchesAvailable()) {
            trackReachedEndOfList(totalSearchResultCount)
        }
    }

    fun showRefreshing(show: Boolean) {
        refreshing.value = show
    }

    /**
     * Two spinners are used: the sliding pagination spinner when the list already has rows, and
     * the full spinner when it is empty. Hiding always sets the full spinner to false, but it only
     * reverses the pagination spinner if that spinner was sliding up.
     */
    fun showSpinner(show: Boolean, isListAdapterEmpty: Boolean) {
        if (!show) {
            // Spinner will be hidden
            if (slidePaginationSpinner.value != null && slidePaginationSpinner.value == SlideDirection.Up) {
                // Spinner is currently showing a slide up animation
                // Animate in other direction (down) and scroll list back to down
                slidePaginationSpinner.value = SlideDirection.Down
                events.value = Event.ScrollList
            }
            showSpinner.value = show
        } else {
            // Spinner will be shown
            if (!isListAdapterEmpty) {
                // List not empty, show pagination loading spinner with up animation
                slidePaginationSpinner.value = SlideDirection.Up
            } else {
                // List is empty, show common spinner
                showSpinner.value = show
            }
        }
    }

    fun trackScreenView() {
        tracker.screenView(listingSearch)
        // Result visibility is tracked only when a search has returned hits.
        if (totalSearchResultCount != 0) trackSearchResultVisible()
    }

    /**
     * The selling price overview callbacks and row building are forwarded to the delegate that
     * holds the tracker.
     */
    override fun onOverviewInfoClicked() {
        sellingPriceDelegate.onOverviewInfoClicked()
    }

    override fun onOverviewInfoDismissed() {
        sellingPriceDelegate.onOverviewInfoDismissed()
    }

    override fun onOverviewToggled(isExpanded: Boolean) {
        sellingPriceDelegate.onOverviewToggled(isExpanded)
    }

    /**
     * Ad rows are appended after the listings by the ads delegate, which is built with the app,
     * debug options, remote config and consent settings.
     */
    override fun populateAds(items: MutableList<ListItem>, adTargeting: String?) {
        soldAdsDelegate.populateAds(items, adTargeting)
    }

    /**
     * Receives EditSearchFilterFunction from populateSearchResults as the empty state's button
     * callback.
     */
    override fun populateEmptyViewSection(
        items: MutableList<ListItem>,
        onOpenSearchFilterClicked: () -> Unit
    ) {
        emptyStateDelegate.populateEmptyViewSection(items, onOpenSearchFilterClicked)
    }

    override fun populateSellingPriceOverview(
        items: MutableList<ListItem>,
        overviewResult: SellingPriceOverviewResult?
    ) {
        sellingPriceDelegate.populateSellingPriceOverview(
            items,
            overviewResult
        )
    }

    /**
     * Emitted through events; ShowItems carries isFirstPage so the view can tell a replacement
     * list from an appended page.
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
    }
}
