/*
 * Tracks the current ListingSearch for the root screen and keeps the view's toolbar and per-tab
 * hit counts in step with it. The search starts as the last search-history entry and is replaced
 * each time the filter subscription emits a new filter. Each replacement starts a count request,
 * whose response is stored in countSearchRepository and split into three tab counts. Hits from the
 * separate hits subscription take the same route to the view. initialize registers both
 * subscriptions before emitting the starting filter, and the tracking methods pass straight
 * through to RootFragmentTracker.
 */
package se.torlenor.android.root

import javax.inject.Inject

import se.torlenor.android.core.config.User
import se.torlenor.android.core.models.SearchFilter
import se.torlenor.android.core.models.SearchHits
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.core.presenter.PresenterBase
import se.torlenor.android.domain.deprecated.core.models.SearchType
import se.torlenor.android.main.interactors.GetSearchFilterSubscription
import se.torlenor.android.main.interactors.GetSearchHitsSubscription
import se.torlenor.android.root.interactor.CountSearchInteractor
import se.torlenor.android.root.interactor.count
import se.torlenor.android.root.network.CountSearchResponse
import se.torlenor.android.search.history.SearchHistory
import se.torlenor.android.upcomingproperty.interactor.CountSearchRepository
import se.torlenor.android.upcomingproperty.interactor.SearchTypeChangeSubscription

class RootFragmentPresenter @Inject constructor(
    val user: User,
    private val tracker: RootFragmentTracker,
    private val getSearchFilterSubscription: GetSearchFilterSubscription,
    private val getSearchHitsSubscription: GetSearchHitsSubscription,
    private val searchTypeChangeSubscription: SearchTypeChangeSubscription,
    private val countSearchRepository: CountSearchRepository,
    private val countSearch: CountSearchInteractor,
    searchHistory: SearchHistory
) : PresenterBase<RootView>() {

    /**
     * Only setListingSearch replaces this value, and countSearch compares against it by reference
     * to spot stale responses.
     */
    private var listingSearch: ListingSearch = searchHistory.lastEntry()

    fun getListingSearch(): ListingSearch = listingSearch

    fun getVisibleFragment() = user.visibleSearchMode

    // count hits per search type for the given search and store the result
    private fun countSearch(search: ListingSearch) {
        // Every call starts a new request without cancelling earlier ones, so responses for older
        // searches can still arrive later.
        addInteractorDisposable(countSearch.execute(
            search,
            object : PresenterObserver<CountSearchResponse>() {
                override fun onNext(result: CountSearchResponse) {
                    super.onNext(result)
                    // Only the response for the current search is applied.
                    if (search !== listingSearch) return
                    // The check is by reference, so a response for an equal but separately created
                    // search is dropped as well.
                    countSearchRepository.countSearch = result
                    // Each count becomes a SearchHits and goes through handleSearchHits, so the
                    // view gets three updates in the order tab 0, 1 and 2.
                    handleSearchHits(
                        SearchHits(
                            result.forSale.count(),
                            SearchType.ForSale
                        )
                    )
                    handleSearchHits(
                        SearchHits(
                            result.upcoming.count(),
                            SearchType.Upcoming
                        )
                    )
                    handleSearchHits(
                        SearchHits(
                            result.sold.count(),
                            SearchType.Sold
                        )
                    )
                }
            }
        ))
    }

    fun setListingSearch(search: ListingSearch) {
        listingSearch = search

        // When the view isn't ready the toolbar update is skipped, but the count request below
        // still starts.
        if (view.isReady()) view.updateSearchToolbar(listingSearch = listingSearch)
        countSearch(listingSearch)
    }

    private fun handleSearchHits(hits: SearchHits) {
        // The when is used as an expression, so it must cover every SearchType; for example
        // SearchHits(12, Sold) becomes updateSearchHits(12, 2).
        val tab = when (hits.searchType) {
            SearchType.ForSale -> 0
            SearchType.Upcoming -> 1
            SearchType.Sold -> 2
        }
        view.updateSearchHits(hits.hitsCount, tab)
    }

    override fun initialize() {
        super.initialize()

        // Every filter emitted here becomes the current search through setListingSearch, which
        // updates the toolbar and recounts.
        addInteractorDisposable(
            getSearchFilterSubscription.execute(
                null,
                object : PresenterObserver<SearchFilter>() {
                    override fun onNext(result: SearchFilter) {
                        super.onNext(result)

                        setListingSearch(result.listingSearch)
                    }
                }
            )
        )

        // Hits from this stream skip the count step and go straight to the matching tab.
        addInteractorDisposable(
            getSearchHitsSubscription.execute(
                null,
                object : PresenterObserver<SearchHits>() {
                    override fun onNext(result: SearchHits) {
                        super.onNext(result)

                        handleSearchHits(result)
                    }
                }
            )
        )

        // Both subscriptions are registered above before this emit, so observers set up here are
        // already in place when the starting filter goes out.
        val currentFilter = SearchFilter(listingSearch, "Vid start")
        notifyFilterChanged(currentFilter)
    }

    fun notifyFilterChanged(currentFilter: SearchFilter) {
        getSearchFilterSubscription.emitSearchFilterChanged(currentFilter)
    }

    fun notifySearchTypeChanged(searchType: SearchType) {
        searchTypeChangeSubscription.emitSearchType(searchType)
    }

    /**
     * showKeyboard defaults to false, so callers that pass nothing open search without the
     * keyboard.
     */
    fun onSearchFilterClicked(showKeyboard: Boolean = false) {
        view.navigateToSearch(listingSearch, showKeyboard)
    }


    fun trackTabSwitchToForSaleList() {
        tracker.trackTabSwitchToForSaleList()
    }

    fun trackTabSwitchToForSaleMap() {
        tracker.trackTabSwitchToForSaleMap()
    }

    fun trackTabSwitchToSellingPrices() {
        tracker.trackTabSwitchToSellingPrices()
    }

    fun trackTabSwitchToUpcomingList() {
        tracker.trackTabSwitchToUpcomingList()
    }

    fun trackTabSwitchToUpcomingMap() {
        tracker.trackTabSwitchToUpcomingMap()
    }
}
